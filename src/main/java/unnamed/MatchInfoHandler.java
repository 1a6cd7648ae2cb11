/*
 * One-argument callback that fills a MatchActivity's header from a UserInfoResponse: the id text,
 * the name, and a center-cropped avatar loaded through a shared loader. It then points the remote
 * live view at the stream keyed by the same rid.
 */
package unnamed;

import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvvm.match.MatchActivity;
import kotlin.jvm.internal.Lambda;

public final class MatchInfoHandler extends Lambda implements Function1 {
    public final MatchActivity matchActivity;
    
    public MatchInfoHandler(final MatchActivity matchActivity) {
        super(1);
        this.matchActivity = matchActivity;
    }
    
    @Override
    public Object invoke(final Object o) {
        this.showUserInfo((UserInfoResponse)o);
        return VoidResult.INSTANCE;
    }
    
    public final void showUserInfo(final UserInfoResponse userInfoResponse) {
        Intrinsics.checkNotNullParameter(userInfoResponse, "it");
        // The access$ helpers are static accessors that reach the activity's private view fields;
        // the rid is turned into a string and formatted into a string resource.
        MatchActivity.access$getMTvID$p(this.matchActivity).setText(this.matchActivity.getString(2131820921, String.valueOf(userInfoResponse.rid)));
        MatchActivity.access$getMTvName$p(this.matchActivity).setText(userInfoResponse.name);
        final LoginManagerHolder holder = LoginManagerHolder.getInstance();
        final MatchActivity activity = this.matchActivity;
        final ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder();
        builder.setUrl(userInfoResponse.head);
        builder.setImageView(MatchActivity.access$getMIvHead$p(this.matchActivity));
        builder.centerCrop();
        holder.loadImage(activity, builder.build());
        MatchActivity.access$getMRemoteLiveView$p(this.matchActivity).setPlayingStream(userInfoResponse.rid);
    }
}
