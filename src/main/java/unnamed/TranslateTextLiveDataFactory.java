/*
 * Stateless zero-argument factory, shared through INSTANCE, that builds a new, empty
 * MutableLiveData for TranslateTextResponse resources on every invoke.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.TranslateTextResponse;

public final class TranslateTextLiveDataFactory extends Lambda<MutableLiveData<Resource2<TranslateTextResponse>>>
        implements Function0<MutableLiveData<Resource2<TranslateTextResponse>>> {
    public static final TranslateTextLiveDataFactory INSTANCE = new TranslateTextLiveDataFactory();

    public TranslateTextLiveDataFactory() {
        // The arity of 0 passed to Lambda matches the Function0 contract.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<TranslateTextResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
