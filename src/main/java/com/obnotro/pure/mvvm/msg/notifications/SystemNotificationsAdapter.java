/*
 * Binds system notification rows in a multi-type list, picking a layout per item type and a
 * binding path per message type. convert first sets the shared fields (timestamp, head icon,
 * hidden views), then sends TEXT messages to the text binder, THANKS_MSG to the highlight binder,
 * and otherwise item types 3 and 4 to the typed and default binders. Text rows carry a translation
 * panel whose state lives in flags on each item's VoiceMsgInfo. startTranslate marks an item as
 * translating and hands it to the registered listener; updateTranslation later writes the result
 * into the item with the matching message id and refreshes that row, whose next bind reads those
 * flags.
 */
package com.obnotro.pure.mvvm.msg.notifications;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.R;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.VoiceMsgInfo;
import com.obnotro.pure.model.response.SystemNotificationData;
import com.obnotro.pure.model.response.TranslateTextResponse;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import unnamed.DateFormatter;
import unnamed.MessageActionListener;
import unnamed.MessageType;
import unnamed.ViewUtils;
import unnamed.Analytics;

public final class SystemNotificationsAdapter extends BaseMultiItemQuickAdapter<SystemNotificationData, BaseViewHolder> {
    public static final Companion Companion = new Companion();
    /**
     * Receives items whose translate action was started; when it is null, startTranslate still
     * shows the loading state but no listener is told.
     */
    public OnTranslateClickListener translateListener;
    /**
     * Read by bindTranslation on each bind of a text row, so changing it affects only rows bound
     * afterwards.
     */
    public boolean hideIcon;

    public interface OnTranslateClickListener {
        void onTranslateClick(SystemNotificationData systemNotificationData);
    }

    /**
     * Item types 3 and 4 share one layout; they differ only in which binder convert picks for
     * them.
     */
    public SystemNotificationsAdapter(List<SystemNotificationData> list) {
        super(list);
        addItemType(1, R.layout.item_msg_receive_gift);
        addItemType(2, R.layout.item_msg_receive);
        addItemType(3, R.layout.item_msg_receive_default);
        addItemType(4, R.layout.item_msg_receive_default);
    }

    /**
     * Forwards unchanged to startTranslate on the given adapter.
     */
    public static final void dispatchTranslateClick(SystemNotificationsAdapter adapter, BaseViewHolder holder, SystemNotificationData data) {
        adapter.startTranslate(holder, data);
    }

    /**
     * Fills the message text and action button for RANK, VIP and RECHARGE messages; any other
     * message type leaves both as the holder already had them, but the long-click and click
     * listeners are still registered.
     */
    public final void bindTypedContent(BaseViewHolder helper, SystemNotificationData data) {
        if (data.getMsgType() == MessageType.Type.RANK.getValue()) {
            Context context = this.mContext;
            Object[] formatArgs = new Object[2];
            formatArgs[0] = UserInfo.INSTANCE.getName();
            VoiceMsgInfo info = data.getInfo();
            // A RANK message without info shows an empty rank.
            formatArgs[1] = info != null ? String.valueOf(info.rank) : "";
            String string = context.getString(R.string.message_ranking_notification_msg, formatArgs);
            helper.setText(2131297526, string);
            helper.setBackgroundRes(2131296858, R.drawable.bg_48e07a_corner8);
            helper.setText(2131296858, this.mContext.getString(R.string.message_ranking_notification_action));
        } else if (data.getMsgType() == MessageType.Type.VIP.getValue()) {
            VoiceMsgInfo info = data.getInfo();
            if (info != null) {
                boolean empty;
                if ((Object) info instanceof String) {
                    empty = ((CharSequence) (Object) info).length() == 0;
                } else if ((Object) info instanceof Collection) {
                    empty = ((Collection<?>) (Object) info).isEmpty();
                } else if ((Object) info instanceof Map) {
                    empty = ((Map<?, ?>) (Object) info).isEmpty();
                } else {
                    empty = false;
                }
                if (!empty) {
                    // Example: oldLevel 2 and newLevel 3 give the upgrade text with "3"; oldLevel
                    // 0 gives the open text whatever newLevel is.
                    helper.setText(2131297526, info.oldLevel != 0
                            ? this.mContext.getString(R.string.message_vip_upgrade_msg, UserInfo.INSTANCE.getName(), String.valueOf(info.newLevel))
                            : this.mContext.getString(R.string.message_vip_open_msg, UserInfo.INSTANCE.getName()));
                }
            }
            // Background and button label are set even when info is null, so a VIP row without
            // info keeps whatever message text the holder showed before.
            helper.setBackgroundRes(2131296858, R.drawable.bg_ffd45f_corner8);
            helper.setText(2131296858, this.mContext.getString(R.string.message_vip_open_view));
        } else if (data.getMsgType() == MessageType.Type.RECHARGE.getValue()) {
            helper.setText(2131297526, this.mContext.getString(R.string.user_recharge_msg, UserInfo.INSTANCE.getName()));
            helper.setBackgroundRes(2131296858, R.drawable.bg_48e07a_corner8);
            helper.setText(2131296858, this.mContext.getString(R.string.message_recharge_action));
        }
        helper.addOnLongClickListener(2131296707);
        helper.addOnClickListener(2131296858);
    }

    /**
     * Used for THANKS_MSG rows; colours the first occurrence of info.highLightStr in the message.
     * Example: message "Thanks for the gift" with highLightStr "gift" gives indexOf 15, so
     * characters 15 up to 19 get the colour.
     */
    public final void bindHighlightText(BaseViewHolder helper, SystemNotificationData data) {
        if (data.getInfo() == null || data.getInfo().highLightStr == null) {
            helper.setText(2131297526, data.getMsg());
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(data.getMsg());
            // The match is case-sensitive and starts at 0; if highLightStr does not occur in the
            // message, indexOf is -1 and no span is set.
            int indexOf = data.getMsg().indexOf(data.getInfo().highLightStr);
            if (indexOf >= 0) {
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.mContext, R.color.color_ffd45f)), indexOf, indexOf + data.getInfo().highLightStr.length(), 33);
            }
            helper.setText(2131297526, builder);
        }
        helper.addOnClickListener(2131297616);
    }

    public final void bindTextMessage(BaseViewHolder helper, SystemNotificationData data) {
        // Only TEXT shows the message body; FRIENDS and every other type show a fixed title
        // string.
        if (data.getMsgType() == MessageType.Type.FRIENDS.getValue()) {
            helper.setText(2131297526, this.mContext.getString(R.string.message_ranking_friend_title));
        } else if (data.getMsgType() == MessageType.Type.TEXT.getValue()) {
            helper.setText(2131297526, data.getMsg());
        } else {
            helper.setText(2131297526, this.mContext.getString(R.string.message_ranking_title));
        }
        helper.addOnLongClickListener(2131297237);
        // The translation panel is bound after the text, on every bind of this row type.
        bindTranslation(helper, data);
    }

    /**
     * Reached for item type 4 unless the message type is TEXT or THANKS_MSG; shows the raw message
     * with a fixed view button.
     */
    public final void bindDefaultMessage(BaseViewHolder helper, SystemNotificationData data) {
        helper.setText(2131297526, data.getMsg());
        helper.setBackgroundRes(2131296858, R.drawable.bg_48e07a_corner8);
        helper.setText(2131296858, this.mContext.getString(R.string.message_ranking_notification_view));
        helper.addOnLongClickListener(2131296707);
        helper.addOnClickListener(2131296858);
    }

    @Override
    public void convert(BaseViewHolder helper, SystemNotificationData data) {
        bindCommonFields(helper, data);
        if (data.getMsgType() == MessageType.Type.TEXT.getValue()) {
            bindTextMessage(helper, data);
        } else if (data.getMsgType() == MessageType.Type.THANKS_MSG.getValue()) {
            bindHighlightText(helper, data);
        } else if (data.getItemType() == 3) {
            bindTypedContent(helper, data);
        } else if (data.getItemType() == 4) {
            bindDefaultMessage(helper, data);
        }
    }

    /**
     * Runs for every row before the type-specific binder. A ctime of 0 is treated as no timestamp
     * and hides the time label instead of formatting it.
     */
    public final void bindCommonFields(BaseViewHolder helper, SystemNotificationData data) {
        if (data.getCtime() == 0) {
            ViewUtils.setVisibility(helper.getView(2131297528), 8);
        } else {
            ViewUtils.setVisibility(helper.getView(2131297528), 0);
            helper.setText(2131297528, DateFormatter.getDateString(data.getCtime()));
        }
        helper.setImageResource(2131296798, R.drawable.icon_notification_above_head);
        helper.addOnClickListener(2131296798);
        ViewUtils.setVisibility(helper.getView(2131296784), 8);
        ViewUtils.setVisibility(helper.getView(2131296452), 8);
        ViewUtils.setVisibility(helper.getView(2131297165), 8);
    }

    /**
     * Picks one of three panel states from info: failed (fail flag set, or translateStr equal to
     * the literal "&null;"), pending (translateStr empty, split by isTranslating into loading view
     * or translate button), and done (shows translateStr). Both click targets get a
     * MessageActionListener before the null check, so they are wired even when info is null.
     */
    public final void bindTranslation(BaseViewHolder helper, SystemNotificationData data) {
        ViewUtils.setVisibility(helper.getView(2131297450), this.hideIcon ? 8 : 0);
        ViewUtils.setOnClickListener(helper.getView(2131296475), new MessageActionListener(this, helper, data));
        ViewUtils.setOnClickListener(helper.getView(2131296674), new MessageActionListener(this, helper, data));
        if (data.getInfo() == null) {
            return;
        }
        if (data.getInfo().isTranslateFail || TextUtils.equals("&null;", data.getInfo().translateStr)) {
            // A finished result, failed or not, clears isTranslating, so a later rebind does not
            // show the loading view again.
            data.getInfo().isTranslating = false;
            ViewUtils.setVisibility(helper.getView(2131296475), 8);
            ViewUtils.setVisibility(helper.getView(2131297451), 8);
            ViewUtils.setVisibility(helper.getView(2131296674), 0);
            ViewUtils.setVisibility(helper.getView(2131297452), 8);
            ViewUtils.setBackgroundRes(helper.getView(2131297450), R.drawable.bg_default_corner8);
        } else if (TextUtils.isEmpty(data.getInfo().translateStr)) {
            // isTranslating with empty text means a request was started and no answer has been
            // stored yet; only this case shows the loading view.
            if (data.getInfo().isTranslating) {
                ViewUtils.setVisibility(helper.getView(2131296475), 8);
                ViewUtils.setVisibility(helper.getView(2131297451), 0);
                ViewUtils.setBackgroundRes(helper.getView(2131297450), R.drawable.bg_default_corner8);
            } else {
                ViewUtils.setVisibility(helper.getView(2131296475), 0);
                ViewUtils.setVisibility(helper.getView(2131297451), 8);
            }
            ViewUtils.setVisibility(helper.getView(2131297452), 8);
            ViewUtils.setVisibility(helper.getView(2131296674), 8);
        } else {
            data.getInfo().isTranslating = false;
            ViewUtils.setVisibility(helper.getView(2131296475), 8);
            ViewUtils.setVisibility(helper.getView(2131297451), 8);
            ViewUtils.setVisibility(helper.getView(2131296674), 8);
            ViewUtils.setVisibility(helper.getView(2131297452), 0);
            ViewUtils.setBackgroundRes(helper.getView(2131297450), R.drawable.bg_default_corner8);
            TextView textView = (TextView) helper.getView(2131297452);
            ViewUtils.setText(textView, data.getInfo().translateStr);
        }
    }

    /**
     * Creates info when it is missing so the flag has somewhere to live, and sets isTranslating
     * before calling the listener. Views are switched here directly, so the loading state shows at
     * once; later rebinds reach the same state through the pending branch of bindTranslation.
     */
    public final void startTranslate(BaseViewHolder helper, SystemNotificationData data) {
        Analytics.getInstance().trackEvent("click_to_translate_from_message");
        if (data.getInfo() == null) {
            data.setInfo(new VoiceMsgInfo(""));
        }
        data.getInfo().isTranslating = true;
        ViewUtils.setVisibility(helper.getView(2131297451), 0);
        ViewUtils.setVisibility(helper.getView(2131296475), 8);
        ViewUtils.setVisibility(helper.getView(2131296674), 8);
        ViewUtils.setVisibility(helper.getView(2131297452), 8);
        OnTranslateClickListener onTranslateClickListener = this.translateListener;
        if (onTranslateClickListener != null) {
            onTranslateClickListener.onTranslateClick(data);
        }
    }

    public final void setTranslateListener(OnTranslateClickListener translateListener) {
        this.translateListener = translateListener;
    }

    /**
     * Scans the list in order, matching each item's mid to the response's msgId with
     * TextUtils.equals, so two nulls also match. It stops at the first match, so later items with
     * the same id are not updated; with no match nothing changes.
     */
    public final void updateTranslation(boolean isTranslateFail, TranslateTextResponse translateTextResponse) {
        List<SystemNotificationData> data = getData();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            SystemNotificationData item = data.get(i);
            if (TextUtils.equals(item.getMid(), translateTextResponse.msgId)) {
                if (item.getInfo() == null) {
                    item.setInfo(new VoiceMsgInfo(""));
                }
                item.getInfo().translateStr = translateTextResponse.translatedText;
                item.getInfo().isTranslateFail = isTranslateFail;
                // Refreshes only this row, which rebinds through convert and lets bindTranslation
                // choose the failed or done state from the flags just set.
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Holds no members; the static Companion field is its only instance here.
     */
    public static final class Companion {
        public Companion() {
        }
    }
}
