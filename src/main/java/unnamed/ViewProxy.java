/*
 * Builds a JDK dynamic proxy over one interface in which every call returns its return type's
 * default, so code holding the proxy can keep calling view methods without null checks.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;

/**
 * A stand-in of a presenter's view interface for calls that come after the view is gone: every
 * method does nothing and answers its type's default (null, false, 0).
 */
public final class ViewProxy {
    private ViewProxy() {
    }

    public static Object create(Class<?> viewClass) {
        // viewClass must be an interface, or newProxyInstance throws IllegalArgumentException.
        // Object methods go through the same handler too, so equals answers false, hashCode 0 and
        // toString null.
        return Proxy.newProxyInstance(viewClass.getClassLoader(), new Class<?>[]{viewClass}, (proxy, method, args) -> {
            Class<?> type = method.getReturnType();
            // A one-element array of a primitive type holds that type's default value.
            return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
        });
    }
}
