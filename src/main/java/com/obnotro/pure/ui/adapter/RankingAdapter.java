/*
 * Binds one leaderboard row per RankBean, with mType choosing the currency icon, the anonymity
 * rule and the zero-gold rule. Each bind sets one of several things in turn: an image medal or a
 * formatted rank number, then the name and avatar or an anonymous placeholder, then the gold count
 * and a badge beside the name. It also sets an optional animated head frame, a status label, a
 * view gated on the viewer's gender and the entry's propertyType, and a say-hi button whose taps
 * go to the adapter's child-click listener.
 */
package com.obnotro.pure.ui.adapter;

import com.obnotro.pure.R;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.model.response.RankResponse;
import com.obnotro.pure.widgets.AnimatedImageView;

import java.util.Locale;

import unnamed.AppState;
import unnamed.DrawableUtils;
import unnamed.ImageRequest;
import unnamed.LoginManagerHolder;
import unnamed.ViewUtils;

public final class RankingAdapter extends BaseQuickAdapter<RankResponse.RankBean, BaseViewHolder> {

    /**
     * Fixed at construction and read on every bind; only the values 1 to 4 select a branch below.
     */
    public final int mType;

    public RankingAdapter(int type) {
        super(2131493105);
        this.mType = type;
    }

    @Override
    public void convert(BaseViewHolder holder, RankResponse.RankBean data) {
        // The medal choice uses the adapter position, not data.index. Positions 1 and 2 hide the
        // rank text and show a medal image, and every other position shows the text rank instead.
        int position = holder.getAdapterPosition();
        switch (position) {
            case 1:
                holder.setVisible(2131297143, false);
                holder.setVisible(2131297144, true);
                holder.setImageResource(2131297144, 2131231336);
                break;
            case 2:
                holder.setVisible(2131297143, false);
                holder.setVisible(2131297144, true);
                holder.setImageResource(2131297144, 2131231337);
                break;
            default:
                holder.setVisible(2131297143, true);
                holder.setVisible(2131297144, false);
                break;
        }
        // The rank text fills a format string resource with data.index, using Locale.US so the
        // digits do not follow the device locale.
        String format = String.format(
                Locale.US,
                mContext.getString(2131821150),
                data.index);
        holder.setText(2131297143, format);
        // Anonymous entries get *** and a fixed avatar, except on type 3 boards, where the real
        // name and avatar always show.
        if (data.isAnonymous != 0 && mType != 3) {
            holder.setText(2131297096, "***");
            holder.setImageResource(2131296756, 2131231137);
        } else {
            String username = data.username;
            // Line breaks are removed so a multi-line username renders on one line.
            holder.setText(2131297096, username.replace("\n", ""));
            LoginManagerHolder.getInstance().loadImage(mContext, new ImageRequest.ImageRequestBuilder()
                    .setUrl(data.head)
                    .setImageView(holder.getView(2131296756))
                    .centerCrop()
                    .build());
        }
        holder.setText(2131296759, String.valueOf(data.gold));
        // Types 1 and 4 share one currency icon on the gold view, while types 2 and 3 each have
        // their own.
        switch (mType) {
            case 1:
            case 4:
                DrawableUtils.setLeftDrawableDefault(holder.getView(2131296759), 2131231329);
                break;
            case 2:
                DrawableUtils.setLeftDrawableDefault(holder.getView(2131296759), 2131231331);
                break;
            case 3:
                DrawableUtils.setLeftDrawableDefault(holder.getView(2131296759), 2131231278);
                break;
        }
        // setGone takes a visibility flag, so the gold view is hidden only on type 4 boards when
        // gold is 0.
        if (mType == 4 && data.gold == 0) {
            holder.setGone(2131296759, false);
        } else {
            holder.setGone(2131296759, true);
        }
        // isApplePremium is an int flag compared with 1. When no badge applies, the name view gets
        // -1 through setLeftDrawableDefault instead of a badge.
        if (AppState.INSTANCE.hasAnyBadge(data.vipLevel, data.isPremium, data.isApplePremium == 1)) {
            DrawableUtils.setLeftDrawable(holder.getView(2131297096), AppState.INSTANCE.getBadgeResId(data.isPremium, data.isApplePremium == 1), 17, 17);
        } else {
            int level = -1;
            DrawableUtils.setLeftDrawableDefault(holder.getView(2131297096), level);
        }
        // An empty headbox hides the frame view and sets its image resource to 0, so a recycled
        // row does not show the previous entry's frame.
        if (!TextUtils.isEmpty(data.headbox)) {
            holder.setVisible(2131297180, true);
            ((AnimatedImageView) holder.getView(2131297180)).setImageURL(data.headbox);
        } else {
            holder.setVisible(2131297180, false);
            ViewUtils.setImageResource(holder.getView(2131297180), 0);
        }
        // drawable starts at 0, so a status outside 0 to 2 passes 0 as the label's icon and sets
        // no new text or colour.
        int drawable = 0;
        switch (data.status) {
            case 0:
                drawable = 2131231395;
                holder.setText(2131297372, mContext.getString(2131821395));
                holder.setTextColor(2131297372, mContext.getResources().getColor(2131099949));
                break;
            case 1:
                drawable = 2131231396;
                holder.setText(2131297372, mContext.getString(2131821396));
                holder.setTextColor(2131297372, mContext.getResources().getColor(2131099950));
                break;
            case 2:
                drawable = 2131231394;
                holder.setText(2131297372, mContext.getString(2131821393));
                holder.setTextColor(2131297372, mContext.getResources().getColor(2131099706));
                break;
        }
        DrawableUtils.setLeftDrawableDefault(holder.getView(2131297372), drawable);

        // This view is visible only when the viewer is female, the entry's gender is not 2 and its
        // propertyType is 1.
        if (AppState.INSTANCE.isFemale() && data.gender != 2 && data.propertyType == 1) {
            ViewUtils.setVisibility(holder.getView(2131296784), View.VISIBLE);
        } else {
            ViewUtils.setVisibility(holder.getView(2131296784), View.GONE);
        }
        // Say hi to anyone on the board but an anonymous user and the viewer; the fragment sends it.
        holder.setGone(R.id.say_hi, data.isAnonymous == 0 && !AppState.INSTANCE.isCurrentUser(data.aid));
        // The child click is registered on every bind, even when the button is hidden.
        holder.addOnClickListener(R.id.say_hi);
    }
}
