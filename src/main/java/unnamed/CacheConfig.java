/*
 * Abstract cache settings made through a builder, with one shared DEFAULT instance. builder()
 * returns a CacheConfigImpl.Builder, and the static block fills such a builder with fixed limits
 * before building DEFAULT.
 */
package unnamed;

public abstract class CacheConfig {
    public static final CacheConfig DEFAULT;

    public abstract int getBufferSize();

    public abstract int getMaxCount();

    public abstract int getMaxItems();

    public abstract long getMaxAgeMillis();

    public abstract long getMaxSizeBytes();

    static {
        CacheConfigBuilder builder = builder();
        // 10485760 bytes is 10 MiB; below, 604800000 ms is seven days and 81920 bytes is 80 KiB.
        builder.setMaxSizeBytes(10485760L);
        builder.setMaxCount(200);
        builder.setMaxItems(10000);
        builder.setMaxAgeMillis(604800000L);
        builder.setBufferSize(81920);
        DEFAULT = builder.build();
    }

    public static CacheConfigBuilder builder() {
        return new CacheConfigImpl.Builder();
    }

    abstract static class CacheConfigBuilder {
        public CacheConfigBuilder() {
        }

        public abstract CacheConfig build();

        public abstract CacheConfigBuilder setBufferSize(int value);

        public abstract CacheConfigBuilder setMaxAgeMillis(long value);

        public abstract CacheConfigBuilder setMaxCount(int value);

        public abstract CacheConfigBuilder setMaxItems(int value);

        public abstract CacheConfigBuilder setMaxSizeBytes(long value);
    }
}
