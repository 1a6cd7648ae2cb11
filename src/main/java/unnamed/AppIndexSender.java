/*
 * Callback that ignores the response and only logs an app-events line.
 */
package unnamed;

public final class AppIndexSender implements LoginApi.LoginCallback {

    @Override
    public void onResult(final ApiResponse2 response) {
        Logger.log(LogCategory.APP_EVENTS, AppIndexer.TAG, "App index sent to FB!");
    }

}
