/*
 * Holds mutable flags and numbers describing a room, each with a plain public field and setter.
 * Nothing here checks ranges or keeps fields consistent, so callers own those rules.
 */
package unnamed;

public class RoomState {
  /**
   * level and the three orientation flags have no initializer, so they start at the Java defaults
   * of 0 and false, like the fields set explicitly.
   */
  public int level;
  public boolean hasVideo = false;
  public int width = 0;
  public boolean ready = false;
  public int duration = 0;
  public int offset = 0;
  public int pageSize = 0;
  public boolean speaking = false;
  public boolean connected = false;
  public boolean muted = false;
  /**
   * The orientation flags are independent; setting one never clears the others.
   */
  public boolean portrait;
  public boolean landscapeLeft;
  public boolean landscapeRight;

    public void setMuted(boolean bool) {
        this.muted = bool;
    }

    public void setConnected(boolean bool) {
        this.connected = bool;
    }

    public void setPageSize(int i) {
        this.pageSize = i;
    }

    public void setReady(boolean bool) {
        this.ready = bool;
    }

    public void setOffset(int i) {
        this.offset = i;
    }

    public void setHasVideo(boolean bool) {
        this.hasVideo = bool;
    }

    public void setWidth(int i) {
        this.width = i;
    }

    public void setLevel(int i) {
        this.level = i;
    }

    public void setSpeaking(boolean bool) {
        this.speaking = bool;
    }

    public void setDuration(int i) {
        this.duration = i;
    }

    public void setPortrait(boolean bool) {
        this.portrait = bool;
    }

    public void setLandscapeLeft(boolean bool) {
        this.landscapeLeft = bool;
    }

    public void setLandscapeRight(boolean bool) {
        this.landscapeRight = bool;
    }
}
