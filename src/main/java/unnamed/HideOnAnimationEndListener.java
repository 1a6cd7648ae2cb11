/*
 * Animator listener that, when an animation ends, sets the view returned by
 * EasyPhotosActivity.lIIIllIIIlIlIl for its activity to GONE.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class HideOnAnimationEndListener extends AnimatorListenerAdapter {

		public HideOnAnimationEndListener(EasyPhotosActivity easyPhotosActivity) {
			super();
			this.activity = easyPhotosActivity;
		}

		@Override
		public void onAnimationEnd(Animator p0) {
			super.onAnimationEnd(p0);
            // This also runs after a cancel, because Animator calls onAnimationEnd after
            // onAnimationCancel.
            EasyPhotosActivity.lIIIllIIIlIlIl(this.activity).setVisibility(View.GONE);
		}
	public final EasyPhotosActivity activity;

}
