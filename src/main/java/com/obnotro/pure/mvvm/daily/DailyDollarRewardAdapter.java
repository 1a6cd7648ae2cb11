/*
 * Binds each DailyRewardResponse to one row of the daily dollar task list. Each row gets an icon,
 * a title, a progress text, the reward prefixed with "+", and a star rating. The start button's
 * text, colour, background and enabled state are picked from the received flag and from process
 * compared with target. The start button is registered for child clicks only in the not-received
 * branch, so the host screen's child-click listener handles its taps.
 */
package com.obnotro.pure.mvvm.daily;

import android.graphics.Color;

import com.obnotro.pure.R;

import com.borjabravo.simpleratingbar.SimpleRatingBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.model.response.DailyRewardResponse;

import java.util.Arrays;
import java.util.Locale;

import unnamed.ImageRequest;
import unnamed.Intrinsics;
import unnamed.LoginManagerHolder;
import kotlin.jvm.internal.StringCompanionObject;

/**
 *   日常美元任务
 */
public final class DailyDollarRewardAdapter extends BaseQuickAdapter<DailyRewardResponse, BaseViewHolder> {
    /**
     * Hands the row layout resource to BaseQuickAdapter, which inflates that layout for every
     * item.
     */
    public DailyDollarRewardAdapter() {
        super(2131493065);
    }

    @Override
    public void convert(BaseViewHolder helper, DailyRewardResponse item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        // Loads the icon into the icon view. The two rating calls after this set both the star
        // count and the rating to the adapter position plus one, so the third row shows three
        // filled stars; the stars follow list order, not item data.
        LoginManagerHolder.getInstance().loadImage(mContext, new ImageRequest.ImageRequestBuilder().setUrl(item.getIcon()).setImageView(helper.getView(R.id.icon)).setOverrideWidth(2).build());
        ((SimpleRatingBar) helper.getView(2131297221)).setRatingCount(helper.getAdapterPosition() + 1);
        ((SimpleRatingBar) helper.getView(2131297221)).setRating(helper.getAdapterPosition() + 1);
        helper.setText(R.id.title, item.getName());
        // With a positive target, progress is shown as process/target with English digits, so
        // process 3 and target 5 give "3/5". With a target of 0 or less, only the process value is
        // inserted into a string resource.
        if (item.getTarget() > 0) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            Locale locale = Locale.ENGLISH;
            Object[] objArr = new Object[2];
            objArr[0] = item.getProcess();
            objArr[1] = item.getTarget();
            String format = String.format(locale, "%d/%d", Arrays.copyOf(objArr, objArr.length));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
            helper.setText(2131297190, format);
        } else {
            helper.setText(2131297190, mContext.getString(2131820948, String.valueOf(item.getProcess())));
        }
        helper.setText(2131297256, "+" + item.getReward());
        // The claimed style is used only when isReceived is exactly 1; it greys out and disables
        // the button. Any other value re-enables the button, which matters because row views are
        // recycled.
        if (item.isReceived() == 1) {
            helper.setTextColor(R.id.start, Color.parseColor("#BFBFBF"));
            helper.setText(R.id.start, mContext.getString(2131820749));
            helper.setBackgroundRes(R.id.start, 2131230820);
            helper.setEnabled(R.id.start, false);
        } else {
            helper.setEnabled(R.id.start, true);
            // The claim style needs both a positive target and process at or above it. A target of
            // 0 always falls through to the default red style, however large process is.
            if (item.getProcess() >= item.getTarget() && item.getTarget() > 0) {
                helper.setText(R.id.start, 2131820862);
                helper.setTextColor(R.id.start, Color.parseColor("#ffffff"));
                helper.setBackgroundRes(R.id.start, 2131231618);
            } else {
                helper.setTextColor(R.id.start, Color.parseColor("#f04155"));
                helper.setBackgroundRes(R.id.start, 2131230820);
                helper.setText(R.id.start, 2131820878);
            }
            helper.addOnClickListener(R.id.start);
        }
    }
}
