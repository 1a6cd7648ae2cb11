// Stand-in for Firebase Dynamic Links' link builder (DynamicLink.Builder), which is not served here:
// it builds the long dynamic link (prefix + "?link=" + the deep link + the app and tracking
// parameters) and hands it back as the "short" link at once, with no server.
package unnamed;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLinkBuilder {
    private Uri link;
    private String domainUriPrefix = "";
    private PageParams pageParams;
    private AndroidParams androidParams;
    private TrackingParams trackingParams;

    public DynamicLinkBuilder setLink(Uri link) {
        this.link = link;
        return this;
    }

    public DynamicLinkBuilder setDomainUriPrefix(String prefix) {
        this.domainUriPrefix = prefix;
        return this;
    }

    public DynamicLinkBuilder setPageParams(PageParams params) {
        this.pageParams = params;
        return this;
    }

    public DynamicLinkBuilder setAndroidParams(AndroidParams params) {
        this.androidParams = params;
        return this;
    }

    public DynamicLinkBuilder setTrackingParams(TrackingParams params) {
        this.trackingParams = params;
        return this;
    }

    public Uri buildDynamicLink() {
        Uri.Builder b = Uri.parse(domainUriPrefix).buildUpon();
        if (link != null) b.appendQueryParameter("link", link.toString());
        if (pageParams != null) b.appendQueryParameter("ibi", pageParams.bundleId);
        if (androidParams != null) {
            b.appendQueryParameter("apn", androidParams.packageName);
            if (androidParams.minimumVersion != null) b.appendQueryParameter("amv", androidParams.minimumVersion);
        }
        if (trackingParams != null && trackingParams.extras != null) {
            for (String key : trackingParams.extras.keySet()) {
                b.appendQueryParameter(key, String.valueOf(trackingParams.extras.get(key)));
            }
        }
        return b.build();
    }

    public Task<ShortLinkResult> buildShortLink() {
        // The task is always complete and never fails here. The real call waits on the link
        // service and fails when that service rejects the link or cannot be reached.
        return Tasks.forResult(new ShortLinkResult(buildDynamicLink()));
    }
}
