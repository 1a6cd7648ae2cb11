package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataFactory extends KotlinLambda<MutableLiveData<ApiResult<VideoPlayData>>>
        implements Function0<MutableLiveData<ApiResult<VideoPlayData>>> {
    /**
     * Stateless, so one shared instance serves every caller; each invoke still creates a new,
     * empty live data.
     */
    public static final LiveDataFactory INSTANCE = new LiveDataFactory();

    public LiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<ApiResult<VideoPlayData>> invoke() {
        return new MutableLiveData<>();
    }
}
