/*
 * Kotlin lazy initializer with no arguments; each invoke() returns a new, empty MutableLiveData,
 * and the shared INSTANCE serves every caller because it holds no state.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import com.obnotro.pure.model.SendTextBean;
import kotlin.jvm.internal.Lambda;

/** Makes ChatViewModel's LiveData of SendTextBean on first use. */
public final class SendMsgInitializer extends Lambda<MutableLiveData<Resource2<SendTextBean>>> implements Function0<MutableLiveData<Resource2<SendTextBean>>> {
    public static final SendMsgInitializer INSTANCE = new SendMsgInitializer();

    public SendMsgInitializer() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<SendTextBean>> invoke() {
        return new MutableLiveData<>();
    }
}
