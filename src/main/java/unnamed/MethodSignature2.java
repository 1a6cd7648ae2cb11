/*
 * Method signature that finds its java.lang.reflect.Method lazily. It first asks the declaring
 * type for a declared method with the same name and parameter types. If that fails, it searches
 * superclasses and then interfaces recursively, tracking visited types in a set. The return type
 * is also resolved on demand. formatDescription joins modifiers, an optional return type, the
 * declaring type, the name, the parameters and the exceptions into one string.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

public class MethodSignature2 extends CodeSignature implements MethodSignature {
    public Class returnType;
    /**
     * Cached after a successful lookup; if no method is found it stays null, and the whole search
     * runs again on the next call.
     */
    public Method method; // only initialized as needed...
    
    public MethodSignature2(int modifiers, String name,
                    Class declaringType,
                    Class[] parameterTypes,
                    String[] parameterNames,
                    Class[] exceptionTypes,
                    Class returnType) {        
        super(modifiers, name, declaringType, parameterTypes,
              parameterNames, exceptionTypes);
        this.returnType = returnType;
    }
    
    @Override
    public Method getMethod() {
        if (method == null) {
            Class<?> cl = getDeclaringType();
            try {
                method = cl.getDeclaredMethod(getName(),
                                              getParameterTypes());
            } catch (NoSuchMethodException ex) {
                Set<Class<?>> visitedInterfaces = new HashSet<Class<?>>();
                // The declaring type is marked visited because its own lookup has just failed; the
                // hierarchy search still recurses into its superclass and interfaces.
                visitedInterfaces.add(cl);
                
                method = findMethodInHierarchy(cl, getName(), getParameterTypes(), visitedInterfaces);
            }
            
        }
        return method;
    }

    public Class getReturnType() {
        // Only resolved when the constructor was given a null return type; the result is then
        // cached.
        if (returnType == null) returnType = resolveType(6);
        return returnType;
    }

    
    public final Method findMethodInHierarchy(Class<?> cl, String name, Class<?>[] params, Set<Class<?>> visitedInterfaces) {
        if (cl == null) {
            return null;
        } else {
            Method method;
            
            // A type reachable by several paths, such as an interface that both the class and its
            // superclass implement, is queried only once, but the recursion still walks its
            // supertypes.
            if (!visitedInterfaces.contains(cl)) {
                visitedInterfaces.add(cl);
                
                try {
                    method = cl.getDeclaredMethod(name, params);
                    return method;
                } catch (NoSuchMethodException ex) {
                    // this is okay, we'll keep looking
                }
            }
            // Search order is the whole superclass chain first, then each direct interface in
            // declaration order; the first match wins.
            method = findMethodInHierarchy(cl.getSuperclass(), name, params, visitedInterfaces);
            if (method != null) return method;
            Class<?>[] interfaces = cl.getInterfaces();
            if (interfaces != null) {
                for (int i = 0; i < interfaces.length; i++) {
                    method = findMethodInHierarchy(interfaces[i], name, params, visitedInterfaces);
                    if (method != null) return method;
                }
            }
            return null;
        }
    }
    
    @Override
    public String formatDescription(StringMaker sm) {
        StringBuffer buf = new StringBuffer();
        buf.append(sm.formatModifiers(getModifiers()));
        // Both the return type and the space after it depend on includeReturnType.
        if (sm.includeReturnType) buf.append(sm.formatType(getReturnType()));
        if (sm.includeReturnType) buf.append(" ");
        buf.append(sm.formatTypeName(getDeclaringType(), getDeclaringTypeName()));
        buf.append(".");
        buf.append(getName());
        sm.formatParameters(buf, getParameterTypes());
        sm.formatExceptions(buf, getExceptionTypes());
        return buf.toString();
    }

}
