/*
 * Declares one method that attaches an ApiObserver able to accept T or any supertype of T.
 */
package unnamed;

public interface Subscribable<T> {
    void subscribe(ApiObserver<? super T> observer);
}
