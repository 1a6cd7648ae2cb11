/*
 * Readable, seekable byte source; each operation can fail with ProxyCacheException.
 */
package unnamed;

import com.danikula.videocache.ProxyCacheException;

public interface ProxySource {
    int read(byte[] buffer) throws ProxyCacheException;

    long length() throws ProxyCacheException;

    void close() throws ProxyCacheException;

    void seek(long l) throws ProxyCacheException;
}
