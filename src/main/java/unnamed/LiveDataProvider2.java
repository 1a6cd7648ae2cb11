/*
 * A shared zero-argument factory that returns a new, empty MutableLiveData for action-response
 * results each time it is invoked.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;

public final class LiveDataProvider2 extends Lambda<MutableLiveData<ApiResult<ActionResponse>>> implements Function0<MutableLiveData<ApiResult<ActionResponse>>> {
   public static final LiveDataProvider2 INSTANCE = new LiveDataProvider2();

   @Override
   public final MutableLiveData<ApiResult<ActionResponse>> invoke() {
      return new MutableLiveData();
   }

   public LiveDataProvider2() {
      // Arity 0 matches the Function0 contract.
      super(0);
   }
}
