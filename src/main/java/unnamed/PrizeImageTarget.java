/*
 * A Glide target made for each prize cell. It stores the loaded bitmap in the view's bitmap array
 * at physicalIndex and then asks for a redraw.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obnotro.pure.widgets.LuckyDrawView;

/**
 * Puts a loaded prize picture into its grid cell of the LuckyDrawView and redraws the view.
 */
public final class PrizeImageTarget extends CustomTarget<Bitmap> {
    public final LuckyDrawView luckyDrawView;
    public final int physicalIndex;

    public PrizeImageTarget(LuckyDrawView luckyDrawView, int physicalIndex) {
        this.luckyDrawView = luckyDrawView;
        this.physicalIndex = physicalIndex;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The array is written in place, so physicalIndex must be within its length. Writing the
        // array alone does not trigger drawing, which is why invalidate follows.
        LuckyDrawView.getBitmaps(luckyDrawView)[physicalIndex] = resource;
        luckyDrawView.invalidate();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
