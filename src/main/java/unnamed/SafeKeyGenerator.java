/*
 * Maps a Glide Key to a hex digest string and caches up to 1000 results in an LRU map. On a miss
 * it takes a MessageDigest holder from a thread-safe pool that keeps up to 10 idle holders, feeds
 * the key into it and hex-encodes the digest.
 */
package unnamed;
import com.bumptech.glide.util.pool.StateVerifier;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.LruCache;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.security.MessageDigest;

public class SafeKeyGenerator {
  public final LruCache<Key, String> keyCache = new LruCache<Key, String>(1000L);
  public final Pools.Pool<DigestHolder> digestPool = FactoryPools.threadSafe(10, new DigestFactory(this));

  public SafeKeyGenerator() {
  }

  public String getSafeKey(Key key) {
    String safeKey;
    synchronized (this.keyCache) {
      safeKey = this.keyCache.get(key);
    }
    // The lock is not held while computing, so two threads missing on the same key may both
    // compute it; the later put simply overwrites the same value.
    if (safeKey == null) {
      safeKey = computeDigest(key);
    }
    // Runs on hits as well, rewriting the value that was just read.
    synchronized (this.keyCache) {
      this.keyCache.put(key, safeKey);
    }
    return safeKey;
  }

  public final String computeDigest(Key key) {
    // digest() also resets the MessageDigest, and the finally block returns the holder to the pool
    // even if hashing throws.
    DigestHolder digestHolder = (DigestHolder) Preconditions.checkNotNull(this.digestPool.acquire());
    try {
      key.updateDiskCacheKey(digestHolder.messageDigest);
      return MiscUtils.sha256ToHex(digestHolder.messageDigest.digest());
    } finally {
      this.digestPool.release(digestHolder);
    }
  }

  /**
   * Pool entry pairing one MessageDigest with the StateVerifier that FactoryPools.Poolable
   * requires.
   */
  static final class DigestHolder implements FactoryPools.Poolable {
    public final StateVerifier stateVerifier = StateVerifier.newInstance();
    public final MessageDigest messageDigest;

    public DigestHolder(MessageDigest messageDigest) {
      this.messageDigest = messageDigest;
    }

    @Override
    @NonNull
    public StateVerifier getVerifier() {
      return this.stateVerifier;
    }
  }
}
