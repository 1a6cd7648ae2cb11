/*
 * Click handler for SettingsActivity that shows the loading indicator and then calls clearCache on
 * the same activity.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.mvvm.settings.SettingsActivity;
import kotlin.jvm.internal.Lambda;

public final class LogoutClickListener extends Lambda implements Function1 {

    public LogoutClickListener(SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    /**
     * Untyped entry point: casts to View and returns VoidResult.INSTANCE.
     */
    public Object invoke(Object p1) {
        invoke((View) p1);
        return VoidResult.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.IlIIIIllllIlIll(view, "it");
        // Mask 1 makes showLoading$default use the default for its first parameter, so the null
        // passed there is not used.
        BaseActivity.showLoading$default(this.activity, null, 1, null);
        this.activity.clearCache();
    }

    public final SettingsActivity activity;
}
