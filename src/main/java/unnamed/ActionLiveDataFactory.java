/*
 * Supplies a new, empty MutableLiveData for ApiResult<ActionResponse> each time it is invoked. It
 * does this through one shared, stateless zero-argument function instance.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;

public final class ActionLiveDataFactory extends Lambda<MutableLiveData<ApiResult<ActionResponse>>> implements Function0<MutableLiveData<ApiResult<ActionResponse>>> {
   public static final ActionLiveDataFactory INSTANCE = new ActionLiveDataFactory();

   @Override
   public final MutableLiveData<ApiResult<ActionResponse>> invoke() {
      return new MutableLiveData<>();
   }

   public ActionLiveDataFactory() {
      // Arity 0 matches the parameterless invoke.
      super(0);
   }
}
