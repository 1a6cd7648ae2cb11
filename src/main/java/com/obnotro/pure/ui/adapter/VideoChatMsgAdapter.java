/*
 * Shows room messages during a video call in two row types. Each type has its own layout and a
 * head image. A message of type 2 shows its gift image through GiconTarget, and any other message
 * shows its text. Only rows of view type 2 carry translation controls. Their state lives on the
 * RoomMsgItem itself (isTranslating, the translate string and the fail flag), so
 * bindTranslateViews can redraw it whenever a row is rebound. startTranslation switches a row to
 * the in-progress look, marks the item, and passes it to the listener. What the next bind shows
 * depends on the item's translate string and fail flag.
 */
package com.obnotro.pure.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.R;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.RoomMsgItem;

import java.util.List;

import unnamed.AppState;
import unnamed.Analytics;
import unnamed.GiconTarget;
import unnamed.ImageRequest;
import unnamed.LoginManagerHolder;
import unnamed.VoidResult;
import unnamed.ViewUtils;

public class VideoChatMsgAdapter extends BaseMultiItemQuickAdapter<RoomMsgItem, BaseViewHolder> {
    /**
     * May be null. startTranslation then only updates the views and the analytics event.
     */
    public OnTranslateListener translateListener;
    public boolean translationDisabled;

    public interface OnTranslateListener {
        void onTranslate(RoomMsgItem roomMsgItem);
    }

    /**
     * Rebinds every row, so each one drops or regains its translation controls at once.
     */
    public void setTranslationDisabled(boolean disabled) {
        this.translationDisabled = disabled;
        notifyDataSetChanged();
    }

    public VideoChatMsgAdapter(List<RoomMsgItem> data) {
        super(data);
        // View type 1 and view type 2 are each tied to their own item layout.
        addItemType(1, 2131493108);
        addItemType(2, 2131493107);
    }

    @Override
    public void convert(final BaseViewHolder holder, final RoomMsgItem item) {
        int itemViewType = holder.getItemViewType();
        // Type 1 rows take their fallback avatar icon from the current user's gender. Type 2 rows
        // use gender 2 and also get the translation controls.
        if (itemViewType != 1) {
            if (itemViewType == 2) {
                if (item.getMsgType() == 2) {
                    LoginManagerHolder.getInstance().loadImage(this.mContext, new ImageRequest.ImageRequestBuilder().setUrl(item.getGicon()).setTarget(new GiconTarget(this, item, holder)).build());
                } else {
                    holder.setText(R.id.content, item.getContent());
                }
                LoginManagerHolder.getInstance().loadImage(this.mContext, new ImageRequest.ImageRequestBuilder().centerCrop().setFallbackResId(AppState.INSTANCE.getGenderIconRes(2)).setUrl(item.getHead()).setOverrideWidth(3).setImageView((ImageView) holder.getView(2131296752)).build());
                bindTranslateViews(holder, item);
            }
        } else {
            if (item.getMsgType() == 2) {
                LoginManagerHolder.getInstance().loadImage(this.mContext, new ImageRequest.ImageRequestBuilder().setUrl(item.getGicon()).setTarget(new GiconTarget(this, item, holder)).build());
            } else {
                holder.setText(R.id.content, item.getContent());
            }
            LoginManagerHolder.getInstance().loadImage(this.mContext, new ImageRequest.ImageRequestBuilder().centerCrop().setFallbackResId(AppState.INSTANCE.getGenderIconRes(UserInfo.INSTANCE.getGender())).setUrl(item.getHead()).setOverrideWidth(3).setImageView((ImageView) holder.getView(2131296752)).build());
        }
    }

    /**
     * Every call first sets all five translate views to GONE and restores the default backgrounds,
     * so a recycled holder never shows another item's state. When translation is disabled it stops
     * there. Otherwise it shows the container, wires both clickable views to startTranslation, and
     * picks one of four states.
     */
    public final void bindTranslateViews(final BaseViewHolder holder, final RoomMsgItem item) {
        ViewUtils.setVisibility(holder.getView(2131297450), 8);
        ViewUtils.setVisibility(holder.getView(2131296475), 8);
        ViewUtils.setVisibility(holder.getView(2131297451), 8);
        ViewUtils.setVisibility(holder.getView(2131296674), 8);
        ViewUtils.setVisibility(holder.getView(2131297452), 8);
        ViewUtils.setBackgroundRes(holder.getView(2131297072), 2131231226);
        ViewUtils.setBackgroundRes(holder.getView(2131296506), 2131099995);
        if (this.translationDisabled) {
            return;
        }
        ViewUtils.setVisibility(holder.getView(2131297450), 0);
        ViewUtils.setOnClickListener(holder.getView(2131296475), view -> {
            startTranslation(holder, item);
            return VoidResult.INSTANCE;
        });
        ViewUtils.setOnClickListener(holder.getView(2131296674), view -> {
            startTranslation(holder, item);
            return VoidResult.INSTANCE;
        });
        // A translated string is checked before the fail flag, so an item with both set shows the
        // translation.
        if (!TextUtils.isEmpty(item.getTranslateStr())) {
            // A result exists, so the item is no longer counted as translating.
            item.isTranslating = false;
            ViewUtils.setVisibility(holder.getView(2131296475), 8);
            ViewUtils.setVisibility(holder.getView(2131297451), 8);
            ViewUtils.setVisibility(holder.getView(2131296674), 8);
            ViewUtils.setVisibility(holder.getView(2131297452), 0);
            ViewUtils.setText((TextView) holder.getView(2131297452), item.getTranslateStr());
            ViewUtils.setColorRes(holder.getView(2131296506), 2131099997);
        } else if (item.isTranslateFail()) {
            item.isTranslating = false;
            ViewUtils.setVisibility(holder.getView(2131296475), 8);
            ViewUtils.setVisibility(holder.getView(2131296674), 0);
            ViewUtils.setVisibility(holder.getView(2131297451), 8);
            ViewUtils.setVisibility(holder.getView(2131297452), 8);
            ViewUtils.setColorRes(holder.getView(2131296506), 2131099997);
        } else {
            // The item has no result and no failure, so it is either waiting (progress view) or
            // idle (first clickable view).
            if (item.isTranslating) {
                ViewUtils.setVisibility(holder.getView(2131296475), 8);
                ViewUtils.setVisibility(holder.getView(2131297451), 0);
            } else {
                ViewUtils.setVisibility(holder.getView(2131296475), 0);
                ViewUtils.setVisibility(holder.getView(2131297451), 8);
            }
            ViewUtils.setVisibility(holder.getView(2131296674), 8);
            ViewUtils.setVisibility(holder.getView(2131297452), 8);
        }
    }

    /**
     * Updates the views right away, before any result arrives. Setting isTranslating first means a
     * rebind in the meantime still shows the progress view instead of the idle button.
     */
    public final void startTranslation(BaseViewHolder holder, RoomMsgItem item) {
        Analytics.getInstance().trackEvent("click_to_translate_from_calling");
        item.isTranslating = true;
        ViewUtils.setVisibility(holder.getView(2131296475), 8);
        ViewUtils.setVisibility(holder.getView(2131296674), 8);
        ViewUtils.setVisibility(holder.getView(2131297451), 0);
        ViewUtils.setVisibility(holder.getView(2131297452), 8);
        ViewUtils.setBackgroundRes(holder.getView(2131297072), 2131231227);
        ViewUtils.setBackgroundRes(holder.getView(2131296506), 2131231228);
        OnTranslateListener onTranslateListener = this.translateListener;
        if (onTranslateListener != null) {
            onTranslateListener.onTranslate(item);
        }
    }

    public void setTranslateListener(OnTranslateListener translateListener) {
        this.translateListener = translateListener;
    }
}
