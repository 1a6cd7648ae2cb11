/*
 * Kotlin zero-argument lambda, shared through INSTANCE, whose invoke returns a new, empty
 * MutableLiveData for a paged quick-reply result on each call. The super(0) call gives the
 * lambda's arity.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.QuickReplyResponse;
import kotlin.jvm.internal.Lambda;

public final class QuickReplyLiveDataFactory extends Lambda<MutableLiveData<Resource2<PageResult<QuickReplyResponse>>>> implements Function0<MutableLiveData<Resource2<PageResult<QuickReplyResponse>>>> {
    public static final QuickReplyLiveDataFactory INSTANCE = new QuickReplyLiveDataFactory();

    public QuickReplyLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<PageResult<QuickReplyResponse>>> invoke() {
        return new MutableLiveData<>();
    }
}
