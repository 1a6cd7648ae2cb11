/*
 * Opens a tapped user's head photo full screen. It holds the activity and user info it was built
 * with. The generic invoke casts its argument to a View and calls the typed invoke, which
 * configures the shared PhotoBrowser and starts it.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;
import kotlin.jvm.internal.Lambda;

public final class HeadPhotoClickAction extends Lambda implements Function1 {
    public final UserHomePageActivity activity;
    public final UserInfoResponse userInfo;

    public HeadPhotoClickAction(UserHomePageActivity userHomePageActivity, UserInfoResponse userInfoResponse) {
        super(1);
        this.activity = userHomePageActivity;
        this.userInfo = userInfoResponse;
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for a non-View argument. The return value is always
        // the VoidResult singleton.
        invoke((View) o);
        return VoidResult.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The browser comes from getInstance, so every setting below is applied before start()
        // opens it.
        PhotoBrowser pb = PhotoBrowser.getInstance();
        pb.setContext(this.activity);
        // Index 0 is the single head photo set below, so the indicator and download controls are
        // hidden and only zoom stays on.
        pb.setIndex(0);
        pb.setPhoto(this.userInfo.head);
        pb.setIndicatorVisible(false);
        pb.setDownloadVisible(false);
        pb.setZoomEnabled(true);
        pb.start();
    }
}
