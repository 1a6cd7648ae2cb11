/*
 * Adapts a LoginApi.LoginCallback to a LoginApi.ResultCallback, forwarding each response with its
 * status as the first argument. Nothing happens when the wrapped callback is null.
 */
package unnamed;

import com.obnotro.pure.model.LoginResponse;

public final class ImageLoadCallbackWrapper implements LoginApi.LoginCallback {

    public final LoginApi.ResultCallback callback;

    public ImageLoadCallbackWrapper(LoginApi.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(LoginResponse response) {
        LoginApi.ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onResult(response.getStatus(), response);
        }
    }
}
