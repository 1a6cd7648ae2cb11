/*
 * Runnable that reports a stored IOException to the owner's listener through onLoadError, together
 * with the owner's source id.
 */
package unnamed;

import java.io.IOException;

public class LoadErrorNotifier2 implements Runnable {
  public final MediaSourceOwner owner;
  public final IOException e;

  public LoadErrorNotifier2(MediaSourceOwner owner_, IOException exception) {
    this.owner = owner_;
    this.e = exception;
  }

  @Override
  public void run() {
    // The listener and the source id are looked up when run executes, not when the object is
    // built.
    MediaSourceOwner.getListener(owner).onLoadError(MediaSourceOwner.getSourceId(owner), this.e);
  }
}
