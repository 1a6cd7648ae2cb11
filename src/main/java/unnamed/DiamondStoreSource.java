/*
 * Zero-argument function object whose invoke builds a new, empty MutableLiveData for
 * DiamondGPStoreResponse resources on each call, so the shared INSTANCE serves as a factory.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.DiamondGPStoreResponse;
import kotlin.jvm.internal.Lambda;

public final class DiamondStoreSource extends Lambda<MutableLiveData<Resource2<DiamondGPStoreResponse>>> implements Function0<MutableLiveData<Resource2<DiamondGPStoreResponse>>> {
  public static final DiamondStoreSource INSTANCE = new DiamondStoreSource();

@Override
public final MutableLiveData<Resource2<DiamondGPStoreResponse>> invoke() {
return new MutableLiveData<>();
}

  public DiamondStoreSource() {
    // Arity 0 matches the no-argument invoke.
    super(0);
  }
}
