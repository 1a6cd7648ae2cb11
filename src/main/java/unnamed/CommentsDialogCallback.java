/*
 * Kotlin one-argument callback that, when an action result arrives, calls
 * DialogHelper.showUpdateCommentsDialog for the held dialog and hides the dialog's content view.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import com.obnotro.pure.mvvm.home.comments.CommentsDialog;

public final class CommentsDialogCallback extends Lambda implements Function1 {
    public final CommentsDialog dialog;

    public CommentsDialogCallback(CommentsDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object value) {
        // The unchecked cast throws ClassCastException for any other argument type.
        onCompleted((Resource2<ActionResponse>) value);
        return Unit.INSTANCE;
    }

    public final void onCompleted(Resource2<ActionResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        DialogHelper.showUpdateCommentsDialog(this.dialog, false, this.dialog);
        // 4 is View.INVISIBLE, so the content keeps its layout space but is not drawn.
        ViewUtils.setVisibility(this.dialog.findViewById(android.R.id.content), 4);
    }
}
