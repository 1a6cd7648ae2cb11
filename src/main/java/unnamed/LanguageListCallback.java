/*
 * Kotlin one-argument function that receives a page of languages for LanguageChooseDialog, sets
 * item type 2 on each entry and appends the whole page to the dialog's language adapter.
 */
package unnamed;

import com.obnotro.pure.model.response.LanguageInfo;
import com.obnotro.pure.mvvm.settings.language.LanguageChooseDialog;
import kotlin.jvm.internal.Lambda;

public final class LanguageListCallback extends Lambda implements Function1 {
    public final LanguageChooseDialog dialog;

    public LanguageListCallback(LanguageChooseDialog $outer) {
        super(1);
        this.dialog = $outer;
    }

    public final void onPageLoaded(PageResult<LanguageInfo> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        for (LanguageInfo language : it.getList()) {
            // Assigned before addData, so every row already carries its type when the adapter
            // receives it.
            language.itemType = 2;
        }
        LanguageChooseDialog.languageAdapterOf(this.dialog).addData(it.getList());
    }

    @Override
    public Object invoke(Object p1) {
        onPageLoaded((PageResult) p1);
        return VoidResult.INSTANCE;
    }
}
