/*
 * Runnable that passes the held fetcher to the static ManifestFetcher accessor and calls
 * IlIlllllII on the object it returns.
 */
package unnamed;

import com.google.android.exoplayer.util.ManifestFetcher;

public class ManifestRefreshRunnable implements Runnable {
    public final ManifestFetcher manifestFetcher;

    public ManifestRefreshRunnable(ManifestFetcher manifestFetcher) {
        this.manifestFetcher = manifestFetcher;
    }

    @Override
    public void run() {
        ManifestFetcher.lllIlllIIIIlllI(this.manifestFetcher).IlIlllllII();
    }
}
