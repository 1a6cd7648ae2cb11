/*
 * Stream source over a file path. Each open() creates a new FileInputStream on that path, which
 * the caller must close.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileInputSource implements StreamSource {
    public final ImageLoader4.CompressBuilder outer;
    public final String path;

    public FileInputSource(ImageLoader4.CompressBuilder builder, String path) {
        this.outer = builder;
        this.path = path;
    }

    @Override
    public String getPath() {
        return this.path;
    }

    @Override
    public InputStream open() throws IOException {
        return new FileInputStream(this.path);
    }
}
