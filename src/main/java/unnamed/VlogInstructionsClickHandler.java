/*
 * Click handler, written as a one-argument Kotlin function, that logs the
 * click_show_vlog_instructions analytics event and then shows the rules dialog on the given
 * VideoRecordActivity. The Object overload casts its argument to View and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;

import com.obnotro.pure.mvvm.record.VideoRecordActivity;
import kotlin.jvm.internal.Lambda;

public final class VlogInstructionsClickHandler extends Lambda implements Function1 {
    public final VideoRecordActivity activity;

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Analytics.getInstance().trackEvent("click_show_vlog_instructions");
        DialogHelper.showRulesDialog(this.activity);
    }

    public VlogInstructionsClickHandler(VideoRecordActivity activity) {
        super(1);
        this.activity = activity;
    }
}
