// Stand-in for Firebase Dynamic Links' ShortDynamicLink result (see DynamicLinkBuilder).
package unnamed;

import android.net.Uri;

public final class ShortLinkResult {
    private final Uri shortLink;

    public ShortLinkResult(Uri shortLink) {
        this.shortLink = shortLink;
    }

    public Uri getShortLink() {
        return shortLink;
    }
}
