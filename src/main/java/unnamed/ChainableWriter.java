/*
 * Declares a writer whose add and withFlag calls each return a writer, so calls can be chained;
 * either call may throw IOException.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ChainableWriter {
    @NonNull
    ChainableWriter add(@Nullable String str) throws IOException;

    @NonNull
    ChainableWriter withFlag(boolean flag) throws IOException;
}
