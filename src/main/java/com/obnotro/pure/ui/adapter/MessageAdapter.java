package com.obnotro.pure.ui.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.MessageListBean;
import com.obnotro.pure.widgets.AnimatedImageView;

import q.rorbin.badgeview.QBadgeView;

import unnamed.AppState;
import unnamed.BadgeFactory;
import unnamed.CheckedChangeListener;
import unnamed.DateFormatter;
import unnamed.DrawableUtils;
import unnamed.ImageRequest;
import unnamed.LocaleUtils;
import unnamed.LoginManagerHolder;
import unnamed.ViewUtils;

/**
 * Binds one conversation row per MessageListBean, including the selection checkbox used in edit
 * mode.
 */
public class MessageAdapter extends BaseQuickAdapter<MessageListBean, BaseViewHolder> {
    public boolean editMode = false;

    public MessageAdapter() {
        super(2131493085);
    }

    /**
     * Rebinds every row, because each row's checkbox visibility and state are decided inside
     * convert().
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, MessageListBean item) {
        // Holds the badge view stored in this holder's tag; it is null only the first time this
        // holder is bound.
        QBadgeView badge = (QBadgeView) holder.getView(2131296713).getTag();
        if (editMode) {
            holder.setVisible(2131296591, true);
            holder.setChecked(2131296591, item.isChecked);
        } else {
            // Leaving edit mode clears the selection on the bean itself, so re-entering edit mode
            // starts with nothing checked.
            item.isChecked = false;
            holder.setGone(2131296591, false);
        }
        // A fresh listener is attached on every bind, so a recycled checkbox reports changes to
        // the item it now shows.
        holder.setOnCheckedChangeListener(2131296591, new CheckedChangeListener(this, item));
        holder.setChecked(2131296591, item.isChecked);

        holder.setVisible(2131296728, item.gift_flag == 1 || item.gift_flag == 2);
        // Creates the badge once per holder and keeps it in the tag, so rebinding does not stack
        // badges on the same view.
        if (badge == null) {
            badge = BadgeFactory.createBadge(mContext, holder.getView(2131296713), null);
            holder.setTag(2131296713, badge);
        }

        if (2 == item.gift_flag) {
            holder.setImageResource(2131296728, 2131231278);
            holder.setBackgroundRes(2131297271, 2131231536);
        } else {
            holder.setBackgroundRes(2131297271, 2131231497);
        }
        LoginManagerHolder.getInstance().loadImage(mContext, new ImageRequest.ImageRequestBuilder()
                .setUrl(item.head)
                .setImageView(holder.getView(2131296813))
                .centerCrop()
                .setOverrideWidth(3).build());
        // An unread count of 0 is passed as 0, which leaves the badge with no count to show.
        if (item.unread == 0) {
            badge.setBadgeNumber(0);
        } else {
            badge.setBadgeNumber(item.unread);
        }
        holder.setText(2131297553, item.name);
        // With no last message, the time field is cleared rather than left showing a recycled
        // row's value.
        holder.setText(2131297554, item.msg == null ? "" : DateFormatter.formatDateMinute(item.msg.timestamp));
        TextView nameView = holder.getView(2131297553);
        // Aligns the name to the reading direction of the current locale.
        nameView.setGravity(LocaleUtils.isRtl() ? Gravity.RIGHT : Gravity.LEFT);
        if (AppState.INSTANCE.hasAnyBadge(item.vipLevel, item.isPremium, item.isApplePremium == 1)) {
            DrawableUtils.setLeftDrawable(holder.getView(2131297553), AppState.INSTANCE.getBadgeResId(item.isPremium, item.isApplePremium == 1), 17, 17);
        } else {
            int level = -1;
            DrawableUtils.setLeftDrawableDefault(holder.getView(2131297553), level);
        }

        if (!TextUtils.isEmpty(item.headbox)) {
            holder.setVisible(2131296814, true);
            ((AnimatedImageView) holder.getView(2131296814)).setImageURL(item.headbox);
        } else {
            ViewUtils.setImageResource(holder.getView(2131296814), 0);
        }

        int drawable = -1;
        // Status 0 is shown the same as status 1 only when virtual_online is 1; otherwise the
        // status label is hidden.
        switch (item.status) {
            case 0:
                if (item.virtual_online == 1) {
                    drawable = 2131231396;
                    holder.setGone(2131297372, true);
                    holder.setText(2131297372, mContext.getString(2131821396));
                    holder.setTextColor(2131297372, mContext.getResources().getColor(2131099950));
                } else {
                    holder.setGone(2131297372, false);
                }
                break;
            case 1:
                drawable = 2131231396;
                holder.setGone(2131297372, true);
                holder.setText(2131297372, mContext.getString(2131821396));
                holder.setTextColor(2131297372, mContext.getResources().getColor(2131099950));
                break;
            case 2:
                drawable = 2131231394;
                holder.setGone(2131297372, true);
                holder.setText(2131297372, mContext.getString(2131821393));
                holder.setTextColor(2131297372, mContext.getResources().getColor(2131099706));
                break;
        }

        // With a status outside 0 to 2, -1 is passed here.
        DrawableUtils.setLeftDrawableDefault(holder.getView(2131297372), drawable);


        // This return also skips the property-icon step at the end, so that view keeps whatever
        // visibility it had before.
        if (item.msg == null) {
            holder.setText(2131297552, "");
            return;
        }
        switch (item.msg.msgType) {
            case 1:
                // Newlines become tabs, so a multi-line message still fits the single preview
                // line.
                holder.setText(2131297552, item.msg.msg.replace("\n", "\t"));
                break;
            case 2:
                holder.setText(2131297552, mContext.getString(2131821461));
                break;
            case 3:
                holder.setText(2131297552, mContext.getString(2131821185));
                break;
            case 4:
                holder.setText(2131297552, mContext.getString(2131820645));
                break;
            case 5:
                holder.setText(2131297552, mContext.getString(2131820896));
                holder.setText(2131297552, "");
                break;
            case 10:
                holder.setText(2131297552, item.msg.msg.replace("\n", "\t"));
                break;
            case 21:
                // The message text is shown only when the current user sent it; other users see a
                // fixed string instead.
                if (TextUtils.equals(UserInfo.INSTANCE.getUid(), item.msg.fromUid)) {
                    holder.setText(2131297552, item.msg.msg);
                } else {
                    holder.setText(2131297552, mContext.getString(2131820873));
                }
                break;
            case 22:
                // A call_type of 0 picks one label, and any other value picks the second.
                holder.setText(2131297552, mContext.getString(item.msg.msgInfo.call_type == 0 ? 2131820902 : 2131820904));
                break;
            case 23:
                holder.setText(2131297552, mContext.getString(2131821227));
                break;
            case 24:
            case 25:
                holder.setText(2131297552, mContext.getString(2131820873));
                break;
            default:
                holder.setText(2131297552, "");
                break;
        }
        // The icon shows only when the app state is female and propertyType is 1.
        if (AppState.INSTANCE.isFemale() && item.propertyType == 1) {
            ViewUtils.setVisibility(holder.getView(2131296784), View.VISIBLE);
        } else {
            ViewUtils.setVisibility(holder.getView(2131296784), View.GONE);
        }
    }
}
