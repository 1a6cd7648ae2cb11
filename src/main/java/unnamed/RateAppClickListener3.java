/*
 * Dialog button handler that opens the app market page for this app's own package name through
 * PackageUtils. The dialog and the button pressed are both ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.obnotro.pure.mvvm.main.MainActivity;

public final class RateAppClickListener3 implements DialogInterface.OnClickListener {
  public final MainActivity mainActivity;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    PackageUtils.openAppMarket((Activity)this.mainActivity, this.mainActivity.getPackageName());
  }

  public RateAppClickListener3(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }
}
