package unnamed;

/** A function with the specified argument and return type. */
public interface Function1<P1, R> extends Function<R>, kotlin.jvm.functions.Function1<P1, R> {

    /** Performs the operation on the given arguments and returns the result. */
    R invoke(P1 p1);
}
