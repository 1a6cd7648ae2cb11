/*
 * Handles completion of a short-link task on the invite screen. The loading indicator is always
 * hidden first. On success, the link becomes the activity's invite link, its text view and
 * UserInfo's invite URL. On failure, the code records an analytics event, logs the exception and
 * shows it as a toast.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.mvvm.invite.InviteActivity;

/**
 * 邀请链接管理事件
 *
 */
public final class InviteLinkCompleteListener<TResult> implements OnCompleteListener<ShortLinkResult> {

    public final InviteActivity activity;

    public InviteLinkCompleteListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ShortLinkResult> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        BaseActivity.hideLoading$default(activity, null, 1, null);
        if (it.isSuccessful()) {
            Uri shortLink;
            ShortLinkResult result = it.getResult();
            Uri uri = null;
            if (result != null) {
                shortLink = result.getShortLink();
            } else {
                // A null result leaves shortLink null, and String.valueOf then stores the literal
                // text "null" as the link.
                shortLink = uri;
            }
            /**
             * 生成短链接成功，显示邀请连接
             */
            InviteActivity.access$setInviteLink$p(activity, String.valueOf(shortLink));
            // The text view and UserInfo both read the value just stored, so this order must
            // follow the setter.
            InviteActivity.access$getMTvInviteLink$p(activity).setText(InviteActivity.access$getInviteLink$p(activity));
            UserInfo userInfo = UserInfo.INSTANCE;
            userInfo.setInviteUrl(InviteActivity.access$getInviteLink$p(activity));
        } else {
            /**
             * 生成邀请码失败
             */
            Analytics.getInstance().trackEvent("invite_link_create_failed");
            Logger.e(it.getException());
            ToastUtil.showToast(String.valueOf(it.getException()));
        }
    }
}
