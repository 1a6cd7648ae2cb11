/*
 * Callback for a chosen string from a dialog. It passes the string to the notifications screen's
 * view model as the mid for fetchReceivedReward, after handing it to
 * Intrinsics.checkNotNullExpressionValue under that label.
 */
package unnamed;

import com.obnotro.pure.mvvm.msg.notifications.SystemNotificationsActivity;

public final class NotificationMidListener implements DialogHelper.StringCallback {
   public final SystemNotificationsActivity activity;

   public NotificationMidListener(SystemNotificationsActivity systemNotificationsActivity) {
      this.activity = systemNotificationsActivity;
   }

   @Override
   public final void onValueSelected(String it) {
      SystemMessageViewModel viewModel = SystemNotificationsActivity.getViewModel(this.activity);
      Intrinsics.checkNotNullExpressionValue(it, "mid");
      viewModel.fetchReceivedReward(it);
   }
}
