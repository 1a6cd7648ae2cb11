/*
 * Reflection accessor that opens any field, method or constructor by calling setAccessible(true)
 * on it.
 */
package unnamed;

import com.google.gson.internal.reflect.ReflectionAccessor;

import java.lang.reflect.AccessibleObject;

public final class AccessibleEnabler extends ReflectionAccessor {

    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }

}
