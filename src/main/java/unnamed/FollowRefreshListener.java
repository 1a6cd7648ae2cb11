/*
 * Swipe-to-refresh handler for the follow screen. When the presenter still has an activity, it
 * hides the presenter's warning view if there is one. It then asks the presenter's view model to
 * fetch the followed list again, passing true.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnotro.pure.widgets.WarningView;

import java.util.Collection;
import java.util.Map;

public final class FollowRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FollowPresenter presenter;

    public FollowRefreshListener(FollowPresenter followPresenter) {
        this.presenter = followPresenter;
    }

    @Override
    public final void onRefresh() {
        FragmentActivity activity = this.presenter.getActivity();
        // With no activity, the refresh request is dropped and nothing is fetched.
        if (activity != null) {
            if ((Object) activity instanceof String ? ((CharSequence) activity).length() == 0 : activity instanceof Collection ? ((Collection) activity).isEmpty() : activity instanceof Map ? ((Map) activity).isEmpty() : false) {
                return;
            }
            WarningView warningView = FollowPresenter.getWarningView(this.presenter);
            // The warning view may be null, so it is hidden only when present.
            if (warningView != null) {
                warningView.hide();
            }
            FollowPresenter.getViewModel(this.presenter).fetchFollowedList(true);
        }
    }
}
