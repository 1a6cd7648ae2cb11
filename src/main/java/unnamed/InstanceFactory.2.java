package unnamed;

public class InstanceFactory implements ResourcePools.Factory<PooledResource<?>> {
    @Override
    public PooledResource<?> create() {
      // Creates a fresh PooledResource each time the pool needs one.
      return new PooledResource();
    }
  }
