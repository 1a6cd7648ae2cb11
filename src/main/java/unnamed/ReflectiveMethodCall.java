/*
 * Creates instances by invoking a stored Method on a stored target, passing the requested class as
 * the only argument, after Invocation.checkInstantiable has checked the class.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveMethodCall extends Invocation {
    public final Method method;
    public final Object target;

    public ReflectiveMethodCall(Method method, Object obj) {
        this.method = method;
        this.target = obj;
    }

    @Override
    public <T> T newInstance(Class<T> cls) throws Exception {
        Invocation.checkInstantiable(cls);
        // The cast to T is unchecked, so a wrong return type surfaces at the caller; reflection
        // exceptions propagate.
        return (T) this.method.invoke(this.target, new Object[]{cls});
    }
}
