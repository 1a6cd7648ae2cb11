/*
 * Looks up Glide model loaders for a model object and caches, per model class, the unmodifiable
 * loader list built by a MultiModelLoaderFactory. getModelLoaders gets the per-class list through
 * getLoadersForClass and then keeps only the loaders whose handles method accepts this particular
 * model. append and replace change the factory set and then clear the whole cache, so the next
 * lookup rebuilds the list from the new factories. Cache reads and writes and factory changes are
 * synchronized on this registry, while the filtering step runs outside the lock on the cached,
 * unmodifiable list.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelLoaderRegistry {
  public final MultiModelLoaderFactory loaderRegistry;
  @SuppressWarnings("rawtypes")
  public final ModelLoaderCache cache = new ModelLoaderCache();

  public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
    this(new MultiModelLoaderFactory(throwableListPool));
  }

  public ModelLoaderRegistry(@NonNull MultiModelLoaderFactory modelLoaderRegistry) {
    this.loaderRegistry = modelLoaderRegistry;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static <A> Class<A> classOf(@NonNull A model) {
    return (Class<A>) model.getClass();
  }

  /**
   * Throws NoModelLoaderAvailableException in two cases: no loader is registered for the class, or
   * loaders are registered but none of them handles this model.
   */
  @NonNull
  public <A> List<ModelLoader<A, ?>> getModelLoaders(@NonNull A model) {
    List<ModelLoader<A, ?>> modelLoaders = getLoadersForClass(classOf(model));
    if (modelLoaders.isEmpty()) {
      throw new Registry.NoModelLoaderAvailableException(model);
    }
    int size = modelLoaders.size();
    // The result list is allocated only on the first match and sized to the loaders that remain,
    // so a first match at index 2 of 5 reserves room for 3; with no match the shared empty list
    // stays in place.
    List<ModelLoader<A, ?>> filteredLoaders = Collections.emptyList();
    boolean isEmptyList = true;
    for (int i = 0; i < size; i++) {
      ModelLoader<A, ?> loader = modelLoaders.get(i);
      if (loader.handles(model)) {
        if (isEmptyList) {
          filteredLoaders = new ArrayList<>(size - i);
          isEmptyList = false;
        }
        filteredLoaders.add(loader);
      }
    }
    if (filteredLoaders.isEmpty()) {
      throw new Registry.NoModelLoaderAvailableException(model, modelLoaders);
    }
    return filteredLoaders;
  }

  /**
   * On a cache miss the list is built once and stored; the lock keeps two threads from both
   * building it and then tripping the duplicate check in ModelLoaderCache.put.
   */
  @NonNull
  public final synchronized <A> List<ModelLoader<A, ?>> getLoadersForClass(@NonNull Class<A> modelClass) {
    List<ModelLoader<A, ?>> loaders = cache.get(modelClass);
    if (loaders == null) {
      loaders = Collections.unmodifiableList(loaderRegistry.build(modelClass));
      cache.put(modelClass, loaders);
    }
    return loaders;
  }

  @NonNull
  public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
    return loaderRegistry.getDataClasses(modelClass);
  }

  public final <Model, Data> void tearDownFactories(@NonNull List<ModelLoaderFactory<? extends Model, ? extends Data>> factories) {
    for (ModelLoaderFactory<? extends Model, ? extends Data> factory : factories) {
      factory.teardown();
    }
  }

  public synchronized <Model, Data> void append(@NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass, @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
    loaderRegistry.append(modelClass, dataClass, factory);
    cache.clear();
  }

  public synchronized <Model, Data> void replace(@NonNull Class<Model> modelClass,
      @NonNull Class<Data> dataClass, @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
    // replace returns the factories it displaced, and those are torn down before the cache is
    // cleared.
    tearDownFactories(loaderRegistry.replace(modelClass, dataClass, factory));
    cache.clear();
  }

  @SuppressWarnings("rawtypes")
  private static class ModelLoaderCache {
    public final Map<Class<?>, CachedLoaders<?>> cachedModelLoaders = new HashMap<>();

    public void clear() {
      cachedModelLoaders.clear();
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <Model> List<ModelLoader<Model, ?>> get(Class<Model> modelClass) {
      CachedLoaders<Model> cachedLoaders = (CachedLoaders<Model>) cachedModelLoaders.get(modelClass);
      return cachedLoaders == null ? null : cachedLoaders.loaders;
    }

    public <Model> void put(Class<Model> modelClass,
                            List<ModelLoader<Model, ?>> loaders) {
      // put refuses a second entry for the same class and reports it as an IllegalStateException.
      CachedLoaders<?> previous = cachedModelLoaders.put(modelClass, new CachedLoaders<>(loaders));
      if (previous != null) {
        throw new IllegalStateException("Already cached loaders for model: " + modelClass);
      }
    }

    private static class CachedLoaders<Model> {
      public final List<ModelLoader<Model, ?>> loaders;

      public CachedLoaders(List<ModelLoader<Model, ?>> loaders) {
        this.loaders = loaders;
      }
    }
  }

}
