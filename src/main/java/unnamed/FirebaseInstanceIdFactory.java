/*
 * Component factory that fetches the FirebaseInstanceId from the given container and wraps it in
 * the registrar's nested type; the shared factory instance holds no state.
 */
package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.Registrar;

public final class FirebaseInstanceIdFactory implements InstanceFactory {
    public static final InstanceFactory factory = new FirebaseInstanceIdFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new Registrar.lllIlllIIIIlllI(componentContainer.get(FirebaseInstanceId.class));
    }
}
