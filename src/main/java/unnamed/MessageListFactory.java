/*
 * Supplies a fresh, empty MutableLiveData for ApiResult<MessageResponse> on every invoke, through
 * one shared INSTANCE.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.MessageResponse;
import kotlin.jvm.internal.Lambda;

public final class MessageListFactory extends Lambda<MutableLiveData<ApiResult<MessageResponse>>>
        implements Function0<MutableLiveData<ApiResult<MessageResponse>>> {
    public static final MessageListFactory INSTANCE = new MessageListFactory();

    public final MutableLiveData<ApiResult<MessageResponse>> invoke() {
        return new MutableLiveData<>();
    }
    public MessageListFactory() {
        // Arity 0, since invoke takes no arguments.
        super(0);
    }
}
