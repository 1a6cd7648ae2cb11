/*
 * Click handler for the user info edit screen that opens the activity's birthday picker and then
 * logs an analytics event for the click.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.mvvm.info.UserInfoEditActivity;
import kotlin.jvm.internal.Lambda;

public final class BirthdayClickAction extends Lambda implements Function1 {
    public final UserInfoEditActivity activity;

    public BirthdayClickAction(UserInfoEditActivity userInfoEditActivity) {
        super(1);
        this.activity = userInfoEditActivity;
    }

    @Override
    public Object invoke(Object o) {
        // The untyped entry point casts its argument to View, so any other type throws
        // ClassCastException, and it returns VoidResult.INSTANCE as its result.
        invoke((View) o);
        return VoidResult.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkParameterIsNotNull(view, "it");
        UserInfoEditActivity userInfoEditActivity = this.activity;
        UserInfoEditActivity.showBirthdayPicker(userInfoEditActivity);
        Analytics.getInstance().trackEvent("infoedit_birthday_click");
    }
}
