/*
 * Two-argument consumer whose accept may throw any checked Exception to the caller.
 */
package unnamed;

public interface BiConsumerThrows<T1, T2> {
    void accept(T1 t1, T2 t2) throws Exception;
}
