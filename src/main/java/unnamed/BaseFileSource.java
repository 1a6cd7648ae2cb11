/*
 * Wraps one non-null object as a resource: get returns that same instance, the class comes from
 * the object at runtime, size is always 1 and recycle does nothing.
 */
package unnamed;
import com.bumptech.glide.util.Preconditions;

import androidx.annotation.NonNull;

public class BaseFileSource<T> implements Resource<T> {
    public final T data;

    public BaseFileSource(@NonNull T data) {
        Preconditions.checkNotNull(data);
        this.data = data;
    }

    @NonNull
    @Override
    public final T get() {
        return this.data;
    }

    @NonNull
    @Override
    public Class<T> getResourceClass() {
        return (Class<T>) this.data.getClass();
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
    }
}
