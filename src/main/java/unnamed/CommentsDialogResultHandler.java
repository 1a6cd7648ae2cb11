/*
 * One-argument callback that takes an ActionResponse, passes the captured CommentsDialog to
 * DialogHelper.showUpdateCommentsDialog, and then hides that dialog's content view.
 */
package unnamed;

import com.obnotro.pure.mvvm.home.comments.CommentsDialog;
import kotlin.jvm.internal.Lambda;

public final class CommentsDialogResultHandler extends Lambda implements Function1 {
    public final CommentsDialog dialog;

    public CommentsDialogResultHandler(CommentsDialog commentsDialog) {
        super(1);
        this.dialog = commentsDialog;
    }

    public final void handleResult(ActionResponse actionResponse) {
        Intrinsics.checkNotNullParameter(actionResponse, "it");
        CommentsDialog commentsDialog = this.dialog;
        DialogHelper.showUpdateCommentsDialog(commentsDialog, true, commentsDialog);
        // Visibility 4 is View.INVISIBLE, so the content keeps its layout space but is not drawn.
        ViewUtils.setVisibility(this.dialog.findViewById(android.R.id.content), 4);
    }

    @Override
    public Object invoke(Object o) {
        handleResult((ActionResponse) o);
        // VoidResult.INSTANCE is the value that invoke returns once the response has been handled.
        return VoidResult.INSTANCE;
    }
}
