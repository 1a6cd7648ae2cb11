/*
 * Click handler for a MeFragment view that logs the "nav_settings_click" analytics event and then
 * opens SettingsActivity with the fragment's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.obnotro.pure.mvvm.me.MeFragment;
import com.obnotro.pure.mvvm.settings.SettingsActivity;
import kotlin.jvm.internal.Lambda;

public final class MomentClickListener extends Lambda implements Function1 {
    public final MeFragment meFragment;

    public MomentClickListener(MeFragment meFragment) {
        super(1);
        this.meFragment = meFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped entry point casts its argument to View and always returns the shared
        // VoidResult.INSTANCE.
        invoke((View) obj);
        return VoidResult.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        Analytics.getInstance().trackEvent("nav_settings_click");
        this.meFragment.startActivity(new Intent(this.meFragment.getContext(), SettingsActivity.class));
    }
}
