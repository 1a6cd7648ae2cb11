/*
 * Kotlin click lambda of arity one on the Me page's settings row; the generic invoke casts the
 * argument to View and returns Unit.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.obnotro.pure.mvvm.me.MeFragment;
import com.obnotro.pure.mvvm.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Click on the settings row of the Me page: opens the settings.
 */
public final class SettingsClickListener extends Lambda implements Function1 {
    public final MeFragment fragment;

    public SettingsClickListener(MeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        // Builds an explicit Intent from the fragment's context, so the fragment must be attached
        // when the click arrives; the view is not used.
        this.fragment.startActivity(new Intent(this.fragment.getContext(), SettingsActivity.class));
    }
}
