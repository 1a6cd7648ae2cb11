/*
 * Listener contract for image loads: success receives the resource and its DataSource, failure
 * receives a nullable GlideException, and both return a boolean.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public interface RequestListener<R> {
    boolean onResourceReady(R resource, Object model, Target<R> target,
            DataSource dataSource, boolean isFirstResource);

    boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target,
            boolean isFirstResource);

}
