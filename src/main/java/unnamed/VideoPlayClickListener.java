/*
 * Click handler for the paid video button in VideoPlayActivity. With video data present, it logs
 * an analytics event, then either asks the view model to buy the video when the user's gold covers
 * its price or sends the user to the store through LoginManager. Without video data the click does
 * nothing.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.response.VideoResponse;
import com.obnotro.pure.mvvm.home.VideoPlayActivity;
import com.obnotro.pure.mvvm.home.VideoPlayViewModel;

import java.util.Collection;
import java.util.Map;
import kotlin.jvm.internal.Lambda;

public final class VideoPlayClickListener extends Lambda implements Function1 {
    public final VideoPlayActivity this$0;

    public VideoPlayClickListener(VideoPlayActivity videoPlayActivity) {
        super(1);
        this.this$0 = videoPlayActivity;
    }

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return VoidResult.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // Null means no video data is available, so the click is ignored.
        VideoResponse videoResponse = VideoPlayActivity.getVideoResponse(this.this$0);
        if (videoResponse != null) {
            // Leaving this block means the gold balance is too low, so the store opens instead
            notEnoughGold:
            {
                if ((Object) videoResponse instanceof String) {
                    if (((CharSequence) (Object) videoResponse).length() == 0) {
                        return;
                    }
                    Analytics.getInstance().trackEvent("private_video_play_click");
                    // Gold equal to the price is enough: 100 gold against a price of 100 goes on
                    // to buy, while 99 breaks to the store.
                    if (UserInfo.INSTANCE.getGold() < videoResponse.price) {
                        break notEnoughGold;
                    }
                } else if (videoResponse instanceof Collection) {
                    if (((Collection<?>) videoResponse).isEmpty()) {
                        return;
                    }
                    Analytics.getInstance().trackEvent("private_video_play_click");
                    if (UserInfo.INSTANCE.getGold() < videoResponse.price) {
                        break notEnoughGold;
                    }
                } else if (videoResponse instanceof Map) {
                    if (((Map<?, ?>) videoResponse).isEmpty()) {
                        return;
                    }
                    Analytics.getInstance().trackEvent("private_video_play_click");
                    if (UserInfo.INSTANCE.getGold() < videoResponse.price) {
                        break notEnoughGold;
                    }
                } else {
                    Analytics.getInstance().trackEvent("private_video_play_click");
                    if (UserInfo.INSTANCE.getGold() < videoResponse.price) {
                        break notEnoughGold;
                    }
                }
                VideoPlayViewModel viewModel = VideoPlayActivity.getViewModel(this.this$0);
                String aid = videoResponse.aid;
                // A null aid throws here, before buyVideo is reached.
                Intrinsics.checkNotNullExpressionValue(aid, "it.aid");
                // The purchase is tagged with the activity's source value.
                viewModel.buyVideo(aid, VideoPlayActivity.getSource(this.this$0));
                // Returning here stops a purchase from also opening the store.
                return;
            }
            // Reached only through a break, when gold is below the price.
            LoginManager.getInstance().toStore(this.this$0);
        }
    }
}
