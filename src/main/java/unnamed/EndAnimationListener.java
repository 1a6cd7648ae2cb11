/*
 * When an animation ends, calls ENDownloadView's static lllIlllIIIIlllI with the held view and 1,
 * then lllllIllIIIIIll with the same view, in that order.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import moe.codeest.enviews.ENDownloadView;

public class EndAnimationListener extends AnimatorListenerAdapter {

    public final ENDownloadView view;

    public EndAnimationListener(ENDownloadView eNDownloadView) {
        this.view = eNDownloadView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        ENDownloadView.lllIlllIIIIlllI(this.view, 1);
        ENDownloadView.lllllIllIIIIIll(this.view);
    }
}
