/*
 * Click action for the review dialog. When the activity has a non-empty aid, it opens a text chat
 * for that aid through LoginManager and then closes the dialog activity. With no aid, the click
 * does nothing.
 */
package unnamed;

import kotlin.Unit;
import android.text.TextUtils;
import android.view.View;

import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.mvvm.report.ReviewDialogActivity;
import kotlin.jvm.internal.Lambda;

public final class ReviewSubmitClickListener extends Lambda implements Function1 {
    public final ReviewDialogActivity reviewActivity;

    @Override
    public Object invoke(Object p1) {
        // Same bridge as in the other Function1 listeners: it casts the argument to View,
        // delegates and returns Unit.
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public ReviewSubmitClickListener(ReviewDialogActivity reviewDialogActivity) {
        super(1);
        this.reviewActivity = reviewDialogActivity;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (!TextUtils.isEmpty(this.reviewActivity.aid)) {
            LoginManager.getInstance().textChat(this.reviewActivity, this.reviewActivity.aid, "", "", false);
            // Called only after the chat has been requested, so the dialog does not stay open
            // behind the chat.
            this.reviewActivity.finish();
        }
    }
}
