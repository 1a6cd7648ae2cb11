/*
 * Writes an object, which must be a MediaMetadata, into a parcel with the given flags; requires
 * API 21.
 */
package unnamed;

import android.media.MediaMetadata;
import android.os.Parcel;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class MediaMetadataWriter {
    public static void writeMetadata(Object obj, Parcel parcel, int flags) {
        ((MediaMetadata) obj).writeToParcel(parcel, flags);
    }
}
