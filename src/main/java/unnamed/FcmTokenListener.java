/*
 * Handles a successful instance-ID lookup: it stores the push token in user info, hands the token
 * to the main activity's presenter for upload, and records an analytics event.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.mvvm.main.MainActivity;

public final class FcmTokenListener<TResult> implements OnSuccessListener<InstanceIdResult> {
   public final MainActivity activity;

   public FcmTokenListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onSuccess(InstanceIdResult instanceIdResult) {
      String pushToken = instanceIdResult.getToken();
      // The token is stored before the upload call, so user info already holds it even if the
      // upload step throws.
      UserInfo.INSTANCE.setPushToken(pushToken);
      MainActivity.getPresenter(this.activity).uploadPushToken(pushToken);
      Analytics.getInstance().trackEvent("get_fcm_token_success");
   }
}
