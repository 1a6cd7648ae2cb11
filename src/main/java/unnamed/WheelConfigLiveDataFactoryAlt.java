/*
 * Zero-argument factory, built the same way as WheelConfigLiveDataFactory, that returns a new,
 * empty MutableLiveData for wheel config resources on every invoke.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.WheelConfigResponse;
import kotlin.jvm.internal.Lambda;

public final class WheelConfigLiveDataFactoryAlt extends Lambda<MutableLiveData<Resource2<WheelConfigResponse>>>
      implements Function0<MutableLiveData<Resource2<WheelConfigResponse>>> {
   @Override
   public final MutableLiveData<Resource2<WheelConfigResponse>> invoke() {
      return new MutableLiveData<>();
   }

   public WheelConfigLiveDataFactoryAlt() {
      // Arity 0 matches Function0.
      super(0);
   }

   /**
    * Stateless, so one shared instance serves every caller, while each invoke still gives a
    * separate LiveData.
    */
   public final static WheelConfigLiveDataFactoryAlt INSTANCE;

   static {
      INSTANCE = new WheelConfigLiveDataFactoryAlt();
   }
}
