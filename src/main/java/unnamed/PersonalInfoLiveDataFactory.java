/*
 * Zero-argument factory that returns a new MutableLiveData with no value set for personal-info
 * resources on every call. The object holds no state, so the single INSTANCE can be shared.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.PersonalInfoResponse;
import kotlin.jvm.internal.Lambda;

public final class PersonalInfoLiveDataFactory extends Lambda<MutableLiveData<Resource2<PersonalInfoResponse>>> implements
    Function0<MutableLiveData<Resource2<PersonalInfoResponse>>> {

  public static final PersonalInfoLiveDataFactory INSTANCE = new PersonalInfoLiveDataFactory();

  public PersonalInfoLiveDataFactory() {
    // Arity 0 matches invoke, which takes no arguments.
    super(0);
  }

  @Override
  public final MutableLiveData<Resource2<PersonalInfoResponse>> invoke() {
    return new MutableLiveData<>();
  }
}
