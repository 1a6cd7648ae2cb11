/*
 * Click callback for the Facebook login button: the generic one-argument invoke casts its argument
 * to a View, logs a click event, then asks the LoginActivity view model to load login info.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.mvvm.login.LoginActivity;
import kotlin.jvm.internal.Lambda;

public final class LoginFacebookClickHandler extends Lambda implements Function1 {
    public final LoginActivity owner;

    @Override
    public Object invoke(Object o) {
        // A non-View argument fails here with ClassCastException.
        invoke((View) o);
        return VoidResult.INSTANCE;
    }

    public LoginFacebookClickHandler(LoginActivity loginActivity) {
        super(1);
        this.owner = loginActivity;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Analytics.getInstance().trackEvent("login_facebook_click");
        // The argument 2 is the fixed value this handler passes; the view model is reached through
        // LoginActivity's static accessor.
        LoginActivity.getViewModel(this.owner).loadLoginInfo(2);
    }
}
