/*
 * A one-argument click callback bound to a main activity. When it is invoked with the clicked
 * view, it sends the user to the daily reward screen, the recharge flow or the store, depending on
 * app and user state.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.mvvm.daily.DailyRewardActivity;
import com.obnotro.pure.mvvm.main.MainActivity;
import kotlin.jvm.internal.Lambda;

public final class DailyRewardClickListener4 extends Lambda implements Function1 {
   public final MainActivity activity;

   public DailyRewardClickListener4(MainActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object o) {
      // The generic entry casts its argument to View, so a non-View argument throws
      // ClassCastException; it returns Unit as the function result.
      invoke((View) o);
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(View it) {
      if (AppState.INSTANCE.isFemale()) {
         DailyRewardActivity.Companion.startActivity(this.activity);
      } else if (!UserInfo.INSTANCE.isOver24() && UserInfo.INSTANCE.getRechargedTotal() < 2000) {
         LoginManager.getInstance().toRecharge(this.activity, true);
      } else {
         LoginManager.getInstance().toStore(this.activity);
      }

   }
}
