/*
 * Glide FactoryPools factory that builds each new PooledItem from the fields of the
 * PoolConfig.Builder given at construction. create reads those fields on every call, so later
 * builder changes affect later items.
 */
package unnamed;
import com.bumptech.glide.util.pool.FactoryPools;

public class PoolFactory implements FactoryPools.Factory<PooledItem<?>> {

    public final PoolConfig.Builder builder;

    public PoolFactory(PoolConfig.Builder builder) {
        this.builder = builder;
    }

    @Override
    public PooledItem<?> create() {
        return new PooledItem<>(
                builder.memoryCache,
                builder.diskCache,
                builder.engine,
                builder.bitmapPool,
                builder.arrayPool,
                builder.memorySizer,
                builder.pool);
    }
}
