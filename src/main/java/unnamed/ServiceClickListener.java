/*
 * One-argument click handler bound to a MeFragment: invoke casts its argument to View, checks it
 * is non-null and asks LoginManager to open the info-edit screen with the fragment's context.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.mvvm.me.MeFragment;

public final class ServiceClickListener extends Lambda implements Function1 {
    public final MeFragment this$0;

    public ServiceClickListener(MeFragment $outer) {
        super(1);
        this.this$0 = $outer;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // getContext returns null when the fragment is detached, and that null is passed on
        // unchanged.
        LoginManager.getInstance().goInfoEdit(this.this$0.getContext());
    }
}
