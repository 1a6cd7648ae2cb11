package unnamed;

import android.view.View;

import com.obnotro.pure.mvvm.quickreply.QuickReplyActivity;

/**
 * Click handler that opens a text input dialog for adding a quick reply.
 */
public final class QuickReplyAddClick extends LambdaBase implements Function1 {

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
        NullChecks.checkArgumentNotNull(view, "it");
        // at most 15 quick replies can be added
        if (QuickReplyActivity.getAdapter(activity).getData().size() >= 15) {
            ToastHelper.showToast(2131821222);
            return;
        }
        EventTracker.getInstance().trackEvent("au_quick_reply_text_add");
        ActionEvent actionEvent = new ActionEvent(activity, null, 2, null);
        ActionEvent.title(actionEvent, Integer.valueOf(2131820583), (String) null, 2, (Object) null);
        actionEvent.configure();
        // Caps input at 256 characters; QuickReplyInputCallback receives the entered text.
        DialogInputs.input(actionEvent, null, null, null, null, 0, Integer.valueOf(256), false, false, new QuickReplyInputCallback(this), 223, null);
        // Dialog is fully configured before show(); buttons added after show would not appear.
        ActionEvent.positiveButton(actionEvent, Integer.valueOf(2131820668), null, DialogButtonCallback.INSTANCE, 2, null);
        ActionEvent.negativeButton(actionEvent, Integer.valueOf(2131820580), null, null, 6, null);
        actionEvent.show();
    }
}
