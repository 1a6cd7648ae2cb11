/*
 * Click handler on the video page that opens the follow dialog and passes true as its flag. The
 * clicked view itself is not used.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.mvvm.home.VideoPlayActivity;
import kotlin.jvm.internal.Lambda;

public final class VideoPlayViewClickHandler extends Lambda implements Function1 {
    public final VideoPlayActivity this$0;

    public VideoPlayViewClickHandler(VideoPlayActivity videoPlayActivity) {
        super(1);
        this.this$0 = videoPlayActivity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return VoidResult.INSTANCE;
    }

    public final void invoke(View view) {
        VideoPlayActivity.showFollowDialog(this.this$0, true);
    }
}
