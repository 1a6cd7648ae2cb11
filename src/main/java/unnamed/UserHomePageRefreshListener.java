/*
 * Swipe-to-refresh listener for a UserHomePageActivity. Each refresh gesture is forwarded to the
 * static UserHomePageActivity.onRefreshRequested with the held activity.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.pure.mvvm.home.UserHomePageActivity;

public final class UserHomePageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

  public final UserHomePageActivity activity;

  public UserHomePageRefreshListener(UserHomePageActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onRefresh() {
    UserHomePageActivity.onRefreshRequested(this.activity);
  }
}
