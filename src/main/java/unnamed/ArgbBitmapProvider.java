package unnamed;

import android.graphics.Bitmap;
import android.support.rastermill.FrameSequenceDrawable;

    /**
     * Implements {@link FrameSequenceDrawable.BitmapProvider} to create {@link
     * android.graphics.Bitmap.Config#ARGB_8888} bitmaps directly via static
     * {@link Bitmap#createBitmap} methods.
     */
     public final class ArgbBitmapProvider implements FrameSequenceDrawable.BitmapProvider {

        public ArgbBitmapProvider() {}

        @Override
        public Bitmap acquireBitmap(int minWidth, int minHeight) {
            return Bitmap.createBitmap(minWidth, minHeight, Bitmap.Config.ARGB_8888);
        }

        @Override
        public void releaseBitmap(Bitmap bitmap) {
            // No-op; bitmaps are not recycled here.
        }
    }
