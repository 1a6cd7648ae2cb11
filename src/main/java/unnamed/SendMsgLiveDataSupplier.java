package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.SendMsgResponse;

/**
 * Stateless supplier; every invoke returns a separate LiveData with no value set.
 */
public final class SendMsgLiveDataSupplier extends ArityLambda<MutableLiveData<ResponseWrapper<SendMsgResponse>>>
                                       implements NoArgFunction<MutableLiveData<ResponseWrapper<SendMsgResponse>>> {

    public static final SendMsgLiveDataSupplier INSTANCE;

    static {
        SendMsgLiveDataSupplier sendMsgLiveDataSupplier = new SendMsgLiveDataSupplier();
        INSTANCE = sendMsgLiveDataSupplier;
    }

    public SendMsgLiveDataSupplier() {
        super(0);
    }

    @Override
    public final MutableLiveData<ResponseWrapper<SendMsgResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
