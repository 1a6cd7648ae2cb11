/*
 * Supplies a new, empty ArrayList each time a Glide FactoryPools pool asks its factory for another
 * List instance.
 */
package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ArrayListFactory implements FactoryPools.Factory<List> {
    public ArrayListFactory() {
    }

    @NonNull
    @Override
    public List create() {
        return new ArrayList<>();
    }
}
