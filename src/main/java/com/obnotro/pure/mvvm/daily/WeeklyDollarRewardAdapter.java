/*
 * Renders DailyRewardResponse rows for a weekly list with the same binding rules as
 * DailyRewardAdapter. It differs only in the layout it inflates and one extra view it sets gone on
 * every bind. Each row shows the icon, name, progress text and a plus-prefixed reward. The start
 * button is disabled after the reward is received. Otherwise it is enabled and registered for
 * child clicks, and it switches from the red style to the filled style once process reaches a
 * positive target.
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

public final class WeeklyDollarRewardAdapter extends BaseQuickAdapter<DailyRewardResponse, BaseViewHolder> {
    public WeeklyDollarRewardAdapter() {
        super(2131493065);
    }

    @Override
    public void convert(BaseViewHolder helper, DailyRewardResponse item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        LoginManagerHolder.getInstance().loadImage(this.mContext, new ImageRequest.ImageRequestBuilder()
                .setUrl(item.getIcon())
                .setImageView((ImageView) helper.getView(R.id.icon))
                .setOverrideWidth(2).build());
        // Runs on every bind, so the view stays gone even in a recycled holder.
        helper.setGone(2131297221, false);
        helper.setText(R.id.title, item.getName());
        // Only a positive target yields the "process/target" form, for example "7/10". Otherwise
        // the process count alone fills the string resource.
        if (item.getTarget() > 0) {
            StringCompanionObject companion = StringCompanionObject.INSTANCE;
            // Arrays.copyOf with length 2 just copies the two boxed ints into the varargs array
            // for String.format.
            String text = String.format(Locale.ENGLISH, "%d/%d", Arrays.copyOf(new Object[]{item.getProcess(), item.getTarget()}, 2));
            Intrinsics.checkNotNullExpressionValue(text, "java.lang.String.format(locale, format, *args)");
            helper.setText(2131297190, text);
        } else {
            helper.setText(2131297190, mContext.getString(2131820948,String.valueOf(item.getProcess())));
        }
        helper.setText(2131297256, "+" + String.valueOf(item.getReward()));
        // The value 1 marks a received reward. Any other value leaves the button enabled.
        if (item.isReceived() == 1) {
            helper.setTextColor(R.id.start, Color.parseColor("#BFBFBF"));
            helper.setText(R.id.start, mContext.getString(2131820749));
            helper.setBackgroundRes(R.id.start, 2131230820);
            helper.setEnabled(R.id.start, false);
        } else {
            helper.setEnabled(R.id.start, true);
            // Process 10 with target 10 fails both tests and reaches the filled style. A target of
            // 0 always stays in the red style.
            if (item.getProcess() < item.getTarget() || item.getTarget() <= 0) {
                helper.setTextColor(R.id.start, Color.parseColor("#f04155"));
                helper.setBackgroundRes(R.id.start, 2131230820);
                helper.setText(R.id.start, 2131820878);
            } else {
                helper.setText(R.id.start, 2131820862);
                helper.setTextColor(R.id.start, Color.parseColor("#ffffff"));
                helper.setBackgroundRes(R.id.start, 2131231618);
            }
            // Received rows skip this call, because their button is disabled above.
            helper.addOnClickListener(R.id.start);
        }

    }
}
