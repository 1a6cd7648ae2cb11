/*
 * Receives one loaded prize bitmap for the lucky wheel, attaches it to its prize and increments
 * the activity's loaded count. When that count equals the number of prizes in the wheel
 * configuration, it signals completion, marks everything as loaded, and swaps in the start button
 * image and the spin background.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.obnotro.pure.model.response.WheelConfigResponse;
import com.obnotro.pure.mvvm.luckyspin.LuckyWheelActivity;

public final class PrizeBitmapTarget3 extends CustomTarget<Bitmap> {
   public final LuckyWheelActivity activity;
   public final WheelConfigResponse.Prize prize;
   public final WheelConfigResponse response;

   public PrizeBitmapTarget3(WheelConfigResponse.Prize prize, WheelConfigResponse response, LuckyWheelActivity activity) {
      this.prize = prize;
      this.response = response;
      this.activity = activity;
   }

   @Override
   public void onLoadCleared(Drawable placeholder) {
   }

   @Override
   public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
      // A destroyed activity is skipped entirely, so neither the count nor the prize changes for a
      // torn-down screen.
      if (!this.activity.isDestroyed()) {
         LuckyWheelActivity wheelActivity = this.activity;
         // Each target adds one to the count; with three prizes, the third callback raises the
         // count to 3 and runs the completion block.
         LuckyWheelActivity.setLoadedCount(wheelActivity, LuckyWheelActivity.getLoadedCount(wheelActivity) + 1);
         this.prize.setMBitmap(resource);
         // Once every prize image has loaded, the wheel can be started.
         if (LuckyWheelActivity.getLoadedCount(this.activity) == this.response.getList$app_inchatRelease().size()) {
            LuckyWheelActivity.onAllLoaded(this.activity);
            LuckyWheelActivity.setAllLoaded(this.activity, true);
            LuckyWheelActivity.getStartButton(this.activity).setStartImageResource(2131231481);
            LuckyWheelActivity.getSpinBackground(this.activity).setBackgroundResource(2131231244);
         }
      }

   }
}
