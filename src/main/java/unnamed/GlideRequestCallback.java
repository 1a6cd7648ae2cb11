/*
 * Contract for receiving a Glide load outcome: a ready resource with its data source, a failure,
 * or the stored result.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

public interface GlideRequestCallback {
    Object getResult();

    void onLoadFailed(GlideException glideException);

    void onResourceReady(Resource<?> resource, DataSource dataSource);
}
