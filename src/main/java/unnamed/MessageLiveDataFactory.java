/*
 * Singleton zero-argument function producing MutableLiveData for unread-message results; every
 * invoke builds a fresh holder with no value rather than returning a shared one, so two calls
 * never share data.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.MessageUnread;

public final class MessageLiveDataFactory extends Lambda<MutableLiveData<ApiResult<MessageUnread>>> implements Function0<MutableLiveData<ApiResult<MessageUnread>>> {
    public static final MessageLiveDataFactory INSTANCE = new MessageLiveDataFactory();

    public MessageLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<ApiResult<MessageUnread>> invoke() {
        return new MutableLiveData<>();
    }
}
