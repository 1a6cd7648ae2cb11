/*
 * Glide listener for a File load that passes the outcome to ImageHelper. A failure goes to
 * showFailed with its GlideException, and a loaded file goes to showFile. Each call also takes the
 * this$0 object, longImageView, photoView and progressBar held by the listener's this$1.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

import java.io.File;

public class FileRequestListener implements RequestListener<File> {

    public final GiftFileLoadListener this$2;

    public FileRequestListener(GiftFileLoadListener giftListener) {
        this.this$2 = giftListener;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        ImageHelper.showFailed(
            this$2.this$1.this$0,
            this$2.this$1.longImageView,
            this$2.this$1.photoView,
            this$2.this$1.progressBar,
            e);
        // Returning true tells Glide the event is handled, so the target's own callback is
        // skipped; the same applies below.
        return true;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        ImageHelper.showFile(
            this$2.this$1.this$0,
            resource,
            this$2.this$1.longImageView,
            this$2.this$1.photoView,
            this$2.this$1.progressBar);
        return true;
    }
}
