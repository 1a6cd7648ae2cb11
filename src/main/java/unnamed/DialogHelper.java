/*
 * Builds and shows the app's dialogs, one bottom sheet and two popup windows, using only static
 * methods that inflate a layout, fill it from string resources, AppState and UserInfo, and wire
 * clicks to small listener classes or lambdas. Most AlertDialogs are not shown directly: they pass
 * down the chain wrapDialog, wrapDialogWithTag and wrapDialogWithTagAndCallback to
 * DialogManager.showDialog, which returns the hosting DialogFragment under a string tag. The gold,
 * recharge, message, auto-reply and tip dialogs instead call dialog.show() themselves, so
 * DialogManager never sees them. The limit prompts all go through showPremiumPromptDialog and
 * differ only in strings, images, analytics event and click action. Because every method creates
 * and touches Views, callers must run them on the main thread.
 */
package unnamed;

import com.obnotro.pure.R;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.LeadingMarginSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.response.ChatHistoryData;
import com.obnotro.pure.model.response.GiftResponse;
import com.obnotro.pure.model.response.LuckyWheelResponse;
import com.obnotro.pure.model.response.SystemNotificationData;
import com.obnotro.pure.model.response.VipLuckyWheelResponse;
import com.obnotro.pure.mvvm.premium.PremiumMemberActivity;
import com.obnotro.pure.widgets.AnimatedImageView;

/**
 * Has no fields, so nothing is shared between calls except the singletons it reads (Analytics,
 * AppState, UserInfo, DialogManager, ImManager). Each call builds a fresh dialog.
 */
public class DialogHelper {
    /**
     * Takes any Context and shows the dialog itself, so it gets no DialogManager tag or
     * DialogFragment. Back and outside taps can close it because it is built cancelable.
     */
    public static void showAutoReplyDialog(Context context){
        Analytics.getInstance().trackEvent("show_auto_reply_dialog");
        View dialogView = LayoutInflater.from(context).inflate(2131492989,  null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogView).setCancelable(true).create();
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame. The null check covers a dialog that has no window yet.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // The first view's listener gets the context as well as the dialog. The second view only
        // receives the dialog.
        dialogView.findViewById(2131296733).setOnClickListener(new AutoReplyClickListener(context,dialog));
        dialogView.findViewById(2131296924).setOnClickListener(new DismissDialogClickListener(dialog));
        dialog.show();
    }

    /**
     * Unlike the other limit prompts, the click action is an inline lambda that opens
     * PremiumMemberActivity directly rather than a PremiumStartListener.
     */
    public static void showSendMessageLimitDialog(FragmentActivity context) {
        String title = context.getString(2131821500);
        String content = context.getString(2131820788);
        Analytics.getInstance().trackEvent("show_premium_dialog_send_msg_limit");
        showPremiumPromptDialog(context, title, content, 2131231302, 2131231602, v -> {
            PremiumMemberActivity.Companion.startActivity(context);
        });
    }

    /**
     * Uses the same title resource as the other limit prompts. Only the body text, the icon and
     * the large image pair change.
     */
    public static void showPrivateVideoLimitDialog(FragmentActivity context) {
        String title = context.getString(2131821500);
        String content = context.getString(2131821404);
        Analytics.getInstance().trackEvent("show_premium_dialog_private_video_limit");
        showPremiumPromptDialog(context, title, content, 2131231305, 2131231576, new PremiumStartListener(context));
    }

    /**
     * Makes two sub-phrases of one agreement sentence clickable, each opening its own document
     * through its span class, then hands the dialog to DialogManager under the tag "agreement".
     */
    public static void showAgreementDialog(FragmentActivity context) {
        View dialogView = LayoutInflater.from(context).inflate(2131492988,  null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogView).create();
        TextView content = dialogView.findViewById(R.id.content);
        Button complete = dialogView.findViewById(2131296346);
        ImageView close = dialogView.findViewById(2131296480);
        String part1 = context.getString(2131820574);
        String part2 = context.getString(2131820572);
        String allContent = context.getString(2131820784);
        SpannableString spannableString = new SpannableString(allContent);
        // indexOf finds only the first occurrence of each part. For example, if allContent were
        // "Read A and B" and part1 "A", the span would cover 5 to 6. A part missing from the
        // sentence gives -1 and gets no span, so the text still shows but that phrase is not
        // clickable.
        int index1 = allContent.indexOf(part1);
        int index2= allContent.indexOf(part2);

        if(index1!=-1){
            spannableString.setSpan(new AgreementClickableSpan(context), index1, index1+part1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if(index2!=-1){
            spannableString.setSpan(new PrivacySpan(context), index2, index2+part2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        content.setText(spannableString);
        // ClickableSpan clicks reach the spans only through LinkMovementMethod. The transparent
        // highlight stops the tapped phrase from flashing a selection background.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setHighlightColor(Color.TRANSPARENT);
        content.setText(spannableString);
        complete.setOnClickListener(new CloseDialogListener(dialog));
        close.setOnClickListener(new AgreementCloseListener(dialog,context));
        // The false infinite flag sets this dialog apart from most others here, which pass true.
        wrapDialogWithTag(context,dialog,false, "agreement");
    }

    /**
     * Same prompt as the private video limit, but it logs no analytics event before showing.
     */
    public static void showServiceFeeLimitDialog(FragmentActivity context) {
        String title = context.getString(2131821500);
        String message = context.getString(2131821183);
        showPremiumPromptDialog(context, title, message, 2131231305, 2131231576, new PremiumStartListener(context));
    }

    /**
     * Produces a spinner that cannot be cancelled and has no dismiss callback. It is tagged with
     * the activity's local class name, like any wrapDialog call.
     */
    public static DialogFragment createLoadingDialog(FragmentActivity context) {
        return createProgressDialog(context, false,null);
    }

    /**
     * Shown immediately, without DialogManager. setCancelable(false) after show still takes
     * effect, so only the two buttons wired below can close it.
     */
    public static void showBalanceRechargeDialog(FragmentActivity context) {
        View dialogView = View.inflate(context, 2131493164,  null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setCancelable(false);
        TextView topMessage = dialogView.findViewById(androidx.media.R.id.title);
        TextView contentMessage = dialogView.findViewById(2131297473);
        ImageView iconHead = dialogView.findViewById(androidx.media.R.id.icon);
        iconHead.setImageResource(2131231290);
        // INVISIBLE rather than GONE keeps the view's space, so the layout does not shift around
        // the hidden view.
        dialogView.findViewById(2131297474).setVisibility(View.INVISIBLE);
        String content;
        // With no gold, the body is formatted with AppConfig.requestTimeoutMs as a string
        // argument. Otherwise a fixed body string is used.
        if(!AppState.INSTANCE.hasGold()){
            topMessage.setText(context.getString(2131821452));
            content = context.getString(2131821434,String.valueOf(AppConfig.requestTimeoutMs));
        } else {
            topMessage.setText(context.getString(2131821443));
            content = context.getString(2131821445);
        }
        contentMessage.setText(content);
        dialogView.findViewById(2131297508).setOnClickListener(new GoldNotEnoughClickListener(dialog,context));
        // Dismisses first and then logs the cancel event. The activity is left open, unlike the
        // gold dialogs below that take a forced flag.
        dialogView.findViewById(2131296869).setOnClickListener(v -> {
            dialog.dismiss();
            Analytics.getInstance().trackEvent("recharge_dialog_click_cancel");
        });
    }

    /**
     * Re-sets each of the five rule texts already in the layout through indentText, so wrapped
     * lines line up under the first line's text. The window background is swapped only when a
     * window exists.
     */
    public static DialogFragment showRulesDialog(FragmentActivity context) {
        View dialogView = LayoutInflater.from(context).inflate(2131493007, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogView).create();

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(2131099995);
        }

        TextView tvRule1 = dialogView.findViewById(2131297454);
        TextView tvRule2 = dialogView.findViewById(2131297455);
        TextView tvRule3 = dialogView.findViewById(2131297456);
        TextView tvRule4 = dialogView.findViewById(2131297457);
        TextView tvRule5 = dialogView.findViewById(2131297458);

        tvRule1.setText(indentText(tvRule1.getText()));
        tvRule2.setText(indentText(tvRule2.getText()));
        tvRule3.setText(indentText(tvRule3.getText()));
        tvRule4.setText(indentText(tvRule4.getText()));
        tvRule5.setText(indentText(tvRule5.getText()));

        // ViewUtils.setOnClickListener takes a function that must return a value.
        // VoidResult.INSTANCE fills that role.
        ViewUtils.setOnClickListener(dialogView.findViewById(2131296402),v -> {
            dialog.dismiss();
            return VoidResult.INSTANCE;
        });

        // Uses the activity's local class name as the tag, with the infinite flag set.
        return wrapDialog(context, dialog,true);
    }

    public static void showLuckySpinLimitDialog(FragmentActivity context) {
        String title = context.getString(2131821500);
        String content = context.getString(2131820985);
        Analytics.getInstance().trackEvent("show_premium_dialog_lucky_spin_limit");
        showPremiumPromptDialog(context, title, content, 2131231301, 2131231572, new PremiumStartListener(context));
    }

    /**
     * The anchor view itself becomes the popup's content, shown full width and wrap height,
     * focusable, pinned to the top of the activity's content root. The anchor's context must be an
     * Activity, or the cast throws ClassCastException.
     */
    public static PopupWindow createFullWidthPopup(View anchor) {
        PopupWindow popup = new PopupWindow(anchor, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        Activity contextActivity = (Activity)anchor.getContext();
        View rootView = contextActivity.findViewById(android.R.id.content);
        popup.showAtLocation(rootView, Gravity.TOP, 0, 0);
        return popup;
    }

    /**
     * A dim amount of 0 leaves the screen behind undarkened. The dialog is shown directly, not
     * through DialogManager.
     */
    public static void showTipDialog(Context context) {
        View myView = LayoutInflater.from(context).inflate(2131492992, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(myView).create();

        if (dialog.getWindow() != null) {
            dialog.getWindow().setDimAmount(0f);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        TextView addFavorite = myView.findViewById(2131296411);
        addFavorite.setText(2131820867);
        addFavorite.setOnClickListener(new RechargeClickListener2(context, dialog));
        dialog.show();
    }

    /**
     * Dialogs wrapped this way from the same activity all get the same tag, its
     * getLocalClassName().
     */
    public static DialogFragment wrapDialog(FragmentActivity context, final Dialog dialog, final boolean infinitDialog) {
        return wrapDialogWithTag(context, dialog, infinitDialog, context.getLocalClassName());
    }

    /**
     * The only limit prompt whose click goes to PremiumUpgradeClickListener.
     */
    public static void showServiceLimitDialog(FragmentActivity context) {
        String title = context.getString(2131821500);
        String message = context.getString(2131821200);
        Analytics.getInstance().trackEvent("show_premium_dialog_service_limit");
        showPremiumPromptDialog(context, title, message, 2131231304, 2131231575, new PremiumUpgradeClickListener(context));
    }

    public static DialogFragment wrapDialogWithTag(FragmentActivity context, final Dialog dialog, final boolean infinitDialog, String TAG) {
        // Passes a null callback, so callers of this overload get no dismiss notification from
        // DialogManager.
        return wrapDialogWithTagAndCallback(context,dialog,infinitDialog,TAG,null);
    }

    public static DialogFragment wrapDialogWithTagAndCallback(FragmentActivity context, final Dialog dialog, final boolean infinitDialog, String TAG,DismissCallback callback) {
        return DialogManager.getInstance().showDialog(context,callback, dialog, infinitDialog, TAG);
    }

    /**
     * Reuses the layout of the gold and recharge dialogs, hides the top message with GONE so the
     * body moves up, and shows the dialog directly as non-cancelable.
     */
    public static void showMessageDialog(FragmentActivity context, final String message, final boolean hasClose) {
        View dialogView = View.inflate(context, 2131493164, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setCancelable(false);
        TextView topMessage = dialogView.findViewById(2131297474);
        TextView contentMessage = dialogView.findViewById(2131297473);
        contentMessage.setText(message);
        topMessage.setVisibility(View.GONE);
        dialogView.findViewById(2131297508).setOnClickListener(new DialogDismissClickListener2(dialog,context));
        // hasClose is handed to the cancel listener together with the context, so the close
        // behaviour depends on that listener.
        dialogView.findViewById(2131296869).setOnClickListener(new CancelClickListener(dialog,hasClose,context));
    }

    public static SpannableString indentText(CharSequence text) {
        SpannableString spannableString = new SpannableString(text);
        // Indent every line after the first one
        spannableString.setSpan(new LeadingMarginSpan.Standard(0, ScreenUtils.dpToPx(18.0F)), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * The vipLevel argument is used only in the message and in the animation listener. The badge
     * image comes from UserInfo's current VIP level.
     */
    public static DialogFragment showVipBadgeAnimation(FragmentActivity context, int vipLevel){
        View dialogView = LayoutInflater.from(context).inflate(2131493006, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogView).create();
        // Fullscreen, transparent and dimmed to 0.5 behind. The same window setup is repeated in
        // showVipBadgeDialog and both lucky wheel results. getWindow() is not null-checked here.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp=dialog.getWindow().getAttributes();
        lp.alpha=1f;
        lp.dimAmount=0.5f;
        dialog.getWindow().setAttributes(lp);
        AnimatedImageView vipBadge = dialogView.findViewById(2131296367);

        TextView vipBadgeContent = dialogView.findViewById(2131297630);
        vipBadgeContent.setText(context.getString(2131821444,String.valueOf(vipLevel)));

        int levelIconSmall = AppState.INSTANCE.getLevelIconSmall(UserInfo.INSTANCE.getVipLevel());
        // A level icon of 0 means AppState has none for that level, so the default badge drawable
        // is shown instead.
        vipBadge.setImageResource(levelIconSmall == 0 ? 2131231418 : levelIconSmall);
        // Slides the badge down by its own height while fading alpha from 1 to 0, both over 200 ms
        // after a 1000 ms start delay. ImageSwapAnimator receives the badge and vipLevel for the
        // animation's lifecycle events.
        ObjectAnimator transYAnim = ObjectAnimator.ofFloat(vipBadge, "translationY", new float[]{0f, vipBadge.getHeight()});
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(vipBadge, "alpha", new float[]{1f, 0f});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200);
        animatorSet.playTogether(transYAnim, alphaAnim);
        animatorSet.setStartDelay(1000);
        animatorSet.start();
        animatorSet.addListener(new ImageSwapAnimator(vipBadge, vipLevel));

        TextView desc = dialogView.findViewById(2131297335);

        ImageView closeIcon = dialogView.findViewById(2131296480);
        closeIcon.setOnClickListener(new DismissDialogClickListener(dialog));

        desc.setOnClickListener(new DialogClickListener(dialog,context));


        // Shares the tag "showVipBadgeAni" with showVipBadgeDialog.
        DialogFragment dialogFragment = wrapDialogWithTag(context, dialog, true,"showVipBadgeAni");

        return dialogFragment;
    }


    public static void showGoldNotEnoughDialog(FragmentActivity context, int type, boolean isForcedRecharge) {
        // Delegates with low_channel_type fixed at 0.
        showGoldNotEnoughDialogWithType( context,  type,  isForcedRecharge,0);
    }

    /**
     * type 0 puts the free seat count into the title and type 1 the full seat count, each with its
     * own body. Any other type leaves both texts as inflated.
     */
    public static void showGoldNotEnoughDialogWithType(FragmentActivity context, int type, boolean isForcedRecharge,int low_channel_type) {
        Analytics.getInstance().trackEvent("chat_gold_not_enough");
        View dialogView = View.inflate(context, 2131493164, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setCancelable(false);
        TextView topMessage = dialogView.findViewById(2131297474);
        TextView contentMessage = dialogView.findViewById(2131297473);
        String content;
        if(type == 0){
            topMessage.setText(context.getString(2131821399,String.valueOf(AppState.INSTANCE.getMaxSeatCountFree())));
            content = context.getString(2131821250);
            contentMessage.setText(content);
        } else if(type == 1){
            topMessage.setText(context.getString(2131821399,String.valueOf(AppState.INSTANCE.getMaxSeatCount())));
            content = context.getString(2131821251);
            contentMessage.setText(content);
        }
        View btnRecharge = dialogView.findViewById(2131297508);
        btnRecharge.setOnClickListener(new GoldChargeClickListener(dialog,context,isForcedRecharge));
        // Both this listener and the later setText target the same view id, so the tipped text
        // view is also clickable.
        dialogView.findViewById(2131297509).setOnClickListener(new GoldShortfallStoreListener(dialog,context,isForcedRecharge));
        TextView notIOS = dialogView.findViewById(2131297509);
        // Html.fromHtml collapses plain newlines, so each one is turned into a <br /> first to
        // keep the resource's line breaks.
        String school_tips = context.getString(2131820863).replace("\n", "<br />");
        notIOS.setText(Html.fromHtml(school_tips));
        // Exactly one of the two views is visible. For example, a user not over 24 with a
        // recharged total of 1999 sees the text view, while a total of 2000 shows the recharge
        // button instead. INVISIBLE keeps both slots in the layout.
        if(UserInfo.INSTANCE.isOver24() || UserInfo.INSTANCE.getRechargedTotal() >= 2000){
            notIOS.setVisibility(View.INVISIBLE);
            btnRecharge.setVisibility(View.VISIBLE);
        }else{
            notIOS.setVisibility(View.VISIBLE);
            btnRecharge.setVisibility(View.INVISIBLE);
        }
        dialogView.findViewById(2131296869).setOnClickListener(v -> {
            dialog.dismiss();
            Analytics.getInstance().trackEvent("recharge_dialog_click_cancel");
            // With isForcedRecharge, cancelling also finishes the calling activity, not just the
            // dialog.
            if(isForcedRecharge){context.finish();}
        });
    }

    /**
     * Picks title, summary and image from isCommetsDialog; the comments variant hides the summary.
     * The callback goes to DialogManager, which returns the fragment.
     */
    public static DialogFragment showUpdateCommentsDialog(FragmentActivity context, boolean isCommetsDialog, DismissCallback callback) {
        View myView = LayoutInflater.from(context).inflate(2131493003, null);
        ImageView imageView = myView.findViewById(2131296796);
        TextView title = myView.findViewById(androidx.media.R.id.title);
        TextView summary = myView.findViewById(2131297376);
        View closeView = myView.findViewById(2131296480);

        if (isCommetsDialog) {
            ViewUtils.setText(title,context.getString(2131820730));
            ViewUtils.setVisibility(summary, View.GONE);
            ViewUtils.setImageResource(imageView,2131231125);
        } else {
            ViewUtils.setText(title,context.getString(2131820728));
            ViewUtils.setVisibility(summary, View.VISIBLE);
            ViewUtils.setText(summary,context.getString(2131820729));
            ViewUtils.setImageResource(imageView,2131231124);
        }

        AlertDialog dialog = new AlertDialog.Builder(context).setView(myView).create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(2131099995);
            // Dim 0 leaves the background undarkened. The background and dim are set only if a
            // window exists.
            window.setDimAmount(0f);
        }

        DialogFragment dialogFragment = wrapDialogWithTagAndCallback(context, dialog, true,"on_update_comments",callback);
        // The close listener is attached after wrapping because it needs the returned fragment. It
        // dismisses through the fragment, not the AlertDialog.
        ViewUtils.setOnClickListener(closeView,v -> {
            dialogFragment.dismiss();
            return VoidResult.INSTANCE;
        });
        return dialogFragment;
    }

    /**
     * Same layout and cancel behaviour as showGoldNotEnoughDialogWithType. The title is formatted
     * with femaleAccountGold, and the two action views get the retry and alternate store
     * listeners.
     */
    public static void showChatGoldDialog(FragmentActivity context, boolean forceRecharge, int femaleAccountGold) {
        Analytics.getInstance().trackEvent("chat_gold_not_enough");
        View dialogView = View.inflate(context, 2131493164, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setCancelable(false);
        TextView topMessage = dialogView.findViewById(2131297474);
        TextView contentMessage = dialogView.findViewById(2131297473);
        String topMessageText = context.getString(2131820999, String.valueOf(femaleAccountGold));
        String content = context.getString(2131821247);
        topMessage.setText(topMessageText);
        contentMessage.setText(content);
        dialogView.findViewById(2131297508).setOnClickListener(new GoldShortfallStoreRetryListener(dialog,context,forceRecharge));
        dialogView.findViewById(2131297509).setOnClickListener(new GoldShortfallStoreAltListener(dialog,context,forceRecharge));

        dialogView.findViewById(2131296869).setOnClickListener(v -> {
            dialog.dismiss();
            Analytics.getInstance().trackEvent("recharge_dialog_click_cancel");
            if(forceRecharge){
                context.finish();
            }
        });
    }

    /**
     * canceledOnTouchOutside is used twice: as setCancelable, which covers the back key as well as
     * outside taps, and as DialogManager's infinite flag.
     */
    public static DialogFragment createProgressDialog(FragmentActivity context, boolean canceledOnTouchOutside,final DismissCallback callback) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(context.getResources().getString(2131820973));
        progressDialog.setCancelable(canceledOnTouchOutside);
        DialogFragment dialogFragment = wrapDialogWithTagAndCallback(context,progressDialog, canceledOnTouchOutside, context.getLocalClassName(),callback);
        return dialogFragment;
    }

    /**
     * Tags the dialog with the activity's local class name.
     */
    public static DialogFragment showChoiceDialog(FragmentActivity activity,DialogInterface.OnClickListener[] listeners, String[] titles, String tips, String content, boolean canceleable) {
        return showChoiceDialogWithTag(activity,listeners,titles,tips,content,canceleable,activity.getLocalClassName());
    }

    public static DialogFragment showSimpleChoiceDialog(FragmentActivity context,DialogInterface.OnClickListener[] listeners, String[] titles, String tips, String content) {
        // A non-cancelable choice dialog.
        return showChoiceDialog(context,listeners,titles,tips,content,false);
    }

    public static DialogFragment showChoiceDialogWithTag(FragmentActivity activity,DialogInterface.OnClickListener[] listeners, String[] titles, String tips, String content, boolean canceleable,String tag){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(canceleable);
        // Empty or null tips means no title. A non-empty title is always parsed as HTML with CSS
        // colours.
        if (!TextUtils.isEmpty(tips)) {
            builder.setTitle(HtmlCompat.fromHtml(tips, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS));
        }
        if (!TextUtils.isEmpty(content)) {
            // Content with a newline is set as plain text, since HTML parsing would drop the line
            // breaks. Single-line content is parsed as HTML.
            if(content.contains("\n")){

                builder.setMessage(content);
            }else{
                builder.setMessage(HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS));
            }

        }
        // Buttons are added only when both arrays have length 1, or both have length 2. Mismatched
        // or other lengths give a dialog with no buttons. With two, titles[0] and listeners[0] go
        // on the negative button and index 1 on the positive.
        if (listeners != null && titles != null) {
            if (listeners.length == 1 && titles.length == 1) {
                builder.setPositiveButton(titles[0], listeners[0]);
            } else if (listeners.length == 2 && titles.length == 2) {
                builder.setNegativeButton(titles[0], listeners[0]);
                builder.setPositiveButton(titles[1], listeners[1]);
            }
        }
        // Uses the DialogManager overload without a callback. The infinite flag is the same value
        // as canceleable.
        return DialogManager.getInstance().showDialog(activity,builder.create(),canceleable,tag);
    }

    public static void showFollowLimitDialog(FragmentActivity context, String uid) {
        String title = context.getString(2131821500);
        String message = context.getString(2131820849);
        if(!TextUtils.isEmpty(uid)){
            // A non-empty uid reports scene 1 for that user to the IM server before the prompt
            // shows; an empty or null uid skips the report.
            ImManager.getInstance().sendScene(1, uid);
        }
        Analytics.getInstance().trackEvent("show_premium_dialog_follow_limit");
        showPremiumPromptDialog(context, title, message, 2131231300, 2131231572, new PremiumStartListener(context));
    }

    /**
     * Shared by every limit prompt. Title and content are parsed as HTML, so resource strings may
     * carry markup. All prompts use the tag "premium".
     */
    public static DialogFragment showPremiumPromptDialog(FragmentActivity context, String titleText, String content, int iconRes, int ileargeImageRes, @NonNull View.OnClickListener listener) {
        View myView =
                LayoutInflater.from(context).inflate(2131492997, null);
        TextView title = myView.findViewById(androidx.media.R.id.title);
        TextView message = myView.findViewById(R.id.content);
        TextView okText = myView.findViewById(2131296430);
        ImageView enlargeImage = myView.findViewById(2131296379);
        ImageView icon = myView.findViewById(androidx.media.R.id.icon);
        title.setText(Html.fromHtml(titleText));
        message.setText(Html.fromHtml(content));
        enlargeImage.setImageResource(ileargeImageRes);
        icon.setImageResource(iconRes);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(myView).create();

        // The ok view receives both the dialog and the caller's listener. The other views have no
        // click handling here.
        okText.setOnClickListener(new DismissDialogThenClickListener(dialog,listener));
        return wrapDialogWithTag(context, dialog, true,"premium");
    }

    /**
     * gender 1 selects one set of three label strings and any other value selects the second set.
     * Each label is formatted with its count as a string, and level is inserted unchanged.
     */
    public static DialogFragment showStatsDialog(FragmentActivity context, int channelCount, int greatestNumberOfPeople, int totalVisits, String level, int gender) {
        View myView =
                LayoutInflater.from(context).inflate(2131492996, null);
        TextView channel = myView.findViewById(2131297257);
        TextView people = myView.findViewById(2131297260);
        TextView visitor = myView.findViewById(2131297261);
        TextView calLevel = myView.findViewById(2131296561);
        TextView closeDialog = myView.findViewById(2131296402);

        channel.setText(context.getString(gender == 1 ? 2131821238 : 2131821231, String.valueOf(channelCount)));
        people.setText(context.getString(gender == 1 ? 2131821239 : 2131821232, String.valueOf(greatestNumberOfPeople)));
        visitor.setText(context.getString(gender == 1 ? 2131821240 : 2131821233, String.valueOf(totalVisits)));
        calLevel.setText(context.getString(2131821237, level));

        AlertDialog dialog = new AlertDialog.Builder(context).setView(myView).create();

        closeDialog.setOnClickListener(new DismissDialogClickListener(dialog));

        return wrapDialog(context, dialog,true);
    }

    /**
     * The ok view gets the caller's listener through DismissAndNotifyClickListener. The cancel
     * view only gets the dialog. Tag "cancel_wait".
     */
    public static DialogFragment showWaitDialog(FragmentActivity context, String message, @NonNull View.OnClickListener listener) {
        View myView =
                LayoutInflater.from(context).inflate(2131492994, null);
        TextView title = myView.findViewById(R.id.content);
        TextView okText = myView.findViewById(2131296441);
        TextView cancel = myView.findViewById(2131296430);
        title.setText(message);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(myView).create();
        okText.setOnClickListener(new DismissAndNotifyClickListener(dialog,listener));
        cancel.setOnClickListener(new CancelConfirmClickListener(dialog));
        return wrapDialogWithTag(context, dialog, true,"cancel_wait");
    }

    /**
     * Shows a still image from the caller's resource id in the same fullscreen, dimmed window as
     * showVipBadgeAnimation, with no animation set here.
     */
    public static DialogFragment showVipBadgeDialog(FragmentActivity context, int ileargeImageRes) {
        View dialogView = LayoutInflater.from(context).inflate(2131493004, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogView).create();
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp=dialog.getWindow().getAttributes();
        lp.alpha=1f;
        lp.dimAmount=0.5f;
        dialog.getWindow().setAttributes(lp);
        AnimatedImageView vipBadge = dialogView.findViewById(R.id.image);
        vipBadge.setImageResource(ileargeImageRes);

        DialogFragment dialogFragment = wrapDialogWithTag(context, dialog, true,"showVipBadgeAni");

        return dialogFragment;
    }

    /**
     * The two-line layout is chosen when the gift list is non-empty; list must not be null, or
     * size() throws. The first line always shows getCoins().
     */
    public static DialogFragment showVipLuckyWheelResult(FragmentActivity context, VipLuckyWheelResponse vipLuckyWheelResponse) {
        String firstLine = String.valueOf(vipLuckyWheelResponse.getCoins());
        boolean hassTwoLine = vipLuckyWheelResponse.list.size() > 0;
        View myView = hassTwoLine ? LayoutInflater.from(context).inflate(2131493000, null) : LayoutInflater.from(context).inflate(2131493001, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(myView).create();
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.alpha = 1f;
        lp.dimAmount = 0.5f;
        dialog.getWindow().setAttributes(lp);
        ImageView imageView = myView.findViewById(2131296767);
        TextView tv_close = myView.findViewById(2131296480);
        tv_close.setOnClickListener(new DismissDialogClickListener(dialog));
        if (hassTwoLine) {
            TextView topTextView = myView.findViewById(2131297481);
            TextView bottomTextView = myView.findViewById(2131297480);

            topTextView.setText(" * " + firstLine);


            // The second line shows the sum of getNumber() over all gifts. For example, gifts
            // numbered 2 and 3 display " * 5".
            int total = 0;
            for (GiftResponse giftResponse : vipLuckyWheelResponse.list) {
                total += giftResponse.getNumber();
            }
            bottomTextView.setText(" * " + String.valueOf(total));
        } else {
            TextView tvReward = myView.findViewById(2131297453);
            tvReward.setText(context.getString(2131821494, firstLine));
        }

        // Scales the image from 1.0 to 1.2 about its centre while fading alpha from 1 to 0.3 over
        // 500 ms with an accelerating curve. fillAfter keeps the final scale and alpha, and
        // AnimationEndListener2 is given the image view.
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation sacle = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animationSet.addAnimation(sacle);
        AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.3f);
        animationSet.addAnimation(alpha);
        animationSet.setDuration(500);
        animationSet.setInterpolator(new AccelerateInterpolator());
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new AnimationEndListener2(imageView));
        imageView.startAnimation(animationSet);
        // The infinite flag is the inverse of hassTwoLine: single-line results pass true, two-line
        // results false. Both wheel results share the tag "showkiss".
        DialogFragment dialogFragment = wrapDialogWithTag(context, dialog, !hassTwoLine, "showkiss");
        return dialogFragment;
    }


    public static DialogFragment showLuckyWheelResult(FragmentActivity context, LuckyWheelResponse luckyWheelResponse) {
        String firstLine = String.valueOf(luckyWheelResponse.prize);
        // gnum above 0 selects the two-line layout. Both lines use the same format string, first
        // with prize and then with gnum.
        boolean hassTwoLine = luckyWheelResponse.gnum > 0;
        View myView = hassTwoLine ? LayoutInflater.from(context).inflate(2131493000, null) : LayoutInflater.from(context).inflate(2131493001, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(myView).create();
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.alpha = 1f;
        lp.dimAmount = 0.5f;
        dialog.getWindow().setAttributes(lp);
        ImageView imageView = myView.findViewById(2131296767);
        TextView tv_close = myView.findViewById(2131296480);
        tv_close.setOnClickListener(new DismissDialogClickListener(dialog));
        if (hassTwoLine) {
            TextView topTextView = myView.findViewById(2131297481);
            TextView bottomTextView = myView.findViewById(2131297480);
            topTextView.setText(context.getString(2131820984, firstLine));
            bottomTextView.setText(context.getString(2131820984, String.valueOf(luckyWheelResponse.gnum)));
        } else {
            TextView tvReward = myView.findViewById(2131297453);
            tvReward.setText(context.getString(2131821494, firstLine));
        }

        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation sacle = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animationSet.addAnimation(sacle);
        AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.3f);
        animationSet.addAnimation(alpha);
        animationSet.setDuration(500);
        animationSet.setInterpolator(new AccelerateInterpolator());
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new AnimationEndListener2(imageView));
        imageView.startAnimation(animationSet);
        DialogFragment dialogFragment = wrapDialogWithTag(context, dialog, !hassTwoLine, "showkiss");
        return dialogFragment;
    }

    public static  DialogFragment showOptionListDialog(FragmentActivity context, String[] popups, IndexSelectListener listener) {
        float scale = context.getResources().getDisplayMetrics().density;
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Converts 10 dp to pixels with rounding. For example, density 2.75 gives 27.5 + 0.5 = 28
        // px of top and bottom padding.
        int pixels = (int) (10 * scale + 0.5f);
        linearLayout.setPadding(0, pixels, 0, pixels);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AlertDialog dialog = new AlertDialog.Builder(context).setView(linearLayout).create();

        // Each row's text view is tagged with its array index, which is what the click listener
        // reports. An empty array yields a dialog holding only the padded empty layout.
        for (int i = 0; i < popups.length; i++) {

            LayoutInflater inflater = LayoutInflater.from(context);
            View itemView = inflater.inflate(2131492998, null);
            TextView tvPopup = itemView.findViewById(2131297533);
            tvPopup.setText(popups[i]);
            tvPopup.setTag(i);
            View itemClickArea = itemView.findViewById(2131296709);
            itemClickArea.setOnClickListener(new ResultTagClickListener(listener, tvPopup, dialog));
            linearLayout.addView(itemView);
        }

        return wrapDialog(context, dialog,true);
    }

    /**
     * @param anchor     锚点
     * @param popups     popup列表
     * @param onSelected popup 选定后的回调
     */
    public static PopupWindow showOptionPopup(View anchor, String[] popups, final IndexSelectListener onSelected) {
        // Picks the placement argument from the anchor's window y position: at or below 100 dp
        // from the top gives 1, nearer the top gives 2. An anchor at 50 dp therefore passes 2 to
        // ViewPopupWindow.show.
        View contentView = LayoutInflater.from(anchor.getContext()).inflate(2131493250, null);
        final ViewPopupWindow popupWindow = new ViewPopupWindow(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int diff = location[1] >= ScreenUtils.dpToPx(100.0F) ? 1 : 2;
        LinearLayout linearLayout = contentView.findViewById(2131296951);
        for (int i = 0; i < popups.length; i++) {
            TextView tvPopup =
                    (TextView) LayoutInflater.from(anchor.getContext()).inflate(2131493087, null);
            tvPopup.setText(popups[i]);
            // The tag carries the index that the click listener passes back to onSelected, so
            // order follows the popups array.
            tvPopup.setTag(i);
            tvPopup.setOnClickListener(new PopupResultClickListener(onSelected, popupWindow));
            linearLayout.addView(tvPopup);
        }
        popupWindow.show(anchor, diff, 0, true);
        return popupWindow;
    }

    /**
     * Logs a general event and one suffixed with from, formatted as "call_type_dialog_show_" plus
     * from. The returned BottomSheetDialog is shown directly and not managed by DialogManager.
     */
    public static BottomSheetDialog showCallTypeDialog(Context context, @NonNull final TypeChooser callTypeChooser, String from, boolean isSupportVideo, boolean isSupportVoice) {
        Analytics.getInstance().trackEvent("call_type_dialog_show");
        Analytics.getInstance().trackEvent(String.format("%s_%s","call_type_dialog_show",from));
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        View contentView = LayoutInflater.from(context).inflate(2131493130,  null);
        LinearLayout video = contentView.findViewById(2131296932);
        LinearLayout vioce = contentView.findViewById(2131296933);
        final TextView tv_video = contentView.findViewById(2131297521);
        ImageView iv_video = contentView.findViewById(2131296903);
        ImageView iv_vioce = contentView.findViewById(2131296905);
        TextView tv_voice = contentView.findViewById(2131297522);
        TextView chatBtn = contentView.findViewById(2131296406);
        chatBtn.setOnClickListener(new ChatClickListener(callTypeChooser,dialog));
        RelativeLayout contentTop = contentView.findViewById(2131297182);
        TextView tvPremium = contentView.findViewById(2131297185);
        if(UserInfo.INSTANCE.isPremium()){
            tvPremium.setVisibility(View.GONE);
        }else{
            tvPremium.setVisibility(View.VISIBLE);
            tvPremium.setText(Html.fromHtml(context.getString(2131821447)));
        }

        // Tapping an unsupported option still logs its event but changes no icon and reports
        // nothing. onTypeSelected receives 0 for video and 1 for voice.
        video.setOnClickListener( v -> {
            Analytics.getInstance().trackEvent("call_type_dialog_choose_video");
            if (isSupportVideo) {
                iv_video.setImageResource(2131231404);
                iv_vioce.setImageResource(2131231473);
                callTypeChooser.onTypeSelected(0);
            }
        });
        vioce.setOnClickListener( v -> {
            Analytics.getInstance().trackEvent("call_type_dialog_choose_voice");
            if (isSupportVoice) {
                iv_video.setImageResource(2131231405);
                iv_vioce.setImageResource(2131231472);
                callTypeChooser.onTypeSelected(1);
            }
        });
        // Preselects video, or voice if video is unsupported, by firing the click listener. The
        // chooser therefore gets onTypeSelected during construction, before the sheet is shown.
        // With neither supported, nothing is selected.
        if (isSupportVideo) {
            video.callOnClick();
        } else if (isSupportVoice) {
            vioce.callOnClick();
        }
        // These run after the preselection so that unsupported options keep their own icons,
        // overriding any image set by the click handlers.
        if (!isSupportVideo) {
            iv_video.setImageResource(2131231471);
        }
        if (!isSupportVoice) {
            iv_vioce.setImageResource(2131231403);
        }
        tv_video.setText(context.getString(2131821399, String.valueOf(AppState.INSTANCE.getMaxSeatCountFree())));
        tv_voice.setText(context.getString(2131821399, String.valueOf(AppState.INSTANCE.getMaxSeatCount())));

        // The top banner shows, and opens the premium screen, only when the free seat count is at
        // least AppConfig.thumbnailSize.
        if(AppState.INSTANCE.getMaxSeatCountFree() < AppConfig.thumbnailSize) {
            contentTop.setVisibility(View.GONE);
        }else{
            contentTop.setVisibility(View.VISIBLE);
            contentTop.setOnClickListener(new OpenPremiumActivityClickListener(context));
        }
        dialog.setContentView(contentView);
        dialog.show();
        return dialog;
    }

    /**
     * The ok view gets the caller's listener via DismissDialogThenDelegateClickListener. The
     * cancel view gets only the dialog. Tag "is_block".
     */
    public static DialogFragment showBlockDialog(FragmentActivity context, @NonNull View.OnClickListener listener) {
        View myView =
                LayoutInflater.from(context).inflate(2131492995, null);
        TextView veiwBtnCancel = myView.findViewById(2131296441);
        TextView okText = myView.findViewById(2131296499);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(myView).create();
        okText.setOnClickListener(new DismissDialogThenDelegateClickListener(dialog,listener));
        veiwBtnCancel.setOnClickListener(new DismissDialogClickListener2(dialog));
        return wrapDialogWithTag(context, dialog, true,"is_block");
    }

    /**
     * context must be a FragmentActivity, or the cast at the end throws. The window is stretched
     * to fill the screen.
     */
    public static void showChatRewardDialog(Context context, ChatHistoryData chatHistoryData, StringCallback rewardCallback) {
        View dialogView = LayoutInflater.from(context).inflate(2131492999, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogView).create();

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(2131099995);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        TextView tvReward = dialogView.findViewById(2131297258);
        tvReward.setText(String.valueOf(chatHistoryData.getInfo().reward));

        TextView cancel = dialogView.findViewById(2131296411);
        // reward_status 1 shows alternate text and a disabled button with no listener. Any other
        // status enables it with RewardClickListener.
        if ( chatHistoryData.getInfo().reward_status  == 1) {
            cancel.setText(2131821244);
            cancel.setEnabled(false);
        } else {
            cancel.setText(2131820867);
            cancel.setEnabled(true);
            cancel.setOnClickListener(new RewardClickListener(rewardCallback,chatHistoryData,dialog));
        }

        wrapDialog( (FragmentActivity) context, dialog, true);
    }

    public static void showSystemRewardDialog(Context context, SystemNotificationData systemNotificationData, StringCallback rewardCallback) {
        View dialogView = LayoutInflater.from(context).inflate(2131492999, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogView).create();

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(2131099995);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        TextView tvReward = dialogView.findViewById(2131297258);
        // Sets the reward label's left drawable by the current user's gender, 2 versus any other
        // value. Otherwise it mirrors showChatRewardDialog for a system notification.
        DrawableUtils.setLeftDrawableDefault(tvReward, UserInfo.INSTANCE.getGender() == 2 ? 2131231133 : 2131231142);
        tvReward.setText(String.valueOf(systemNotificationData.getInfo().reward));

        TextView cancel = dialogView.findViewById(2131296411);
        if ( systemNotificationData.getInfo().reward_status  == 1) {
            cancel.setText(2131821244);
            cancel.setEnabled(false);
        } else {
            cancel.setText(2131820867);
            cancel.setEnabled(true);
            cancel.setOnClickListener(new NotificationDismissClickListener(rewardCallback,systemNotificationData,dialog));
        }

        wrapDialog( (FragmentActivity) context, dialog, true);
    }

    /**
     * Both variants show the summary and differ only in strings and image. Tag
     * "on_upload_record_video".
     */
    public static DialogFragment showUploadVideoDialog(FragmentActivity context, boolean isUploadVideo) {
        View myView =
                LayoutInflater.from(context).inflate(2131493003, null);
        ImageView imageView = myView.findViewById(2131296796);
        TextView title = myView.findViewById(androidx.media.R.id.title);
        TextView summary = myView.findViewById(2131297376);
        View closeView = myView.findViewById(2131296480);

        if (isUploadVideo) {
            ViewUtils.setText(title,context.getString(2131821387));
            ViewUtils.setVisibility(summary, View.VISIBLE);
            ViewUtils.setText(summary,context.getString(2131821386));
            ViewUtils.setImageResource(imageView,2131231125);
        } else {
            ViewUtils.setText(title,context.getString(2131821385));
            ViewUtils.setVisibility(summary, View.VISIBLE);
            ViewUtils.setText(summary,context.getString(2131821384));
            ViewUtils.setImageResource(imageView,2131231124);
        }
        AlertDialog dialog = new AlertDialog.Builder(context).setView(myView).create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(2131099995);
        }
        DialogFragment dialogFragment = wrapDialogWithTag(context, dialog, true,"on_upload_record_video");
        // Closing both dismisses the fragment and finishes the calling activity.
        ViewUtils.setOnClickListener(closeView,v -> {
            dialogFragment.dismiss();
            context.finish();
            return VoidResult.INSTANCE;
        });
        return dialogFragment;
    }

    /**
     * Loads the gift icon from the chat data and the head image from AppState.getExtraInfo into
     * the two image views, each with a fallback resource. The head image is centre-cropped with a
     * gender-based fallback. context must be a FragmentActivity for wrapDialog.
     */
    public static void showGiftDialog(Context context, ChatHistoryData chatHistoryData, int gender) {
        View dialogView = LayoutInflater.from(context).inflate(2131492993, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogView).create();

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(2131099995);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        ImageView ivGift = dialogView.findViewById(2131296726);
        ImageView ivHead = dialogView.findViewById(2131296752);
        TextView tvName = dialogView.findViewById(2131297096);
        LoginManagerHolder giftLoader = LoginManagerHolder.getInstance();
        ImageRequest.ImageRequestBuilder giftRequest = new ImageRequest.ImageRequestBuilder();
        giftRequest.setUrl(chatHistoryData.getInfo().gicon);
        giftRequest.setImageView(ivGift);
        giftRequest.setFallbackResId(2131231188);
        giftRequest.setOverrideWidth(3);
        giftLoader.loadImage(context, giftRequest.build());
        LoginManagerHolder headLoader = LoginManagerHolder.getInstance();
        ImageRequest.ImageRequestBuilder headRequest = new ImageRequest.ImageRequestBuilder();
        headRequest.setUrl(AppState.INSTANCE.getExtraInfo());
        headRequest.setImageView(ivHead);
        headRequest.centerCrop();
        headRequest.setFallbackResId(AppState.INSTANCE.getGenderIconRes(gender));
        headRequest.setOverrideWidth(3);
        headLoader.loadImage(context, headRequest.build());
        tvName.setText(AppState.INSTANCE.getChannelName());

        View cancel = dialogView.findViewById(2131296407);
        // Dismisses the AlertDialog directly rather than through the DialogFragment that
        // wrapDialog returns, which is discarded here.
        cancel.setOnClickListener(v -> dialog.dismiss());
        wrapDialog( (FragmentActivity) context, dialog, true);
    }

    /**
     * Receives a string result from the reward listeners built in the two reward dialogs.
     */
    public interface StringCallback{
        void onValueSelected(String value);
    }
    /**
     * In showCallTypeDialog, onTypeSelected receives 0 for video and 1 for voice. It may be called
     * before the sheet is visible.
     */
    public interface TypeChooser {
        boolean isVideoAvailable();
        void onTypeSelected(int type);
    }
    /**
     * index is the position of the chosen item in the array passed to showOptionListDialog or
     * showOptionPopup.
     */
    public interface IndexSelectListener {
        public void onIndexSelected(int index);
    }
}
