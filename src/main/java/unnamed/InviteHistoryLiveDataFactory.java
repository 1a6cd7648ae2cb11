/*
 * Stateless zero-argument function, shared through INSTANCE, whose every invoke returns a new
 * empty MutableLiveData for invite history resource results.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.InviteHistoryResponse;
import kotlin.jvm.internal.Lambda;

public final class InviteHistoryLiveDataFactory extends Lambda<MutableLiveData<Resource2<InviteHistoryResponse>>> implements Function0<MutableLiveData<Resource2<InviteHistoryResponse>>> {
    public static final InviteHistoryLiveDataFactory INSTANCE = new InviteHistoryLiveDataFactory();

    public InviteHistoryLiveDataFactory() {
        // Arity 0 matches invoke taking no arguments.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<InviteHistoryResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
