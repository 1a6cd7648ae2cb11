/*
 * A single-constant enum used as a singleton. Both methods read the EXIF orientation from a stream
 * and close it afterwards, so a stream can be checked only once.
 */
package unnamed;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/** Reads an image's EXIF orientation, for ImageCompressor to turn the decoded bitmap upright. */
public enum ExifHelper {
    SINGLE;

    public boolean needsRotation(InputStream in) {
        return getRotationDegrees(in) != 0;
    }

    /** The clockwise turn (0, 90, 180 or 270) that the EXIF data asks for; 0 when there is none. Closes the stream. */
    public int getRotationDegrees(InputStream in) {
        try {
            return new ExifInterface(in).getRotationDegrees();
        } catch (IOException e) {
            return 0;
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }
}
