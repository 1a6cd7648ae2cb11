/*
 * Builds a dialog URL from an action name and optional parameters, then opens it in a Custom Tab
 * aimed at a given browser package.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;

public class WebDialogBuilder {
    public Uri uri;

    public WebDialogBuilder(String action, Bundle parameters) {
        if (parameters == null) {
            // A null bundle is replaced with an empty one, so buildUrl always receives parameters.
            parameters = new Bundle();
        }
        // The path is the host URL plus /dialog/ plus the action; for example, action share gives
        // the host followed by /dialog/share.
        this.uri = UrlUtils.buildUrl(UrlConfig.getBaseUri(), AppContext.getHostUrl() + "/dialog/" + action, parameters);
    }

    public void openInCustomTab(Activity activity, String packageName) {
        CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
        // setPackage directs the intent to the given browser package; with a null package, Android
        // resolves the handler itself.
        intent.intent.setPackage(packageName);
        intent.intent.addFlags(1073741824);
        intent.launchUrl(activity, this.uri);
    }
}
