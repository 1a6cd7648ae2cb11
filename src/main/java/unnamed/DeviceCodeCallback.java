/*
 * Handles the device code response. A request error, or a body without a valid user_code or
 * expires_in, goes to DeviceCodeLogin.handleError; otherwise both fields are copied into a
 * DeviceCodeResult and passed to handleResult.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceCodeCallback implements LoginApi.LoginCallback {
    public final DeviceCodeLogin login;

    public DeviceCodeCallback(DeviceCodeLogin login) {
        this.login = login;
    }

    @Override // unnamed.LoginApi.LoginCallback
    public void onResponse(ApiResponse2 response) {
        RequestError error = response.getError();
        if (error != null) {
            DeviceCodeLogin.handleError(this.login, error);
            return;
        }
        JSONObject data = response.getJson();
        DeviceCodeLogin.DeviceCodeResult result = new DeviceCodeLogin.DeviceCodeResult();
        try {
            result.setUserCode(data.getString("user_code"));
            result.setExpiresIn(data.getLong("expires_in"));
        } catch (JSONException ex) {
            // getString and getLong throw JSONException for a missing or wrong-typed field; that
            // case is reported as a request error with code 0.
            DeviceCodeLogin.handleError(this.login, new RequestError(0, "", "Malformed server response"));
            return;
        }
        DeviceCodeLogin.handleResult(this.login, result);
    }
}
