/*
 * Stateless callback that, given a MaterialDialog, starts the login screen from that dialog's
 * context. The generic invoke casts and delegates, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;
import com.obnotro.pure.mvvm.login.LoginActivity;

public final class LoginClickHandler extends Lambda implements Function1 {

    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    public static final LoginClickHandler INSTANCE = new LoginClickHandler();

    public LoginClickHandler() {
        // Arity 1 matches the single dialog parameter.
        super(1);
    }

    public final void launchLogin(MaterialDialog it) {
        Intrinsics.IlIIIIllllIlIll(it, "it");
        LoginActivity.Companion.startActivity(it.getContext());
    }

    @Override
    public Object invoke(Object event) {
        // Any argument that is not a MaterialDialog fails this cast.
        launchLogin((MaterialDialog) event);
        return Unit.INSTANCE;
    }
}
