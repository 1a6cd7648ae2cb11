/*
 * Zero-argument factory that returns a new, empty MutableLiveData for wheel config resources on
 * every invoke, so it can be passed wherever a Function0 is expected.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.WheelConfigResponse;
import kotlin.jvm.internal.Lambda;

public final class WheelConfigLiveDataFactory extends Lambda<MutableLiveData<Resource2<WheelConfigResponse>>>
      implements Function0<MutableLiveData<Resource2<WheelConfigResponse>>> {
   @Override
   public final MutableLiveData<Resource2<WheelConfigResponse>> invoke() {
      return new MutableLiveData<>();
   }

   public WheelConfigLiveDataFactory() {
      // Arity 0 matches Function0.
      super(0);
   }

   /**
    * The factory holds no state, so a single shared instance serves every caller.
    */
   public final static WheelConfigLiveDataFactory INSTANCE;

   static {
      INSTANCE = new WheelConfigLiveDataFactory();
   }
}
