/*
 * Handles an integer result code for the auto-reply screen. Code 1 shows a success toast and
 * closes the activity, code 2 sets the activity's state to true, and any other code does nothing.
 */
package unnamed;

import com.obnotro.pure.R;
import com.obnotro.pure.mvvm.reply.AutoReplyActivity;
import kotlin.jvm.internal.Lambda;

public final class AutoReplyCallback extends Lambda implements Function1 {
    public final AutoReplyActivity activity;

    @Override
    public Object invoke(Object o) {
        // Unboxes the generic argument as a Number, so an argument of any other type throws
        // ClassCastException.
        invoke(((Number) o).intValue());
        return VoidResult.INSTANCE;
    }

    public final void invoke(int code) {
        if (code == 1) {
            ToastUtil.showToast(R.string.setting_success);
            activity.finish();
        } else if (code == 2) {
            AutoReplyActivity.setState(activity, true);
        }
    }

    public AutoReplyCallback(AutoReplyActivity activity) {
        super(1);
        this.activity = activity;
    }

}
