package unnamed;

import android.view.View;

import com.obnotro.pure.mvvm.me.MeFragment;
import com.obnotro.pure.mvvm.premium.PremiumMemberActivity;

public final class PremiumClickListener extends KotlinLambda implements Function1 {
    public PremiumClickListener(MeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Opens the premium page with the fragment context, which is null when the fragment is
     * detached.
     */
    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        PremiumMemberActivity.Companion.startActivity(this.fragment.getContext());
    }

    @Override
    public Object invoke(Object o) {
        this.invoke((View) o);
        return Unit.INSTANCE;
    }

    public final MeFragment fragment;
}
