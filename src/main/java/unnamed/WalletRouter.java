/*
 * Builds a notification intent that opens WalletActivity, using the context kept by the
 * IntentBuilder base and the notification id given at construction.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.obnotro.pure.mvvm.wallet.WalletActivity;

public class WalletRouter extends IntentBuilder implements NotificationIntent {

  public final String TAG = WalletRouter.class.getName();
  public WalletRouter(Context context,int notifyId){
    super(context);
    this.setNotifyId(notifyId);
  }

  @Override
  public Intent getIntent() {
    return createIntent(mContext, WalletActivity.class);
  }
}
