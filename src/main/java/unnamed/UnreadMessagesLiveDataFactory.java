/*
 * Zero-argument factory, shared as one instance, that builds a new empty MutableLiveData for
 * unread-message API results on each call, so callers never share a holder.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.MessageUnread;

public final class UnreadMessagesLiveDataFactory extends Lambda<MutableLiveData<ApiResult<MessageUnread>>>
        implements Function0<MutableLiveData<ApiResult<MessageUnread>>> {
    public static final UnreadMessagesLiveDataFactory INSTANCE = new UnreadMessagesLiveDataFactory();

    public UnreadMessagesLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<ApiResult<MessageUnread>> invoke() {
        return new MutableLiveData<>();
    }
}
