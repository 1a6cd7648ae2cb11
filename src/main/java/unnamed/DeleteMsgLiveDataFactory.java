/*
 * Stateless zero-argument function, shared through INSTANCE, that builds a new empty
 * MutableLiveData for delete-message results on every invoke.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.DeleteMsgResponse;
import kotlin.jvm.internal.Lambda;

public final class DeleteMsgLiveDataFactory extends Lambda<MutableLiveData<Resource2<DeleteMsgResponse>>> implements Function0<MutableLiveData<Resource2<DeleteMsgResponse>>> {
    public static final DeleteMsgLiveDataFactory INSTANCE = new DeleteMsgLiveDataFactory();

    public DeleteMsgLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<DeleteMsgResponse>> invoke() {
        // A fresh holder per call, so a caller that needs one shared LiveData must keep the first
        // result.
        return new MutableLiveData<>();
    }
}
