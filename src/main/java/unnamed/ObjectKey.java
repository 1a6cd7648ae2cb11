/*
 * Glide cache key that wraps any non-null object, using its equals and hashCode for in-memory
 * lookups and its toString text for the disk cache key.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(@NonNull Object obj) {
        // Rejecting null here lets equals, hashCode and toString call the wrapped object without
        // null checks.
        Preconditions.checkNotNull(obj);
        this.object = obj;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Two wrapped objects with the same toString text give the same disk key, even when equals
        // says they differ.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
