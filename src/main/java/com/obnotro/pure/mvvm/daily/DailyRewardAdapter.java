/*
 * Binds each DailyRewardResponse to one row of a BaseQuickAdapter list by loading the icon and
 * showing the name, progress and reward. It then sets the start button to one of three looks. The
 * button is grey and disabled once isReceived() is 1. It is red while progress is below the target
 * or no positive target exists. It turns white on a different background once progress reaches a
 * positive target. Only unreceived rows enable the button and register it as a child click view.
 */
package com.obnotro.pure.mvvm.daily;

import android.graphics.Color;
import android.widget.ImageView;

import com.obnotro.pure.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.model.response.DailyRewardResponse;

import java.util.Arrays;
import java.util.Locale;

import unnamed.ImageRequest;
import unnamed.Intrinsics;
import unnamed.LoginManagerHolder;
import kotlin.jvm.internal.StringCompanionObject;

public final class DailyRewardAdapter extends BaseQuickAdapter<DailyRewardResponse, BaseViewHolder> {
    public DailyRewardAdapter() {
        // The constructor argument is the row layout id that BaseQuickAdapter inflates for every
        // item.
        super(2131493066);
    }

    @Override
    public void convert(BaseViewHolder helper, DailyRewardResponse item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        LoginManagerHolder.getInstance().loadImage(this.mContext, new ImageRequest.ImageRequestBuilder()
                .setUrl(item.getIcon())
                .setImageView((ImageView) helper.getView(R.id.icon))
                .setOverrideWidth(2).build());

        helper.setText(R.id.title, item.getName());
        // A positive target shows progress as a fraction, for example process 3 and target 5 give
        // "3/5". Locale.ENGLISH keeps the digits ASCII under any device locale.
        if (item.getTarget() > 0) {
            StringCompanionObject companion = StringCompanionObject.INSTANCE;
            String text = String.format(Locale.ENGLISH, "%d/%d", Arrays.copyOf(new Object[]{item.getProcess(), item.getTarget()}, 2));
            Intrinsics.checkNotNullExpressionValue(text, "java.lang.String.format(locale, format, *args)");
            helper.setText(2131297190, text);
        } else {
            // With no target, the raw process count is put into a formatted string resource
            // instead of a fraction.
            helper.setText(2131297190, mContext.getString(2131820948, String.valueOf(item.getProcess())));
        }
        // The reward gets a leading plus sign, so 50 becomes "+50".
        helper.setText(2131297256, "+" + String.valueOf(item.getReward()));
        if (item.isReceived() == 1) {
            helper.setTextColor(R.id.start, Color.parseColor("#BFBFBF"));
            helper.setText(R.id.start, mContext.getString(2131820749));
            helper.setBackgroundRes(R.id.start, 2131230820);
            helper.setEnabled(R.id.start, false);
        } else {
            helper.setEnabled(R.id.start, true);
            // A target of zero or below never counts as reached. Process 5 with target 5 gives the
            // white state, but process 5 with target 0 stays red.
            if (item.getProcess() < item.getTarget() || item.getTarget() <= 0) {
                helper.setTextColor(R.id.start, Color.parseColor("#f04155"));
                helper.setBackgroundRes(R.id.start, 2131230820);
                helper.setText(R.id.start, 2131820878);
            } else {
                helper.setText(R.id.start, 2131820862);
                helper.setTextColor(R.id.start, Color.parseColor("#ffffff"));
                helper.setBackgroundRes(R.id.start, 2131231618);
            }
            // Taps on the start view reach the host's item-child click listener only because the
            // view is registered here.
            helper.addOnClickListener(R.id.start);
        }
    }
}
