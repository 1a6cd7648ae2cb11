/*
 * Stores five cache limits in immutable fields, read back through the CacheConfig getters. The
 * Builder collects them in boxed fields, so an unset one stays null. build checks all five, throws
 * IllegalStateException if any is missing, and otherwise copies them into a new instance. Setters
 * return the builder, so calls chain in any order, and a repeated setter keeps the last value.
 */
package unnamed;

/**
 * The value class behind CacheConfig (what AutoValue made for it) and its Builder; build() needs
 * every limit set.
 */
final class CacheConfigImpl extends CacheConfig {
    private final long maxSizeBytes;
    private final int maxCount;
    private final int maxItems;
    private final long maxAgeMillis;
    private final int bufferSize;

    /**
     * Private: instances come only from Builder.build, once every value is known.
     */
    private CacheConfigImpl(long maxSizeBytes, int maxCount, int maxItems, long maxAgeMillis, int bufferSize) {
        this.maxSizeBytes = maxSizeBytes;
        this.maxCount = maxCount;
        this.maxItems = maxItems;
        this.maxAgeMillis = maxAgeMillis;
        this.bufferSize = bufferSize;
    }

    @Override
    public int getBufferSize() {
        return bufferSize;
    }

    @Override
    public int getMaxCount() {
        return maxCount;
    }

    @Override
    public int getMaxItems() {
        return maxItems;
    }

    @Override
    public long getMaxAgeMillis() {
        return maxAgeMillis;
    }

    @Override
    public long getMaxSizeBytes() {
        return maxSizeBytes;
    }

    static final class Builder extends CacheConfigBuilder {
        /**
         * Boxed so that null means not yet set; zero is a valid value once set.
         */
        private Long maxSizeBytes;
        private Integer maxCount;
        private Integer maxItems;
        private Long maxAgeMillis;
        private Integer bufferSize;

        @Override
        public CacheConfig build() {
            // Setting four of the five still fails: with no setBufferSize call, bufferSize is null
            // and build throws.
            if (maxSizeBytes == null || maxCount == null || maxItems == null || maxAgeMillis == null
                    || bufferSize == null) {
                throw new IllegalStateException("Missing required properties");
            }
            // Unboxing cannot meet null here, because the check above has already thrown for any
            // unset field.
            return new CacheConfigImpl(maxSizeBytes, maxCount, maxItems, maxAgeMillis, bufferSize);
        }

        @Override
        public CacheConfigBuilder setBufferSize(int value) {
            bufferSize = value;
            return this;
        }

        @Override
        public CacheConfigBuilder setMaxAgeMillis(long value) {
            maxAgeMillis = value;
            return this;
        }

        @Override
        public CacheConfigBuilder setMaxCount(int value) {
            maxCount = value;
            return this;
        }

        @Override
        public CacheConfigBuilder setMaxItems(int value) {
            maxItems = value;
            return this;
        }

        @Override
        public CacheConfigBuilder setMaxSizeBytes(long value) {
            maxSizeBytes = value;
            return this;
        }
    }
}
