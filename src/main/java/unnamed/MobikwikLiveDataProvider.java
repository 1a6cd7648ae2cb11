/*
 * Shared singleton zero-argument function that creates a new, empty MutableLiveData for Mobikwik
 * API results each time it is invoked.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.MobikwikResponse;
import kotlin.jvm.internal.Lambda;

public final class MobikwikLiveDataProvider extends Lambda<MutableLiveData<ApiResult<MobikwikResponse>>>
		implements Function0<MutableLiveData<ApiResult<MobikwikResponse>>> {
	public static final MobikwikLiveDataProvider INSTANCE = new MobikwikLiveDataProvider();

	public MobikwikLiveDataProvider() {
		super(0);
	}

	@Override
	public final MutableLiveData<ApiResult<MobikwikResponse>> invoke() {
		// Each call makes a new instance, so callers of this provider never share one LiveData.
		return new MutableLiveData<>();
	}
}
