/*
 * One-argument callback that receives a ReceivedRewardResponse and passes it, together with the
 * captured SystemNotificationsActivity, to that activity's static handleReward.
 */
package unnamed;

import com.obnotro.pure.model.ReceivedRewardResponse;
import com.obnotro.pure.mvvm.msg.notifications.SystemNotificationsActivity;
import kotlin.jvm.internal.Lambda;

public final class RewardHandler extends Lambda implements Function1 {
    public final SystemNotificationsActivity activity;

    public RewardHandler(SystemNotificationsActivity systemNotificationsActivity) {
        super(1);
        this.activity = systemNotificationsActivity;
    }

    public final void handleReward(ReceivedRewardResponse receivedRewardResponse) {
        // The response is null-checked under the name "it" before it reaches the activity.
        Intrinsics.checkNotNullParameter(receivedRewardResponse, "it");
        SystemNotificationsActivity.handleReward(this.activity, receivedRewardResponse);
    }

    @Override
    public Object invoke(Object o) {
        handleReward((ReceivedRewardResponse) o);
        // VoidResult.INSTANCE is what invoke returns after the cast response has been handed to
        // the activity.
        return VoidResult.INSTANCE;
    }
}
