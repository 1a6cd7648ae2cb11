/*
 * Holds an immutable set of JsonResult properties that are built only through the nested Builder.
 * Setters store a value and return the builder for chaining. build checks that every required
 * property was set and copies the values into a new JsonResultValue. Only code may stay null.
 */
package unnamed;

import java.util.Map;

/**
 * The value class behind JsonResult (what AutoValue made for it) and its Builder.
 */
final class JsonResultValue extends JsonResult {
    private final String key;
    private final Integer code;
    private final EncodedPayload type;
    /**
     * These fields are primitive longs, while the Builder holds them as Long, so build can tell an
     * unset timestamp or expiry from zero.
     */
    private final long timestamp;
    private final long expiry;
    /**
     * The map is kept as given, not copied, so later changes to it by whoever passed it in show up
     * in the built value.
     */
    private final Map<String, String> metadata;

    private JsonResultValue(Builder builder) {
        key = builder.key;
        code = builder.code;
        type = builder.type;
        // Unboxing cannot meet null here, because build has already rejected a null timestamp or
        // expiry.
        timestamp = builder.timestamp;
        expiry = builder.expiry;
        metadata = builder.metadata;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public EncodedPayload getType() {
        return type;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public long getExpiry() {
        return expiry;
    }

    @Override
    public Map<String, String> getMetadataMap() {
        return metadata;
    }

    static final class Builder extends JsonResult.Builder {
        private String key;
        private Integer code;
        private EncodedPayload type;
        private Long timestamp;
        private Long expiry;
        private Map<String, String> metadata;

        @Override
        public JsonResult.Builder setKey(String key) {
            // A null key fails at once with a NullPointerException, before build is reached.
            if (key == null) {
                throw new NullPointerException("Null key");
            }
            this.key = key;
            return this;
        }

        @Override
        public JsonResult.Builder setCode(Integer code) {
            // code accepts null, and build does not check it.
            this.code = code;
            return this;
        }

        @Override
        public JsonResult.Builder setType(EncodedPayload type) {
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }

        @Override
        public JsonResult.Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public JsonResult.Builder setExpiry(long expiry) {
            this.expiry = expiry;
            return this;
        }

        @Override
        public JsonResult.Builder setMetadata(Map<String, String> metadata) {
            if (metadata == null) {
                throw new NullPointerException("Null metadata");
            }
            this.metadata = metadata;
            return this;
        }

        @Override
        public Map<String, String> getMetadataMap() {
            // Reading the map before setMetadata has been called throws IllegalStateException
            // instead of returning null.
            if (metadata == null) {
                throw new IllegalStateException("Property \"metadata\" has not been set");
            }
            return metadata;
        }

        @Override
        public JsonResult build() {
            // Any missing required property fails the whole build with one message that does not
            // say which property was missing.
            if (key == null || type == null || timestamp == null || expiry == null || metadata == null) {
                throw new IllegalStateException("Missing required properties");
            }
            return new JsonResultValue(this);
        }
    }
}
