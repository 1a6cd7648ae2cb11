/*
 * Shared zero-argument function that returns a fresh, empty MutableLiveData for lucky-wheel
 * response resources on every invoke call. The single INSTANCE can be reused because the class
 * holds no state.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.VipLuckyWheelResponse;
import kotlin.jvm.internal.Lambda;

final public class LuckyWheelLiveDataFactory extends Lambda<MutableLiveData<Resource2<VipLuckyWheelResponse>>>
        implements Function0<MutableLiveData<Resource2<VipLuckyWheelResponse>>> {
  @Override
  public final MutableLiveData<Resource2<VipLuckyWheelResponse>> invoke() {
    return new MutableLiveData<>();
  }

  public static final LuckyWheelLiveDataFactory INSTANCE = new LuckyWheelLiveDataFactory();

  public LuckyWheelLiveDataFactory() {
    super(0);
  }
}
