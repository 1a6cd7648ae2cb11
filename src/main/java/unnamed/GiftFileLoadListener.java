/*
 * Handles the outcome of loading a gift image file. On success, the file goes to
 * ImagePreviewer.loadLocalImage along with the progress bar and both views held by the
 * ImageLoadListener. On failure, a download-only request for the same imageUrl is started, with
 * this listener passed to its new FileRequestListener and FileTarget. Both callbacks return true.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

import java.io.File;

public class GiftFileLoadListener implements RequestListener<File> {

    public final ImageLoadListener imageLoadListener;

    public GiftFileLoadListener(ImageLoadListener imageLoadListener) {
        this.imageLoadListener = imageLoadListener;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, RequestListener2<File> target, boolean isFirstResource) {
        GlideContext
                .with(ImagePreviewer.getContext(imageLoadListener.parent))
                .downloadOnly()
                .load(imageLoadListener.imageUrl)
                .listener(new FileRequestListener(this))
                .into(new FileTarget(this));
        return true;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, RequestListener2<File> target, DataSource dataSource, boolean isFirstResource) {
        ImagePreviewer.loadLocalImage(imageLoadListener.parent, resource, imageLoadListener.longImageView, imageLoadListener.photoView, imageLoadListener.progressBar);
        return true;
    }
}
