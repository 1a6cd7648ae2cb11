/*
 * Zero-argument function that builds a new, empty MutableLiveData for action response resources on
 * each invoke. The shared INSTANCE holds no state, so all callers can reuse it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Lambda;

public final class MutableLiveDataFactory6 extends Lambda<MutableLiveData<Resource2<ActionResponse>>>
    implements Function0<MutableLiveData<Resource2<ActionResponse>>> {
  public static final MutableLiveDataFactory6 INSTANCE = new MutableLiveDataFactory6();

  @Override
  public final MutableLiveData<Resource2<ActionResponse>> invoke() {
    return new MutableLiveData<Resource2<ActionResponse>>();
  }

  public MutableLiveDataFactory6() {
    super(0);
  }
}
