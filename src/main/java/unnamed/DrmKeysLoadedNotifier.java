/*
 * Runnable that defers a keys-loaded callback; run looks up the session handler's listener when it
 * runs and notifies it.
 */
package unnamed;

public class DrmKeysLoadedNotifier implements Runnable {

    public final DrmSessionHandler drmSession;

    public DrmKeysLoadedNotifier(DrmSessionHandler drmSession) {
      this.drmSession = drmSession;
    }

    @Override
    public void run() {
      DrmSessionHandler.getListener(drmSession).onDrmKeysLoaded();
    }
  }
