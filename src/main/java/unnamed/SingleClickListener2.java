/*
 * Sends a click on the calling-wait screen to one of two static handlers, chosen by whether the
 * activity's current call has the user as caller.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.mvp.video.waiting.CallingWaitActivity;

public class SingleClickListener2 implements View.OnClickListener{
    public final CallingWaitActivity activity;

    public SingleClickListener2(CallingWaitActivity activity) {
        this.activity = activity;
    }

    // Repeated clicks are filtered by SingleClickAspect, which is woven around this method.
    @Override
    public void onClick(View v) {
        // The call info is read on every click, so the branch follows the call's current state.
        if (CallingWaitActivity.getCallInfo(activity).isSelfCaller) {
            CallingWaitActivity.onSelfCallerClick(activity);
        } else {
            CallingWaitActivity.onOtherClick(activity);
        }
    }

}
