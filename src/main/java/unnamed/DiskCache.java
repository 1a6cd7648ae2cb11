package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public interface DiskCache {
    void put(CacheKey2 key, Filter filter);

    /**
     * May return null, so callers must check before opening the file.
     */
    @Nullable
    File getFile(CacheKey2 key);

    interface Filter {
        boolean accept(@NonNull File file);
    }

    interface Factory {
        @Nullable
        DiskCache build();
    }
}
