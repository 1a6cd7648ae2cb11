/*
 * Ends the calling-wait screen when invoked, first opening a recommendation dialog with the
 * response's user list if the activity is still alive and the list has entries.
 */
package unnamed;

import android.content.Intent;

import com.obnotro.pure.model.response.UserListResponse;
import com.obnotro.pure.mvp.video.waiting.CallingWaitActivity;
import com.obnotro.pure.mvvm.home.recommend.AnRecommendDialog;

import java.util.ArrayList;

public class CallWaitCompleteConsumer implements Consumer<Long> {
    public final CallingWaitActivity activity;
    public final UserListResponse response;

    public CallWaitCompleteConsumer(CallingWaitActivity activity, UserListResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        // The emitted Long is ignored; a destroyed activity or a null or empty list skips only the
        // dialog, and finish still runs in every case.
        if (!activity.isDestroyed() && response.list != null && !response.list.isEmpty()) {
            Intent dialogIntent = new Intent(activity, AnRecommendDialog.class);
            dialogIntent.putParcelableArrayListExtra("data", (ArrayList) response.list);
            activity.startActivity(dialogIntent);
        }
        activity.finish();
    }
}
