/*
 * Abstract base for handling the outcome of a web dialog, with one callback each for cancel, error
 * and success.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.FacebookException;

public abstract class WebDialogCallback {
    /**
     * The callback given at construction, kept for subclasses.
     */
    public FacebookCallback request;

    public WebDialogCallback(FacebookCallback callback) {
        this.request = callback;
    }

    public abstract void onCancel(AppCallResult appCall);

    public abstract void onError(AppCallResult appCall, FacebookException facebookException);

    public abstract void onSuccess(AppCallResult appCall, Bundle bundle);
}
