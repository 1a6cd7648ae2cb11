package unnamed;

import com.bumptech.glide.load.DataSource;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Callbacks for a load that yields a resource or fails; the failure exception may be null.
 */
public interface RequestListener<R> {
    boolean onResourceReady(R resource, Object model, RequestListener2<R> target,
            DataSource dataSource, boolean isFirstResource);

    boolean onLoadFailed(@Nullable GlideException e, Object model, RequestListener2<R> target,
            boolean isFirstResource);

}
