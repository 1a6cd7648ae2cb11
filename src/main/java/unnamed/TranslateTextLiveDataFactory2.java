/*
 * Each invoke creates a new MutableLiveData for translated-text resources, with no initial value.
 * The class holds no fields, so the single INSTANCE works as a reusable factory.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.TranslateTextResponse;
import kotlin.jvm.internal.Lambda;

public final class TranslateTextLiveDataFactory2 extends Lambda<MutableLiveData<Resource2<TranslateTextResponse>>> implements Function0<MutableLiveData<Resource2<TranslateTextResponse>>> {
    public static final TranslateTextLiveDataFactory2 INSTANCE = new TranslateTextLiveDataFactory2();

    public TranslateTextLiveDataFactory2() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<TranslateTextResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
