/*
 * Disk cache contract: put stores an entry under a Key through a Filter, and getFile looks it up
 * and may return null.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public interface DiskCache {
    void put(Key key, Filter filter);

    @Nullable
    File getFile(Key key);

    interface Filter {
        boolean accept(@NonNull File file);
    }

    interface Factory {
        @Nullable
        DiskCache build();
    }
}
