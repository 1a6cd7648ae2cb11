/*
 * Each add writes one named value and returns the context, so calls can be chained. The primitive
 * overloads avoid boxing, and write errors surface as IOException.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * What an object encoder writes its named fields into (JsonValueEncoderContext writes them as JSON).
 */
public interface ObjectEncoderContext {
    @NonNull
    ObjectEncoderContext add(@NonNull String name, @Nullable Object obj) throws IOException;

    @NonNull
    ObjectEncoderContext add(@NonNull String name, boolean value) throws IOException;

    @NonNull
    ObjectEncoderContext add(@NonNull String name, long value) throws IOException;

    @NonNull
    ObjectEncoderContext add(@NonNull String name, int value) throws IOException;
}
