/*
 * Runs on every scroll of the notifications list and passes one flag to the activity.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.pure.mvvm.msg.notifications.SystemNotificationsActivity;

/**
 * Pulling down loads the older page of notifications only when the list is at its top.
 */
public final class NotificationScrollListener extends RecyclerView.OnScrollListener {
    public final SystemNotificationsActivity activity;

    public NotificationScrollListener(SystemNotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // canScrollVertically(-1) is false only at the top, so refresh is enabled there. One row
        // down it turns true, and refresh is disabled.
        SystemNotificationsActivity.access$setRefreshEnabled(this.activity, !recyclerView.canScrollVertically(-1));
    }
}
