/*
 * Zero-argument function object that returns a new, empty MutableLiveData for translation results
 * on each call. Because every invoke builds a fresh object, a caller that wants one shared
 * LiveData must keep the first result; INSTANCE itself holds no state.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.TranslateTextResponse;

public final class LiveDataFactory2 extends Lambda<MutableLiveData<Resource2<TranslateTextResponse>>>
        implements Function0<MutableLiveData<Resource2<TranslateTextResponse>>> {
    public static final LiveDataFactory2 INSTANCE = new LiveDataFactory2();

    public LiveDataFactory2() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<TranslateTextResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
