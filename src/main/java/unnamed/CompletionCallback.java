/*
 * Declares a single no-argument callback for signalling that some work has finished.
 */
package unnamed;

public interface CompletionCallback {
    void onComplete();
}
