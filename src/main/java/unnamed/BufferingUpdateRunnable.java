/*
 * Forwards a buffering percent to the manager's listener, raised to at least manager.bufferPoint
 * (percent 40 with bufferPoint 60 reports 60), and does nothing when no listener exists.
 */
package unnamed;

public class BufferingUpdateRunnable implements Runnable {

  public final BaseADManager manager;
  public final int percent;

  public BufferingUpdateRunnable(BaseADManager manager, int percent) {
    this.manager = manager;
    this.percent = percent;
  }

  @Override
  public void run() {
    if (manager.listener() == null) return;
    if (percent > manager.bufferPoint) {
      manager.listener().onBufferingUpdate(percent);
    } else {
      manager.listener().onBufferingUpdate(manager.bufferPoint);
    }
  }

}
