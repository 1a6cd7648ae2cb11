/*
 * Named, typed option whose key alone decides identity and whose updater writes the key bytes and
 * a value into a MessageDigest for disk-cache keys. The static factories differ only in default
 * value and updater: withKey and withKeyAndDefault share EMPTY_TRANSFORMER, while create takes a
 * custom one. Key bytes are encoded once, on first use, and reused by every later
 * updateDiskCacheKey call.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class KeyDigest<T> {
    public static final KeyDigestUpdater<Object> EMPTY_TRANSFORMER = new NoOpDigestUpdater();
    public final T defaultValue;
    public final String key;
    public volatile byte[] keyBytes;
    public final KeyDigestUpdater<T> transformer;

    public interface KeyDigestUpdater<T> {
        void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }

    @Nullable
    public T getDefaultValue() {
        return this.defaultValue;
    }

    @NonNull
    public static <T> KeyDigestUpdater<T> emptyTransformer() {
        // The same instance is returned for every T through an unchecked cast.
        return (KeyDigestUpdater<T>) EMPTY_TRANSFORMER;
    }

    @NonNull
    public static <T> KeyDigest<T> withKey(@NonNull String key) {
        return new KeyDigest<>(key, null, emptyTransformer());
    }

    @NonNull
    public static <T> KeyDigest<T> withKeyAndDefault(@NonNull String key, @NonNull T defaultValue) {
        return new KeyDigest<>(key, defaultValue, emptyTransformer());
    }

    @NonNull
    public static <T> KeyDigest<T> create(@NonNull String key, @Nullable T defaultValue, @NonNull KeyDigestUpdater<T> transformer) {
        return new KeyDigest<>(key, defaultValue, transformer);
    }

    public KeyDigest(@NonNull String key, @Nullable T defaultValue, @NonNull KeyDigestUpdater<T> transformer) {
        // The key passes through Preconditions.checkNotEmpty and the updater through checkNotNull
        // before either is stored.
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
        this.transformer = (KeyDigestUpdater) Preconditions.checkNotNull(transformer);
    }

    public void updateDiskCacheKey(@NonNull T value, @NonNull MessageDigest messageDigest) {
        this.transformer.update(getKeyBytes(), value, messageDigest);
    }

    @NonNull
    public final byte[] getKeyBytes() {
        // Encoded with Key.CHARSET on first use; concurrent first calls may each encode, and
        // because the field is volatile each stores an equal array that later reads see.
        if (this.keyBytes == null) {
            this.keyBytes = this.key.getBytes(Key.CHARSET);
        }
        return this.keyBytes;
    }

    @Override
    public boolean equals(Object o) {
        // Only the key counts: two options with the same key but different defaults or updaters
        // are equal, which matches hashCode below.
        if (o instanceof KeyDigest) {
            return this.key.equals(((KeyDigest) o).key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + this.key + '\'' + '}';
    }
}
