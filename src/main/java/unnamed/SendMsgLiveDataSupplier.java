/*
 * A shared no-argument Kotlin function whose every call yields a fresh, empty MutableLiveData for
 * send-message results.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.SendMsgResponse;
import kotlin.jvm.internal.Lambda;

public final class SendMsgLiveDataSupplier extends Lambda<MutableLiveData<Resource2<SendMsgResponse>>>
                                       implements Function0<MutableLiveData<Resource2<SendMsgResponse>>> {

    public static final SendMsgLiveDataSupplier INSTANCE;

    static {
        // Created once when the class loads; since the function holds no state, INSTANCE is the
        // single object all callers share.
        SendMsgLiveDataSupplier sendMsgLiveDataSupplier = new SendMsgLiveDataSupplier();
        INSTANCE = sendMsgLiveDataSupplier;
    }

    public SendMsgLiveDataSupplier() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<SendMsgResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
