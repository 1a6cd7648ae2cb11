/*
 * Zero-argument function whose shared INSTANCE creates a new, empty MutableLiveData for paged call
 * history resources each time it is invoked.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.CallHistoryResponse;
import kotlin.jvm.internal.Lambda;

public final class LiveDataFactory10 extends Lambda<MutableLiveData<Resource2<PageResult<CallHistoryResponse>>>> implements Function0<MutableLiveData<Resource2<PageResult<CallHistoryResponse>>>> {
   public static final LiveDataFactory10 INSTANCE = new LiveDataFactory10();

   @Override
   public final MutableLiveData<Resource2<PageResult<CallHistoryResponse>>> invoke() {
      return new MutableLiveData<>();
   }

   public LiveDataFactory10() {
      // Arity zero, matching Function0.
      super(0);
   }
}
