/*
 * Kotlin zero-argument lambda, shared through INSTANCE, whose invoke returns a new, empty
 * MutableLiveData for a contact response on each call. super(0) gives the lambda's arity.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.ContactResponse;
import kotlin.jvm.internal.Lambda;

public final class ContactLiveDataFactory extends Lambda<MutableLiveData<Resource2<ContactResponse>>> implements Function0<MutableLiveData<Resource2<ContactResponse>>> {
    public static final ContactLiveDataFactory INSTANCE = new ContactLiveDataFactory();

    public ContactLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<ContactResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
