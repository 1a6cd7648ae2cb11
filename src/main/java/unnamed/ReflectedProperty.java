/*
 * Kotlin property reference with no bound receiver. get reads the property from the object passed
 * in by calling the reflective getter on it.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1;

public class ReflectedProperty extends PropertyReference1 {
    public ReflectedProperty(Class targetClass, String name, String signature, int flags) {
        super(CallableReference.NO_RECEIVER, targetClass, name, signature, flags);
    }

    @Override
    public Object get(Object token) {
        return this.getGetter().call(token); // returns the res of the getter
    }
}
