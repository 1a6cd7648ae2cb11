/*
 * Abstract Kotlin property reference that also counts as a mutable property; each constructor
 * passes its bound receiver, owner, name, signature and flags straight to PropertyReference.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference;
import kotlin.reflect.KMutableProperty;

public abstract class AspectSignature extends PropertyReference implements KMutableProperty {
    public AspectSignature() {
    }

    public AspectSignature(Object bound) {
        super(bound);
    }

    public AspectSignature(Object bound, Class owner, String name, String signature, int flags) {
        super(bound, owner, name, signature, flags);
    }
}
