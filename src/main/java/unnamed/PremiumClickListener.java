/*
 * One-argument lambda for a view click. The untyped invoke casts its argument to View, runs the
 * typed invoke and returns Unit. The typed invoke starts PremiumMemberActivity from the fragment's
 * context.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.mvvm.me.MeFragment;
import com.obnotro.pure.mvvm.premium.PremiumMemberActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Click on the premium row of the Me page: opens the premium page.
 */
public final class PremiumClickListener extends Lambda implements Function1 {
    public final MeFragment fragment;

    public PremiumClickListener(MeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        PremiumMemberActivity.Companion.startActivity(this.fragment.getContext());
    }
}
