/*
 * Stand-in for tv.danmaku.ijk.media.player.IjkMediaPlayer (ijkplayer, a native player that no
 * registry serves). A plain stand-in: only the listener type that the code implements.
 */
package tv.danmaku.ijk.media.player;

import android.os.Bundle;

public final class IjkMediaPlayer {
  /**
   * Nothing can build this stub, unlike the real player.
   */
  private IjkMediaPlayer() {}

  public interface OnNativeInvokeListener {
    boolean onNativeInvoke(int what, Bundle args);
  }
}
