/*
 * One-argument lambda for a click on the country field of UserInfoEditActivity: it opens
 * ChooseCountryActivity for a result and then records an analytics event.
 */
package unnamed;

import kotlin.Unit;
import android.content.Intent;
import android.view.View;

import com.obnotro.pure.mvvm.activity.ChooseCountryActivity;
import com.obnotro.pure.mvvm.info.UserInfoEditActivity;
import kotlin.jvm.internal.Lambda;

public final class CountryPickerClickListener extends Lambda implements Function1 {
    public final UserInfoEditActivity activity;

    public CountryPickerClickListener(UserInfoEditActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The chosen country comes back through the activity's result handling under request code
        // 10000, so that handler has to match the same code.
        activity.startActivityForResult(new Intent(activity, ChooseCountryActivity.class), 10000);
        Analytics.getInstance().trackEvent("infoedit_country_click");
    }

    @Override
    public Object invoke(Object o) {
        this.invoke((View) o);
        return Unit.INSTANCE;
    }
}
