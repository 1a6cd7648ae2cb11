/*
 * Builds a Glide cache key from a source key and a signature, so that two entries match only when
 * both parts match.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public class DataCacheKey implements Key {
    public final Key signature;
    public final Key sourceKey;

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    /**
     * Both parts must be equal; matching the source key alone is not enough.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey other = (DataCacheKey) obj;
        if (!this.sourceKey.equals(other.sourceKey) || !this.signature.equals(other.signature)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with the usual 31 multiplier, so swapping the two keys usually
        // gives a different hash.
        return (this.sourceKey.hashCode() * 31) + this.signature.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The source key is written to the digest before the signature; changing this order
        // changes every disk cache name produced from these keys.
        this.sourceKey.updateDiskCacheKey(messageDigest);
        this.signature.updateDiskCacheKey(messageDigest);
    }

    @Override
    public String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }
}
