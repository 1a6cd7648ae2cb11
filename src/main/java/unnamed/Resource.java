/*
 * Wraps a non-null value with its class, size and recycle hook.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface Resource<Z> {
    @NonNull
    Z get();

    @NonNull
    Class<Z> getResourceClass();

    int getSize();

    void recycle();
}
