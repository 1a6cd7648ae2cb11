/*
 * Maps integer message types to handlers in one shared static table; re-registering a type
 * replaces its handler.
 */
package unnamed;

import android.util.Log;
import android.util.SparseArray;

public class MessageRouter {

    public static final SparseArray<MessageHandler2> handlers = new SparseArray<>();

    public static void register(int msgType, MessageHandler2 handler) {
        handlers.put(msgType, handler);
    }

    public static MessageHandler2 createHandler(int type, MessageContext context) {
        // Heartbeats only log and then fall through to the table lookup; a handshake ack always
        // gets a new handler bound to the context.
        if (type == MessageType.HEARTBEAT.getMsgType()) {
            Log.d("IM", "收到服务端心跳响应消息");
        } else if (type == MessageType.HANDSHAKE_ACK.getMsgType()) {
            return new HandshakeAckHandler(context);
        }
        return handlers.get(type);
    }
}
