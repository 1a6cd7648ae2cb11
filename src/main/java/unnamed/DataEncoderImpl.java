/*
 * Turns any object into JSON text. encode collects writeTo's output in a StringWriter, and writeTo
 * streams through a fresh JsonValueEncoderContext built from the registry's encoder maps, fallback
 * encoder and null-handling flag.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

/**
 * The encoder that EncoderRegistryImpl builds: writes an object as JSON with the registry's
 * encoders.
 */
final class DataEncoderImpl implements ObjectEncoder {
    private final EncoderRegistryImpl registry;

    DataEncoderImpl(EncoderRegistryImpl registry) {
        this.registry = registry;
    }

    @NonNull
    @Override
    public String encode(@NonNull Object request) {
        StringWriter writer = new StringWriter();
        try {
            writeTo(request, writer);
        } catch (IOException ignored) {
            // A StringWriter does not fail.
        }
        return writer.toString();
    }

    @Override
    public void writeTo(@NonNull Object request, @NonNull Writer writer) throws IOException {
        // A new context per call means encodings share only the registry's settings, never context
        // state.
        JsonValueEncoderContext context = new JsonValueEncoderContext(writer, registry.objectEncoders,
                registry.valueEncoders, registry.fallbackEncoder, registry.ignoreNullValues);
        context.add(request, false);
        context.close();
    }
}
