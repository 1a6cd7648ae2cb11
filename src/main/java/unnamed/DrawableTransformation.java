/*
 * Passes a Drawable through as a Glide resource. handles accepts every source. decode ignores the
 * requested size and options and gives the source to NonOwnedDrawableResource.newInstance.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DrawableTransformation implements ModelLoader2<Drawable, Drawable> {
    @Nullable
    @Override
    public Resource<Drawable> decode(@NonNull Drawable source, int width, int height,
                                     @NonNull Options options) {
        return NonOwnedDrawableResource.newInstance(source);
    }

    @Override
    public boolean handles(@NonNull Drawable source, @NonNull Options options) {
        return true;
    }
}
