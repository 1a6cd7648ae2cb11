/*
 * Contract for a byte store: callers append with write, read at an absolute offset, query
 * available length, then complete or close it.
 */
package unnamed;

import com.danikula.videocache.ProxyCacheException;

public interface CacheSource {
    boolean isCompleted();

    int read(byte[] buffer, long offset, int length) throws ProxyCacheException;

    void write(byte[] buffer, int offset) throws ProxyCacheException;

    void close() throws ProxyCacheException;

    void complete() throws ProxyCacheException;

    long available() throws ProxyCacheException;
}
