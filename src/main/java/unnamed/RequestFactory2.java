/*
 * Single-method factory that builds a TransitionTarget from a Glide data source and a flag for
 * whether this is the first resource.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public interface RequestFactory2<R> {
    TransitionTarget<R> build(DataSource dataSource, boolean isFirstResource);
}
