/*
 * A Glide custom target that puts each loaded Bitmap straight into the ImageView passed to the
 * constructor, alongside the stored activity.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class BitmapImageTarget extends CustomTarget<Bitmap> {
    public final BaseVideoChatActivity activity;
    public final ImageView imageView;

    public BitmapImageTarget(BaseVideoChatActivity baseVideoChatActivity, ImageView imageView) {
        this.activity = baseVideoChatActivity;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        this.imageView.setImageBitmap(bitmap);
    }

    /**
     * Clearing does nothing, so the ImageView keeps the last bitmap that onResourceReady set, even
     * after Glide clears the request.
     */
    @Override
    public void onLoadCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
    }
}
