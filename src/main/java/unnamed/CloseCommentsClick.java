/*
 * Ignores the clicked view, records the comment_dialog_close analytics event first, then calls the
 * dialog's onDismiss, and returns Unit as a one-argument Kotlin function must.
 */
package unnamed;

import com.obnotro.pure.mvvm.home.comments.CommentsDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The comments dialog's close button: leaves without rating.
 */
public final class CloseCommentsClick extends Lambda implements Function1 {
    public final CommentsDialog commentsDialog;

    public CloseCommentsClick(CommentsDialog dialog) {
        super(1);
        this.commentsDialog = dialog;
    }

    @Override
    public Object invoke(Object view) {
        Analytics.getInstance().trackEvent("comment_dialog_close");
        this.commentsDialog.onDismiss();
        return Unit.INSTANCE;
    }
}
