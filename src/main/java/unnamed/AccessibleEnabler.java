package unnamed;

import java.lang.reflect.AccessibleObject;

public final class AccessibleEnabler extends ReflectionHelper {

    /**
     * Disables Java language access checks on the given member.
     */
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }

}
