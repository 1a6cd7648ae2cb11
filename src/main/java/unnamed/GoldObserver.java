/*
 * Lets MeFragment be called as a one-argument function: the generic invoke casts its argument to
 * CustomIdResponse, passes it on and returns Unit.
 */
package unnamed;
import kotlin.Unit;

import com.obnotro.pure.model.response.CustomIdResponse;
import com.obnotro.pure.mvvm.me.MeFragment;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards each custom id response to MeFragment.bindCustomId for the bound fragment.
 */
public final class GoldObserver extends Lambda implements Function1 {
    public final MeFragment this$0;

    public GoldObserver(MeFragment meFragment) {
        super(1);
        this.this$0 = meFragment;
    }

    public final void invoke(CustomIdResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.this$0.bindCustomId(it);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a CustomIdResponse fails this cast with ClassCastException
        // before the fragment is reached.
        invoke((CustomIdResponse) obj);
        return Unit.INSTANCE;
    }
}
