/*
 * Forwards any click to a static LikeView method with the stored LikeView; the clicked view itself
 * is ignored.
 */
package unnamed;

import android.view.View;

import com.facebook.share.widget.LikeView;

public class LikeClickListener implements View.OnClickListener {
    public final LikeView likeView;

    public LikeClickListener(LikeView likeView) {
        this.likeView = likeView;
    }

    @Override
    public void onClick(View v) {
        LikeView.lllIlllIIIIlllI(likeView);
    }
}
