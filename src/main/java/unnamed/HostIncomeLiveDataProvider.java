/*
 * Singleton zero-argument function whose every invoke builds a new, empty MutableLiveData for
 * host-income API results, so each caller gets its own holder, not a shared one.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.HostIncomeResponse;
import kotlin.jvm.internal.Lambda;

public final class HostIncomeLiveDataProvider
  extends Lambda<MutableLiveData<ApiResult<HostIncomeResponse>>>
  implements Function0<MutableLiveData<ApiResult<HostIncomeResponse>>>
{
  public static final HostIncomeLiveDataProvider INSTANCE = new HostIncomeLiveDataProvider();
  
  public HostIncomeLiveDataProvider()
  {
    // The arity 0 passed to the Lambda base matches the zero-argument Function0 contract.
    super(0);
  }
  
  @Override
  public final MutableLiveData<ApiResult<HostIncomeResponse>> invoke()
  {
    return new MutableLiveData<>();
  }
}
