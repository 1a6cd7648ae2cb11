/*
 * View callback that closes the RechargeGclidDialogActivity it was built with whenever it is
 * invoked, returning VoidResult.INSTANCE.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.mvvm.store.RechargeGclidDialogActivity;
import kotlin.jvm.internal.Lambda;

public final class RechargeGclidDialogLambda extends Lambda implements Function1 {
    public final /* synthetic */ RechargeGclidDialogActivity activity;

    @Override
    public /* bridge */ Object invoke(Object obj) {
        // Casts the argument to View and calls the typed overload below; any other type fails with
        // ClassCastException.
        invoke((View) obj);
        return VoidResult.INSTANCE;
    }

    public RechargeGclidDialogLambda(RechargeGclidDialogActivity rechargeGclidDialogActivity) {
        super(1);
        this.activity = rechargeGclidDialogActivity;
    }

    public final void invoke(View view) {
        // The view is only null-checked, so the click source does not affect what happens.
        Intrinsics.checkNotNullParameter(view, "it");
        this.activity.finish();
    }
}
