/*
 * Input source made of a path plus a method that opens an InputStream, which may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface StreamSource {
    String getPath();

    InputStream open() throws IOException;
}
