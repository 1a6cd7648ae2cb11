package unnamed;

import com.obnotro.pure.mvvm.home.comments.CommentsDialog;

import kotlin.Unit;

/**
 * The comments dialog's submit button: sends the rating.
 */
public final class UpdateClickAction extends KotlinLambda implements Function1 {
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
