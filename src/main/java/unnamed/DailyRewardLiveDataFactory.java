package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.DailyRewardResponse;

/**
 * Lazy initializer that builds an empty LiveData for daily reward results.
 */
public final class DailyRewardLiveDataFactory extends KotlinLambda<MutableLiveData<ApiResult<ResponseCallback<DailyRewardResponse>>>> implements Function0<MutableLiveData<ApiResult<ResponseCallback<DailyRewardResponse>>>> {
    public static final DailyRewardLiveDataFactory INSTANCE = new DailyRewardLiveDataFactory();

    public DailyRewardLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<ApiResult<ResponseCallback<DailyRewardResponse>>> invoke() {
        // A new empty LiveData on every call, so each invocation yields its own instance with no
        // value set.
        return new MutableLiveData<>();
    }
}
