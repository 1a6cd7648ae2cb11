package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.TranslateTextResponse;

/**
 * Lazy initializer that creates an empty LiveData for translate results.
 */
public final class LiveDataFactory2 extends Lambda<MutableLiveData<ResultState<TranslateTextResponse>>>
        implements Function0<MutableLiveData<ResultState<TranslateTextResponse>>> {
    public static final LiveDataFactory2 INSTANCE = new LiveDataFactory2();

    public LiveDataFactory2() {
        super(0);
    }

    @Override
    public final MutableLiveData<ResultState<TranslateTextResponse>> invoke() {
        // Each call returns a new instance with no value set.
        return new MutableLiveData<>();
    }
}
