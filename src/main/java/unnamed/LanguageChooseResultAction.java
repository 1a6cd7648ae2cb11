/*
 * Runs as the one-argument callback after a language choice is saved, acting on the
 * LanguageChooseActivity it was built with. When that activity's mViewType is 1, it copies the
 * non-empty language code and name into UserInfo.INSTANCE, opens MainActivity with any non-empty
 * aid extra, and finishes itself. For any other view type it does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;
import android.text.TextUtils;

import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.mvvm.main.MainActivity;
import com.obnotro.pure.mvvm.settings.language.LanguageChooseActivity;

public final class LanguageChooseResultAction extends Lambda implements Function1 {
    public final LanguageChooseActivity this$0;

    public LanguageChooseResultAction(LanguageChooseActivity languageChooseActivity) {
        super(1);
        this.this$0 = languageChooseActivity;
    }

    public final void onLanguageSaved(ActionResponse resource2) {
        Intrinsics.checkNotNullParameter(resource2, "it");
        if (this.this$0.mViewType == 1) {
            String localeCode = this.this$0.currentLanguageCode;
            // Each value is stored only when non-empty, so an empty selection leaves the earlier
            // UserInfo setting in place.
            if (localeCode != null && localeCode.length() != 0) {
                UserInfo.INSTANCE.setLanguageCode(localeCode);
            }
            String language = this.this$0.selectedLanguageName;
            if (language != null && language.length() != 0) {
                UserInfo.INSTANCE.setLanguage(language);
            }
            Intent intent = new Intent(this.this$0, MainActivity.class);
            if (!TextUtils.isEmpty(this.this$0.aid)) {
                intent.putExtra("aid", this.this$0.aid);
            }
            this.this$0.startActivity(intent);
            // finish comes after startActivity, so the language screen closes once MainActivity
            // has been launched.
            this.this$0.finish();
        }
    }

    @Override
    public Object invoke(Object o) {
        // Function1 entry point; the cast throws ClassCastException for anything that is not an
        // ActionResponse, and Unit is returned because the callback has no result.
        onLanguageSaved((ActionResponse) o);
        return Unit.INSTANCE;
    }
}
