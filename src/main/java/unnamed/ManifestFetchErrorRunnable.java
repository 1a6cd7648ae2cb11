/*
 * Stores an IOException from a ManifestFetcher so it can be delivered later as a Runnable; when
 * run, it passes the exception to an object obtained from the fetcher.
 */
package unnamed;

import com.google.android.exoplayer.util.ManifestFetcher;

import java.io.IOException;

public class ManifestFetchErrorRunnable implements Runnable {

  public final ManifestFetcher fetcher;
  public final IOException exception;

  public ManifestFetchErrorRunnable(ManifestFetcher fetcher, IOException exception) {
    this.fetcher = fetcher;
    this.exception = exception;
  }

  @Override
  public void run() {
    ManifestFetcher.lllIlllIIIIlllI(fetcher).lllllIllIIIIIll(exception);
  }

}
