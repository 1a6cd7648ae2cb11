/*
 * Handles the handshake reply on a socket connection: session id is stored first, then code 1
 * marks the handshake done and reports success, code 2 reports a token error, and any other code
 * reports failure.
 */
package unnamed;

/**
 * {@link HandshakeAckMessage}处理类
 */
public class HandshakeAckHandler implements MessageHandler2 {
    public final MessageContext mClient;

    public HandshakeAckHandler(MessageContext client) {
        mClient = client;
    }

    @Override
    public void onMessage(SocketMessage socketMessage) {
        if (socketMessage instanceof HandshakeAckMessage) {
            //设置身份标识
            mClient.getSessionStore().setSessionId(socketMessage.getHeader().getMsgId());
            final HandshakeAckMessage handshakeAckMessage = (HandshakeAckMessage) socketMessage;
            if (handshakeAckMessage.getCode() == 1) {
                mClient.getSessionStore().markHandshakeDone();
                mClient.onHandshakeSuccess();
            } else if (handshakeAckMessage.getCode() == 2) {
                //令牌校验不对
                mClient.handleError(ErrorCode.TOKEN_INCORRECT);
            } else {
                mClient.onHandshakeFailed();
            }
        }
    }
}
