/*
 * A single-method callback that receives one result of type T.
 */
package unnamed;

public interface ResultCallback4<T> {
    void onResult(T t);
}
