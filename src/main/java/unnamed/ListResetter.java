package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * A {@link FactoryPools.Resetter} that clears a {@link List} when it is reset.
 */
public class ListResetter implements FactoryPools.Resetter<List<?>> {

    /**
     * Clears in place, so the pooled list is empty before reuse.
     */
    @Override
    public void reset(@NonNull List<?> object) {
        object.clear();
    }
}
