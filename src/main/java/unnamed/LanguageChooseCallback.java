/*
 * One-argument function object: when a language-list resource arrives, it calls back into the
 * owning LanguageChooseDialog to load its language list. Beyond the null check, the resource
 * content is not used.
 */
package unnamed;

import com.obnotro.pure.model.response.LanguageInfo;
import com.obnotro.pure.mvvm.settings.language.LanguageChooseDialog;
import kotlin.jvm.internal.Lambda;

public final class LanguageChooseCallback extends Lambda implements Function1 {
    public final LanguageChooseDialog this$0;

    public LanguageChooseCallback(LanguageChooseDialog languageChooseDialog) {
        super(1);
        this.this$0 = languageChooseDialog;
    }

    @Override
    public Object invoke(Object resource2) {
        // Any argument that is not a Resource2 throws ClassCastException.
        onLanguagesLoaded((Resource2) resource2);
        return VoidResult.INSTANCE;
    }

    public final void onLanguagesLoaded(Resource2<PageResult<LanguageInfo>> resource2) {
        // A null resource throws before the dialog is touched.
        Intrinsics.checkNotNullParameter(resource2, "it");
        LanguageChooseDialog.invokeLoadLanguageList(this.this$0);
    }
}
