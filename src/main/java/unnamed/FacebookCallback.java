/*
 * Callback reporting a cancel, an error with a FacebookException, or success with a typed result.
 */
package unnamed;

import com.facebook.FacebookException;

public interface FacebookCallback<RESULT> {
    void onCancel();

    void onError(FacebookException error);

    void onSuccess(RESULT result);
}
