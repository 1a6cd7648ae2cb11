/*
 * Callback contract: one completion signal and integer percent progress.
 */
package unnamed;

public interface StateListener {
    void onComplete();
    void onProgress(int percent);
}
