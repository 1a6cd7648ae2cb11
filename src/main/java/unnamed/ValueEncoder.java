/*
 * Writes a value into a given context; encoding failures surface as IOException.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface ValueEncoder<TValue, TContext> {
    void encode(@NonNull TValue event, @NonNull TContext context) throws IOException;
}
