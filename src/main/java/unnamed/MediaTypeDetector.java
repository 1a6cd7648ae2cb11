package unnamed;

import android.media.MediaFormat;

public class MediaTypeDetector {
    /**
     * Returns 1 for a video track, 2 for an audio track and 0 otherwise.
     */
    public static int getTrackType(MediaFormat format) {
        // The format must carry a MIME type. A missing one makes startsWith throw. Prefix matching
        // is case-sensitive.
        String mimeType = format.getString(MediaFormat.KEY_MIME);
        if (mimeType.startsWith("video/")) {
            return 1;
        } else if (mimeType.startsWith("audio/")) {
            return 2;
        }
        return 0;
    }
}
