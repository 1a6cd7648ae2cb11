/*
 * Click listener that, on every click, calls requestAcceptCall on the CallingWaitActivity it was
 * built with.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.mvp.video.waiting.CallingWaitActivity;

public class CallingWaitClickListener3 implements View.OnClickListener {

    public final CallingWaitActivity activity;

    public CallingWaitClickListener3(CallingWaitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestAcceptCall();
    }

}
