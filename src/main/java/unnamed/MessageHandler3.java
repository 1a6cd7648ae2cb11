/*
 * Forwards every message this Handler receives to its owner's handleMessage, on the Looper of the
 * thread that constructed it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class MessageHandler3 extends Handler {

	public final MessageDispatcher owner;

	public MessageHandler3(MessageDispatcher owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		owner.handleMessage(msg);
	}
}
