/*
 * Handles the add click in QuickReplyActivity. When the adapter already holds 15 or more items, it
 * shows a toast and returns. Otherwise it records an analytics event and opens a MaterialDialog
 * with a text input whose result goes to QuickReplyInputLambda.
 */
package unnamed;

import android.text.InputType;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;

import com.obnotro.pure.mvvm.quickreply.QuickReplyActivity;
import kotlin.jvm.internal.Lambda;

public final class QuickReplyAddClick extends Lambda implements Function1 {

    public final QuickReplyActivity activity;

    public QuickReplyAddClick(QuickReplyActivity quickReplyActivity) {
        super(1);
        this.activity = quickReplyActivity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return VoidResult.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // at most 15 quick replies can be added
        if (QuickReplyActivity.accessAdapter(activity).getData().size() >= 15) {
            // Returning here skips both the analytics event and the dialog.
            ToastUtil.showToast(2131821222);
            return;
        }
        Analytics.getInstance().trackEvent("au_quick_reply_text_add");
        // The dialog is built and configured step by step, then displayed only by the final show
        // call.
        MaterialDialog actionEvent = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        actionEvent.title(Integer.valueOf(2131820583), null);
        // Caps input at 256 characters; QuickReplyInputLambda receives the entered text.
        DialogInputExtKt.input(actionEvent, null, null, null, null, InputType.TYPE_CLASS_TEXT, Integer.valueOf(256), true, false, new QuickReplyInputLambda(this));
        // Both buttons get only title resources and no click callbacks of their own.
        actionEvent.positiveButton(Integer.valueOf(2131820668), null, null);
        actionEvent.negativeButton(Integer.valueOf(2131820580), null, null);
        actionEvent.show();
    }
}
