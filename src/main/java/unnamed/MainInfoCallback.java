/*
 * Handles loaded personal info for the main screen. With no stored language code, the user is sent
 * to login. If the stored code is present but the server's code is empty, the stored code is
 * pushed to the server.
 */
package unnamed;

import kotlin.Unit;

import android.text.TextUtils;

import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.response.PersonalInfoResponse;
import com.obnotro.pure.mvvm.main.MainActivity;
import kotlin.jvm.internal.Lambda;

public final class MainInfoCallback extends Lambda implements Function1 {
    public final MainActivity activity;
    public final void onPersonalInfoLoaded(PersonalInfoResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (!TextUtils.isEmpty(UserInfo.INSTANCE.getLanguageCode())) {
            // When both codes are present, nothing is done and the server's value is left
            // unchanged.
            if (!TextUtils.isEmpty(it.languageCode)) {
                return;
            }
            MainActivity.getPresenter(this.activity).updateLanguage(UserInfo.INSTANCE.getLanguageCode());
            return;
        }
        MainActivity.openLogin(this.activity);
    }

    @Override
    public Object invoke(Object o) {
        onPersonalInfoLoaded((PersonalInfoResponse) o);
        return Unit.INSTANCE;
    }

    public MainInfoCallback(MainActivity activity) {
        // The 1 is the lambda's arity, matching the single-argument invoke.
        super(1);
        this.activity = activity;
    }
}
