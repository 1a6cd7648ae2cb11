/*
 * When run, reaches an internal object of the ManifestFetcher fixed at construction and calls a
 * method on it.
 */
package unnamed;

import com.google.android.exoplayer.util.ManifestFetcher;

public class ManifestFetchRunnable implements Runnable {
    public final ManifestFetcher manifestFetcher;

    public ManifestFetchRunnable(ManifestFetcher provider) {
        manifestFetcher = provider;
    }

    @Override
    public void run() {
        ManifestFetcher.lllIlllIIIIlllI(manifestFetcher).IlIllIlIllllIl();
    }
}
