/*
 * Click lambda of the comments dialog's submit button. The clicked view passed to invoke is
 * ignored, the dialog's static submit does the work, and Unit is returned as a Kotlin lambda
 * requires.
 */
package unnamed;

import com.obnotro.pure.mvvm.home.comments.CommentsDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The comments dialog's submit button: sends the rating.
 */
public final class UpdateClickAction extends Lambda implements Function1 {
    public final CommentsDialog commentsDialog;

    public UpdateClickAction(CommentsDialog dialog) {
        super(1);
        this.commentsDialog = dialog;
    }

    @Override
    public Object invoke(Object view) {
        CommentsDialog.submit(this.commentsDialog);
        return Unit.INSTANCE;
    }
}
