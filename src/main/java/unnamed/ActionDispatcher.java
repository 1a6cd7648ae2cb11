/*
 * Adapts a login callback to LoginFlow by capturing the session, API, options and handler at
 * construction and, on each response, handing them with that response to LoginFlow.handleResponse.
 */
package unnamed;

public final class ActionDispatcher implements LoginApi.LoginCallback {
    public final LoginSession session;
    public final LoginApi callback;
    public final LoginOptions options;
    public final LoginHandler handler;

    public ActionDispatcher(LoginSession session, LoginApi callback, LoginOptions options, LoginHandler handler) {
        this.session = session;
        this.callback = callback;
        this.options = options;
        this.handler = handler;
    }

    @Override
    public void onResponse(ApiResponse2 response) {
        LoginFlow.handleResponse(this.session, this.callback, response, this.options, this.handler);
    }
}
