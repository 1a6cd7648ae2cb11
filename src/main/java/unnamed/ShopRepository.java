/*
 * Shared stateless Function0 that returns a new, empty MutableLiveData for premium item resources
 * on each invoke, so callers sharing INSTANCE never share a LiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.PremiumItemResponse;
import kotlin.jvm.internal.Lambda;

public final class ShopRepository extends Lambda<MutableLiveData<Resource2<PremiumItemResponse>>>
    implements Function0<MutableLiveData<Resource2<PremiumItemResponse>>> {

  public static final ShopRepository INSTANCE = new ShopRepository();

  @Override
  public final MutableLiveData<Resource2<PremiumItemResponse>> invoke() {
    return new MutableLiveData<>();
  }

  public ShopRepository() {
    super(0);
  }
}
