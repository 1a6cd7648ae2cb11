/*
 * Narrows RxJava's Consumer to this package's type, keeping the same throwing accept.
 */
package unnamed;

public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {

    void accept(T t) throws Exception;
}
