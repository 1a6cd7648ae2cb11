/*
 * Function1 click callback that forwards to UserHomePageActivity.onClickHome with the captured
 * activity.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.mvvm.home.UserHomePageActivity;
import kotlin.jvm.internal.Lambda;

public final class HomeClickLambda extends Lambda implements Function1 {

    public final UserHomePageActivity activity;

    @Override
    public Object invoke(Object view) {
        // Casts the generic argument to View, so any other type throws ClassCastException, and
        // returns VoidResult.INSTANCE.
        this.invoke((View) view);
        return VoidResult.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        UserHomePageActivity.onClickHome(this.activity);
    }

    public HomeClickLambda(UserHomePageActivity activity) {
        // Arity 1 marks this lambda as taking one argument.
        super(1);
        this.activity = activity;
    }
}
