/*
 * Kotlin one-argument function taking a View, which it does not use, that opens a choice dialog on
 * the lucky wheel activity with the wheel title, the first rule text and one OK button wired to
 * the stored listener.
 */
package unnamed;
import kotlin.Unit;
import com.obnotro.pure.R;

import android.content.DialogInterface;
import android.view.View;

import com.obnotro.pure.mvvm.luckyspin.LuckyWheelActivity;
import kotlin.jvm.internal.Lambda;

public final class ShowWheelRuleAction extends Lambda implements Function1 {

    public final LuckyWheelActivity activity;
    public final DialogInterface.OnClickListener listener;

    public ShowWheelRuleAction(LuckyWheelActivity activity,
            DialogInterface.OnClickListener listener) {
        super(1);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object o) {
        // Casts the untyped argument, so a non-View fails with ClassCastException, and returns
        // Unit as Function1 requires.
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        String lineSeparator = System.getProperty("line.separator");
        // Each "\n" in the rule text becomes the platform line separator, or is removed if that
        // property is null.
        DialogHelper.showChoiceDialog(
                activity,
                new DialogInterface.OnClickListener[] { listener },
                new String[] {
                        activity.getResources().getString(R.string.btn_ok)
                },
                activity.getString(R.string.wheel_title),
                activity.getString(R.string.wheel_rule_1).replace("\n", lineSeparator == null ? "" : lineSeparator),
                true
        );
    }
}
