package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Describes a callable that can be invoked by position or by a parameter map, and that reports its
 * signature, visibility and modifier flags.
 */
public interface ReflectCallable<R> extends Annotated {
    R call(Object... objArr);

    R callBy(Map<Object, ? extends Object> map);

    String getName();

    List<Object> getParameters();

    KTypeRef getReturnType();

    List<Object> getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
