/*
 * Glide BaseTarget that keeps a reference to its owner; clearing a load only defers to the base
 * class.
 */
package unnamed;

import com.bumptech.glide.request.target.BaseTarget;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public class DrawableTarget extends BaseTarget {
    public final TargetOwner owner;

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
        super.onLoadCleared(drawable);
    }

    public DrawableTarget(TargetOwner targetOwner) {
        super();
        this.owner = targetOwner;
    }
}
