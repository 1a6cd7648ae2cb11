/*
 * Click lambda of arity one for the feedback page's send button; it ignores the clicked view,
 * calls FeedbackActivity.invokeSubmit on the activity and returns Unit.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.mvvm.feedback.FeedbackActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The feedback page's send button: checks and sends the form.
 */
public final class SubmitClickListener extends Lambda implements Function1 {
    public final FeedbackActivity activity;

    public SubmitClickListener(FeedbackActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        FeedbackActivity.invokeSubmit(this.activity);
        return Unit.INSTANCE;
    }
}
