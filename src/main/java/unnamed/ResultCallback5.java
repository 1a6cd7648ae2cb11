/*
 * Callback with parameterless success and failure notifications.
 */
package unnamed;

public interface ResultCallback5 {
    void onFailure();

    void onSuccess();
}
