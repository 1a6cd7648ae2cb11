/*
 * Netty inbound handler for the IM connection that drops duplicate messages, routes the rest to
 * per-type handlers and sends receipts. Recently seen message ids are kept in a ten-entry LRU
 * cache. A KICK_OUT message closes the connection and reports an error, and other types go to the
 * handler returned by MessageRouter. Caught exceptions trigger a reconnect through the shared
 * MessageContext.
 */
package unnamed;

import android.util.Log;
import android.util.LruCache;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

public class MessageHandler extends ChannelInboundHandlerAdapter {
    public MessageContext connection;

    /**
     * Only the last ten distinct ids are kept, so a copy that arrives after ten newer messages is
     * handled again.
     */
    public LruCache<Integer, Integer> recentMessageIds = new LruCache<Integer, Integer>(10);

    public MessageHandler(MessageContext context) {
        this.connection = context;
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        Log.e("IM", "MessageHandler channelInactive()");
        // A drop of the connection in use triggers a reconnect; one closed for good (KICK_OUT,
        // logout, another user's login) does not.
        if (connection.isCurrent(ctx.channel())) connection.reconnect();
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        if (msg == null) {
            return;
        }
        // Objects that are not SocketMessage are ignored and are not passed further down the
        // pipeline.
        if (msg instanceof SocketMessage) {
            SocketMessage recievedMessage = (SocketMessage) msg;
            int messageId = recievedMessage.getHeader().getMsgId();
            int type = recievedMessage.getMsgType();

            // 获取业务消息handler，处理消息
            if (recentMessageIds.get(messageId) == null) {
                // The id is recorded before dispatch, so it counts as seen whatever the handler
                // does.
                recentMessageIds.put(messageId, messageId);
                // Returning here also skips the receipt block below.
                if (type == MessageType.KICK_OUT.getMsgType()) {
                    connection.close();
                    connection.notifyError(ErrorCode.KICK_OUT);
                    return;
                } else {
                    MessageHandler2 handler = null;
                    // A null result means no handler exists for the type; the message is still
                    // marked as seen.
                    handler = MessageRouter.createHandler(recievedMessage.getMsgType(), connection);
                    if (handler != null) {
                        handler.onMessage(recievedMessage);
                    }
                }
            } else {
                Log.d("IM", msg + " 重复，丢弃");
            }
            // Receipts go out for these eight types even when the message was a duplicate, so
            // every copy is acknowledged.
            if (type == MessageType.RECV_SINGLE_CHAT.getMsgType()
                    || type == MessageType.RECV_VIDEO_CHAT_COMMAND.getMsgType()
                    || type == MessageType.RECV_GIFT.getMsgType()
                    || type == MessageType.RECV_MATCH_VIDEO_CHAT_REQUEST.getMsgType()
                    || type == MessageType.REC_SYS_NOTIFICATION.getMsgType()
                    || type == MessageType.REC_UPDATE_MONEY.getMsgType()
                    || type == MessageType.RECV_VIDEO_CHAT_REQUEST.getMsgType()
                    || type == MessageType.RECV_REAL_MATCH_COMMAND.getMsgType()) {
                InboundMessage r = new InboundMessage(messageId, recievedMessage.getMsgType());
                connection.send(r, false);
            }
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause)
            throws Exception {
        cause.printStackTrace();
        Log.e("IM", "MessageHandler exceptionCaught()");
        // Every exception reconnects, while channelInactive first checks that the channel is the
        // current one.
        connection.reconnect();
    }

}
