/*
 * A single-method callback interface that hands a CompletionObserver to whoever implements it.
 */
package unnamed;


public interface ResultCallback8 {
    void onResult(CompletionObserver completionObserver);
}
