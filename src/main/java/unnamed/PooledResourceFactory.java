/*
 * Factory for a Glide FactoryPools pool; the pool calls create when it has no free instance to
 * hand out.
 */
package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;

public class PooledResourceFactory implements FactoryPools.Factory<PooledResource<?>> {
    @Override
    public PooledResource<?> create() {
      // Creates a fresh PooledResource each time the pool needs one.
      return new PooledResource();
    }
  }
