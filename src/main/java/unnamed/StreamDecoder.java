/*
 * Glide data decoder for base64 image data URIs; close() tolerates null and getDataClass() reports
 * InputStream.
 */
package unnamed;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The stream decoder of DataUriLoader's factory: turns a "data:image/...;base64,..." URI into a
 * stream of its decoded bytes.
 */
public final class StreamDecoder implements DataUriLoader.DataDecoder<InputStream> {
    public final DataUriLoader.DataUriLoaderFactory<?> factory;

    public StreamDecoder(DataUriLoader.DataUriLoaderFactory<?> factory) {
        this.factory = factory;
    }

    @Override
    public InputStream decode(String url) throws IllegalArgumentException {
        int comma = url.indexOf(',');
        // Example: data:image/png;base64,AAAA passes, since the text before the first comma ends
        // with ;base64, while data:image/svg+xml,<svg> or any non-image data URI is rejected.
        if (!url.startsWith("data:image") || comma == -1 || !url.substring(0, comma).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URI");
        }
        // Everything after the first comma is decoded; Base64.decode also throws
        // IllegalArgumentException on bad padding.
        return new ByteArrayInputStream(Base64.decode(url.substring(comma + 1), Base64.DEFAULT));
    }

    @Override
    public void close(InputStream inputStream) throws IOException {
        if (inputStream != null) {
            inputStream.close();
        }
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
