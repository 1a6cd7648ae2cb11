/*
 * Holds one static factory and cannot be instantiated. lazy passes the initializer on, with null
 * as LazyValue's second argument.
 */
package unnamed;

/**
 * Kotlin's lazy { } for the compiled code: a LazyValue that runs the initializer once, on first
 * use, synchronized on itself.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> LazyValue<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new LazyValue<T>(initializer, null);
    }
}
