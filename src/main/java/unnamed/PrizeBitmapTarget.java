/*
 * Glide target for one prize image on the lucky wheel screen. Each ready bitmap is stored on its
 * prize and counted on the activity. When the count equals the number of prizes in the wheel
 * config, the activity runs its all-loaded step and records that state. The start button and spin
 * background images are then switched.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obnotro.pure.R;
import com.obnotro.pure.model.response.WheelConfigResponse;
import com.obnotro.pure.mvvm.luckyspin.LuckyWheelActivity;

public final class PrizeBitmapTarget extends CustomTarget<Bitmap> {
    public final WheelConfigResponse.Prize prize;
    public final WheelConfigResponse response;
    public final LuckyWheelActivity activity;

    public PrizeBitmapTarget(WheelConfigResponse.Prize prize, WheelConfigResponse wheelConfigResponse, LuckyWheelActivity luckyWheelActivity) {
        this.prize = prize;
        this.response = wheelConfigResponse;
        this.activity = luckyWheelActivity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        // A bitmap that arrives after the activity is destroyed is neither stored nor counted.
        if (!this.activity.isDestroyed()) {
            LuckyWheelActivity.setLoadedCount(this.activity, LuckyWheelActivity.getLoadedCount(this.activity) + 1);
            this.prize.setMBitmap(resource);
            // The count must match the list size exactly; e.g. with 8 prizes, only the eighth
            // ready bitmap enters this block.
            if (LuckyWheelActivity.getLoadedCount(this.activity) == this.response.getList$app_inchatRelease().size()) {
                LuckyWheelActivity.onAllLoaded(this.activity);
                LuckyWheelActivity.setAllLoaded(this.activity, true);
                LuckyWheelActivity.getStartButton(this.activity).setStartImageResource(R.drawable.icon_chuo_puan_kai_button);
                LuckyWheelActivity.getSpinBackground(this.activity).setBackgroundResource(R.drawable.btn_aurora_swipe);
            }
        }
    }

    /**
     * Clearing leaves the stored bitmap and the loaded count untouched.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}
