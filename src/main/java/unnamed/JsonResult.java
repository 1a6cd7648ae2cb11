/*
 * Immutable record with key, type, optional code, timestamp, expiry and string metadata, built
 * through a Builder backed by JsonResultValue. Typed metadata is stored as decimal strings by the
 * Builder's put methods and parsed back by getInteger and getLong.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class JsonResult {

    public abstract String getKey();

    public abstract EncodedPayload getType();

    @Nullable
    public abstract Integer getCode();

    public abstract long getTimestamp();

    public abstract long getExpiry();

    public abstract Map<String, String> getMetadataMap();

    public Builder toBuilder() {
        Builder builder = new JsonResultValue.Builder();
        builder.setKey(getKey());
        builder.setCode(getCode());
        builder.setType(getType());
        builder.setTimestamp(getTimestamp());
        builder.setExpiry(getExpiry());
        // The metadata is copied into a fresh HashMap, so puts on the returned builder do not
        // change this result's map.
        builder.setMetadata(new HashMap<>(getMetadataMap()));
        return builder;
    }

    public static Builder builder() {
        Builder builder = new JsonResultValue.Builder();
        // Starts with an empty mutable map so putInt, putLong and putString work without calling
        // setMetadata first.
        builder.setMetadata(new HashMap<String, String>());
        return builder;
    }

    public final int getInteger(String key) {
        String str = getMetadataMap().get(key);
        // A missing key gives 0; a value that is not a decimal int, including one written by
        // putLong above the int range, throws NumberFormatException.
        return str == null ? 0 : Integer.valueOf(str).intValue();
    }

    public final long getLong(String key) {
        String str = getMetadataMap().get(key);
        return str == null ? 0L : Long.valueOf(str).longValue();
    }

    public final String get(String key) {
        String str = getMetadataMap().get(key);
        // A missing key and a key mapped to null both give an empty string, so the two cannot be
        // told apart here.
        return str == null ? "" : str;
    }

    public final Map<String, String> getMetadata() {
        // Read-only view over the same map, so callers cannot change the metadata through it.
        return Collections.unmodifiableMap(getMetadataMap());
    }

    public abstract static class Builder {

        public abstract Builder setKey(String key);

        public abstract Builder setCode(Integer code);

        public abstract Builder setType(EncodedPayload encodedPayload);

        public abstract Builder setTimestamp(long timestamp);

        public abstract Builder setExpiry(long expiry);

        public abstract Builder setMetadata(Map<String, String> metadata);

        public abstract Map<String, String> getMetadataMap();

        public final Builder putInt(String key, int value) {
            // Stored as a decimal string: putInt("n", 42) stores "42", which getInteger("n")
            // parses back to 42.
            getMetadataMap().put(key, String.valueOf(value));
            return this;
        }

        public final Builder putLong(String key, long value) {
            getMetadataMap().put(key, String.valueOf(value));
            return this;
        }

        public final Builder putString(String key, String value) {
            getMetadataMap().put(key, value);
            return this;
        }

        public abstract JsonResult build();
    }
}
