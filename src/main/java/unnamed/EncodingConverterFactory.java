/*
 * Hands out encoding-specific transports. Each request is checked against the configured encoding
 * set and, if allowed, wrapped in a new EncodedRequest that shares this factory's backend and
 * settings.
 */
package unnamed;

import java.util.Set;

/**
 * Creates {@link TypedTransport} instances for the encodings given at construction. No other
 * encoding is supported.
 */
public final class EncodingConverterFactory implements TransportFactory {

    /**
     * Stored as passed in, not copied, so later changes to the set affect which encodings are
     * accepted.
     */
    public final Set<Encoding> supportedEncodings;
    public final TransportContext backend;
    public final Settings2 settings;

    public EncodingConverterFactory(Set<Encoding> supportedEncodings,
                                    TransportContext backend,
                                    Settings2 settings) {
        this.supportedEncodings = supportedEncodings;
        this.backend = backend;
        this.settings = settings;
    }

    @Override
    public <T> TypedTransport<T> getTransport(
            String transportName,
            Class<T> objectType,
            Encoding encoding,
            Transformer<T, byte[]> encoder) {

        // Membership uses the set's contains, so it depends on Encoding's equals and hashCode; a
        // rejected encoding throws before any transport is built.
        if (!supportedEncodings.contains(encoding)) {
            throw new IllegalArgumentException(String.format(
                    "%s is not supported byt this factory. Supported encodings are: %s.",
                    encoding,
                    supportedEncodings
            ));
        }

        return new EncodedRequest<T>(
                backend,
                transportName,
                encoding,
                encoder,
                settings
        );
    }
}
