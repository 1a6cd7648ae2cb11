/*
 * One-argument click function for the Me fragment: a click opens the premium lucky wheel through
 * LoginManager, using the fragment's context.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.mvvm.me.MeFragment;

public final class LuckyWheelClickHandler extends Lambda implements Function1 {
    public final MeFragment this$0;

    public LuckyWheelClickHandler(MeFragment $receiver) {
        super(1);
        this.this$0 = $receiver;
    }

    @Override
    public Object invoke(Object view) {
        // Bridges the untyped Function1 call; a non-View argument fails the cast.
        invoke((View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        LoginManager.getInstance().toPremiumLuckyWheel(this.this$0.getContext());
    }
}
