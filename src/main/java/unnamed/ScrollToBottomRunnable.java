/*
 * Asks the user home page's NestedScrollView for a full scroll, getting the activity through the
 * held VideoPhotoSelectCallback. It does nothing when the activity has no scroll view.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

import com.obnotro.pure.mvvm.home.UserHomePageActivity;

public final class ScrollToBottomRunnable implements Runnable {
    public final VideoPhotoSelectCallback callback;

    public ScrollToBottomRunnable(VideoPhotoSelectCallback videoPhotoSelectCallback) {
        this.callback = videoPhotoSelectCallback;
    }

    @Override
    public final void run() {
        NestedScrollView scrollView = UserHomePageActivity.getScrollView(callback.userHomePageActivity);
        if (scrollView != null) {
            scrollView.fullScroll(130);
        }
    }
}
