package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.security.MessageDigest;

/**
 * Turns cache keys into hex SHA-256 strings and remembers results in an LruCache of size 1000.
 */
public class SafeKeyGenerator {
  public final LruCache<CacheKey2, String> keyCache = new LruCache<CacheKey2, String>(1000L);
  public final Pools.Pool<DigestHolder> digestPool = ObjectPools.threadSafe(10, new DigestFactory(this));

  public SafeKeyGenerator() {
  }

  public String getSafeKey(CacheKey2 key) {
    // The lock covers only cache access, not hashing, so threads that miss at the same time may
    // each compute the digest.
    String safeKey;
    synchronized (this.keyCache) {
      safeKey = this.keyCache.get(key);
    }
    if (safeKey == null) {
      safeKey = computeDigest(key);
    }
    synchronized (this.keyCache) {
      this.keyCache.put(key, safeKey);
    }
    return safeKey;
  }

  public final String computeDigest(CacheKey2 key) {
    DigestHolder digestHolder = (DigestHolder) Preconditions2.checkNotNull(this.digestPool.acquire());
    try {
      key.updateDigest(digestHolder.messageDigest);
      return MiscUtils.sha256ToHex(digestHolder.messageDigest.digest());
    } finally {
      this.digestPool.release(digestHolder);
    }
  }

  static final class DigestHolder implements ObjectPools.Poolable {
    public final ObjectStateVerifier stateVerifier = ObjectStateVerifier.newInstance();
    public final MessageDigest messageDigest;

    public DigestHolder(MessageDigest messageDigest) {
      this.messageDigest = messageDigest;
    }

    @Override
    @NonNull
    public ObjectStateVerifier getVerifier() {
      return this.stateVerifier;
    }
  }
}
