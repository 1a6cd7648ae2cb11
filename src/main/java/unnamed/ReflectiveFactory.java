/*
 * ObjectFactory that checks the requested class with validateClass, then invokes the stored method
 * with a null receiver and the arguments type and Object.class, casting the result to T.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveFactory extends ObjectFactory {

    public final Method method;

    public ReflectiveFactory(Method method) {
        this.method = method;
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public <T> T create(Class<T> type) throws Exception {
        validateClass(type);
        return (T) method.invoke(null, type, Object.class);
    }
}
