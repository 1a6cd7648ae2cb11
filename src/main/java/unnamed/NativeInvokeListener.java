/*
 * Answers every native-invoke callback from IjkMediaPlayer with true, ignoring both the event code
 * and the bundle; the stored host is never consulted.
 */
package unnamed;

import android.os.Bundle;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class NativeInvokeListener implements IjkMediaPlayer.OnNativeInvokeListener {

	public final PlayerHost host;

	public NativeInvokeListener(PlayerHost host) {
		this.host = host;
	}

	@Override
	public boolean onNativeInvoke(int what, Bundle args) {
		return true;
	}
}
