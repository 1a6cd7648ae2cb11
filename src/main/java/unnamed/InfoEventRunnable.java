/*
 * Delivers an info event to the manager's listener when run; if needTimeOutOther is set, code 701
 * first starts and 702 first cancels the manager's buffering timeout.
 */
package unnamed;

public class InfoEventRunnable implements Runnable {

  public final BaseADManager manager;
  public final int what;
  public final int extra;

  public InfoEventRunnable(BaseADManager manager, int what, int extra) {
    this.manager = manager;
    this.what = what;
    this.extra = extra;
  }

  @Override public void run() {
    if (manager.needTimeOutOther) {
      if (what == 701) {
        manager.startTimeOutBuffer();
      } else if (what == 702) {
        manager.cancelTimeOutBuffer();
      }
    }
    if (manager.listener() != null) {
      manager.listener().onInfo(what, extra);
    }
  }
}
