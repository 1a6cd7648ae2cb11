/*
 * Handles a successful deep-link lookup: it reads a campaign source from the result's extensions,
 * then opens the link's URI. A source is stored in UserInfo only when the extensions hold a
 * "scionData" bundle that in turn holds a "_cmp" bundle. A null source inside that bundle is
 * stored as an empty string. A null result does nothing. A URI is parsed against the held activity
 * into an Intent, which MainActivity then starts.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.tasks.OnSuccessListener;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.mvvm.main.MainActivity;

public final class DeeplinkSuccessListener2<TResult> implements OnSuccessListener<ExtensionHolder> {
    public final MainActivity mainActivity;
    public final Activity activity;

    @Override
    public final void onSuccess(ExtensionHolder l) {
        if (l != null) {
            if (l.getExtensions() != null) {
                Bundle extensions = l.getExtensions();
                Intrinsics.checkNotNull(extensions);
                // Logs only whether the extras are empty, not their contents.
                Logger.d("Deeplink", "keySet " + extensions.keySet().isEmpty());
                final Bundle scionBundle = extensions.getBundle("scionData");
                if (scionBundle != null) {
                    String source;
                    final Bundle cmpBundle = scionBundle.getBundle("_cmp");
                    if (cmpBundle != null) {
                        source = cmpBundle.getString("source");
                        Logger.d("Deeplink", "source:" + source);
                        // A "_cmp" bundle without a "source" key still overwrites any earlier
                        // source, with "".
                        if (source == null) {
                            source = "";
                        }
                        UserInfo.INSTANCE.setSource(source);
                    }

                }
            }

            // The URI is handled even when the extensions carry no campaign data, so the two steps
            // are independent.
            final Uri url = l.getUri();
            if (url != null) {
                Logger.d("Deeplink", url.toString());
                // The stored activity, not mainActivity, is passed to the parser, while
                // mainActivity launches the resulting Intent.
                final Intent intent = UriIntentParser.parseUri(this.activity, url.toString());
                this.mainActivity.startActivity(intent);
            }
        }
    }

    public DeeplinkSuccessListener2(MainActivity mainActivity, Activity activity) {
        this.mainActivity = mainActivity;
        this.activity = activity;
    }
}
