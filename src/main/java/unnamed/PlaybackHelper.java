/*
 * Casts the given object to PlaybackState and returns its extras Bundle; any other type throws
 * ClassCastException, and null throws NullPointerException.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

/**
 * 播放辅助工具
 */
@RequiresApi(22)
public class PlaybackHelper {

    /**
     * 获取播放器额外参数包
     */
    public static Bundle getPlaybackExtras(Object playbackState) {
        return ((PlaybackState) playbackState).getExtras();
    }

}
