/*
 * Listens to a file load of one preview image for a page adapter. When the load succeeds, the file
 * goes to the adapter together with the page's long-image view, photo view and progress bar, which
 * it shows. When the load fails, a second file load of the same URL starts, with a retry listener
 * and target that both hold this listener. The listener reaches the adapter's views and context
 * only through the fields set in its constructor.
 */
package unnamed;

import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import cc.shinichi.library.view.helper.SubsamplingScaleImageViewDragClose;
import cc.shinichi.library.view.photoview.PhotoView;

import com.bumptech.glide.load.engine.GlideException;

import java.io.File;

public class ImageLoadListener implements LoadListener<File> {
    public final PreviewPageAdapter outer;
    public final String imageUrl;
    public final SubsamplingScaleImageViewDragClose longImageView;
    public final PhotoView photoView;
    public final ProgressBar progressBar;

    public ImageLoadListener(PreviewPageAdapter outerClass, String url, SubsamplingScaleImageViewDragClose longView, PhotoView pv, ProgressBar pb) {
        outer = outerClass;
        imageUrl = url;
        longImageView = longView;
        photoView = pv;
        progressBar = pb;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, LoadTarget<File> target, boolean isFirstResource) {
        // Reloads the same URL as a file through the adapter's context, then returns true after
        // starting the retry.
        ImageLoader.with(PreviewPageAdapter.getContext(outer)).asFile()
                .load(imageUrl).listener(new RetryLoadListener(this)).into(new RetryImageTarget(this));
        return true;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, LoadTarget<File> target, DataOrigin dataSource, boolean isFirstResource) {
        // Passes the loaded file and the three views held by this listener to the adapter's
        // showImage.
        PreviewPageAdapter.showImage(outer, resource, longImageView, photoView, progressBar);
        return true;
    }
}
