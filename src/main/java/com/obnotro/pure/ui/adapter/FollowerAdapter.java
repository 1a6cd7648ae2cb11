/*
 * Binds follower rows: an avatar with a gender fallback, the name with an optional badge, a gender
 * icon, the age, an optional animated head frame, a follow-state icon and a country label. The
 * follow button is registered as a child click target, so the adapter's child-click listener
 * receives its taps. AppState supplies both the fallback avatar and the badge decision.
 */
package com.obnotro.pure.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.model.response.UserListResponse;
import com.obnotro.pure.widgets.AnimatedImageView;

import java.util.List;

import unnamed.AppState;
import unnamed.DrawableUtils;
import unnamed.ImageRequest;
import unnamed.Intrinsics;
import unnamed.LoginManagerHolder;
import kotlin.text.StringsKt;
import unnamed.ViewUtils;

public final class FollowerAdapter extends BaseQuickAdapter<UserListResponse.SingleChatBean, BaseViewHolder> {
    public FollowerAdapter() {
        super(2131493082);
    }

    @Override
    public void convert(BaseViewHolder helper, UserListResponse.SingleChatBean item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "data");
        LoginManagerHolder.getInstance().loadImage(this.mContext,
                new ImageRequest.ImageRequestBuilder().centerCrop()
                .setFallbackResId(AppState.INSTANCE.getGenderIconRes(item.gender))
                .setDuration(1000)
                .setUrl(item.head)
                .setImageView((ImageView) helper.getView(2131296803)).build());

        helper.setText(2131297536, item.name);
        // Registers the follow button for the adapter's child-click callback; it is the same view
        // whose icon is set by follow state below.
        helper.addOnClickListener(2131296410);

        // Gender 1 selects one icon, and every other value, including 0, selects the other.
        helper.setImageResource(2131296804, item.gender == 1 ? 2131231178 : 2131231177);
        helper.setText(2131297535, item.age);
        // isApplePremium is an int flag, so only the value 1 counts as true. A matching badge is
        // drawn 17 by 17 to the left of the name; otherwise the name's left drawable is reset.
        if (AppState.INSTANCE.hasAnyBadge(item.vipLevel, item.isPremium, item.isApplePremium == 1)) {
            DrawableUtils.setLeftDrawable((TextView) helper.getView(2131297536),
                    AppState.INSTANCE.getBadgeResId(item.isPremium, item.isApplePremium == 1), 17, 17);
        } else {
            DrawableUtils.setLeftDrawableDefault((TextView) helper.getView(2131297536), -1);
        }
        // With no headbox URL, the frame view is hidden through both helpers and stays invisible
        // while still taking layout space.
        if (!TextUtils.isEmpty(item.headbox)) {
            helper.setVisible(2131297180, true);
            ((AnimatedImageView) helper.getView(2131297180)).setImageURL(item.headbox);
        } else {
            helper.setVisible(2131297180, false);
            ViewUtils.setVisibility((ImageView) helper.getView(2131297180), View.INVISIBLE);
        }

        //设置follow状态
        if (item.eoFollowed == 1) {
            helper.setImageResource(2131296410, 2131231210);
        } else {
            helper.setImageResource(2131296410, 2131231213);
        }
        String country = item.country;
        if (!TextUtils.isEmpty(country)) {
            Intrinsics.checkNotNullExpressionValue(country, "country");
            // The country is split on "_" and its second part is shown, so "en_US" shows "US".
            // Without an underscore, the country text is not set in this pass.
            if (StringsKt.contains((CharSequence) country, (CharSequence) "_", false)) {
                List parts = StringsKt.split(country, new String[]{"_"}, false, 0);
                if (parts.size() > 1) {
                    helper.setText(2131297567, (CharSequence) parts.get(1));
                }
            }
        }
    }
}
