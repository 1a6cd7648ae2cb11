/*
 * Turns the outcome of a web dialog into calls on the stored callback through ShareCallbackHelper,
 * with success, cancel and error each mapped to one helper call. The first constructor argument
 * goes to the superclass, and the second is the one notified here.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.FacebookException;

public final class FacebookCallbackAdapter extends WebDialogCallback {

    public final ShareResultCallback callback;

    public FacebookCallbackAdapter(ShareResultCallback superCallback, ShareResultCallback callback) {
        super(superCallback);
        this.callback = callback;
    }


    @Override
    public void onSuccess(DialogCall call, Bundle values) {
        // A success with no values notifies nothing at all.
        if (values == null) {
            return;
        }
        String resultType = ShareCallbackHelper.getResultType(values);
        // A missing result type counts as a post, and both checks ignore case, so "POST" or
        // "Cancel" also match; any other type, such as "share", is reported as an error.
        if (resultType == null || "post".equalsIgnoreCase(resultType)) {
            String url = ShareCallbackHelper.getUrl(values);
            ShareCallbackHelper.handleSuccess(callback, url);
        }else if ("cancel".equalsIgnoreCase(resultType)) {
            ShareCallbackHelper.handleCancel(callback);
        } else {
            ShareCallbackHelper.handleError(callback, new FacebookException("UnknownError"));
        }
    }

    @Override
    public void onCancel(DialogCall call) {
        ShareCallbackHelper.handleCancel(callback);
    }

    @Override
    public void onError(DialogCall call, FacebookException exception) {
        ShareCallbackHelper.handleError(callback, exception);
    }
}
