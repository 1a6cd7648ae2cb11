/*
 * Holds the 7.1 surround output channel mask, using the older AudioFormat constant below API level
 * 23.
 */
package unnamed;

import android.media.AudioFormat;
import android.os.Build;

public final class ChannelConstants {
    public static final int CHANNEL_OUT_7POINT1_SURROUND = Build.VERSION.SDK_INT < 23 ? AudioFormat.CHANNEL_OUT_7POINT1 : AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
}
