/*
 * Click handler that flips the fragment's gift-list flag, rotates the arrow image and shows or
 * hides the gift container to match. The flag is flipped first and then read back, so the
 * animation's fill-after and the container's visibility both follow the new state.
 */
package unnamed;
import kotlin.Unit;
import com.obnotro.pure.R;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class GiftSendListener extends Lambda implements Function1 {
		public GiftSendListener(IncomeCalendarFragment incomeCalendarFragment, ImageView imageView) {
			super(1);
			this.fragment = incomeCalendarFragment;
			this.arrowView = imageView;
		}

		public final void invoke(View it) {
			Intrinsics.IlIIIIllllIlIll(it, "it");
			IncomeCalendarFragment calendarFragment = this.fragment;
			IncomeCalendarFragment.setShowGiftList(calendarFragment, !IncomeCalendarFragment.getShowGiftList(calendarFragment));
			Animation rotate = AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.rotate);
			Intrinsics.IllIlIIlIIll(rotate, "rotate");
			rotate.setInterpolator(new LinearInterpolator());
			// fillAfter is true only when the list is now shown, so the arrow keeps its rotated
			// pose while open and returns to its start pose when closed.
			rotate.setFillAfter(IncomeCalendarFragment.getShowGiftList(this.fragment));
			this.arrowView.startAnimation(rotate);
			LinearLayout giftLayout = IncomeCalendarFragment.getGiftContainer(this.fragment);
			// A null container skips only the visibility change; the flag and the arrow animation
			// are still updated.
			if (giftLayout != null) {
                int v;
                if (IncomeCalendarFragment.getShowGiftList(this.fragment)) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so a hidden list takes no layout
                    // space.
                    v = 0;
                } else {
                    v = 8;
                }
                giftLayout.setVisibility(v);
            }
		}
		public final IncomeCalendarFragment fragment;
		public final ImageView arrowView;

        @Override
        public Object invoke(Object p1) {
            // The generic Function1 entry point casts its argument to View and returns Unit.
            invoke((View) p1);
            return Unit.INSTANCE;
        }
    }
