/*
 * Handles socket messages, but only a SysNotificationMessage of type 1: its desc is parsed as JSON
 * into a ReviewEvent and posted on the default EventBus. When evaluate_type is 2, the notice is
 * also saved as JSON in UserInfo.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.ReviewEvent;

public final class ReviewMessageHandler implements MessageHandler2 {

	@Override
	public void onMessage(SocketMessage message) {
		Intrinsics.IlIIIIllllIlIll(message, "message");
		if (message instanceof SysNotificationMessage) {
			SysNotificationMessage msg = (SysNotificationMessage) message;
			if (msg.type == 1) {
				ReviewNotice messageNotice = new ReviewNotice(msg.type, msg.desc);
				ReviewEvent event = JsonUtils.fromJson(messageNotice.getDesc(), ReviewEvent.class);
				if (event.getEvaluate_type() == 2) {
					UserInfo userInfo = UserInfo.INSTANCE;
					// The whole notice, with both type and desc, is serialized, not the parsed
					// event.
					String json = JsonUtils.toJson(messageNotice);
					Intrinsics.IllIlIIlIIll(json, "Convert.toJson(event)");
					userInfo.setReviewData(json);
				}
				// Every type-1 notice is posted, whether or not it was saved.
				EventBus.getDefault().post(event);
			}
		}
	}
}
