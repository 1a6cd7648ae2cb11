/*
 * One shared INSTANCE, and super(0) marks it as taking no arguments. Each invoke returns a new
 * empty LiveData, so there is only one LiveData if the holder keeps the first result.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.SendMsgResponse;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer of RankViewModel's "say hi" result LiveData.
 */
public final class SendHiLiveDataFactory extends Lambda<MutableLiveData<Resource2<SendMsgResponse>>> implements Function0<MutableLiveData<Resource2<SendMsgResponse>>> {
    public static final SendHiLiveDataFactory INSTANCE = new SendHiLiveDataFactory();

    public SendHiLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<SendMsgResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
