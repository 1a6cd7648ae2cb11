/*
 * Maps the socket protocol's int codes to names in both directions. getMsgType gives a constant's
 * code, as the message classes' getType methods use it, and get picks the decoding class for an
 * incoming code.
 */
package unnamed;

/**
 * The chat socket's message types (the msgType of each frame's MessageHeader), and in Type the
 * kinds of chat message content (the msgType of a chat message's body).
 */
public enum MessageType {
    /**
     * These numbers are the codes on the wire; they must stay unique, because get compares by
     * value.
     */
    HANDSHAKE(1),
    HANDSHAKE_ACK(2),
    HEARTBEAT(3),
    HEARTBEAT_ACK(4),
    KICK_OUT(5),
    SERVER_RECEIVED_ACK(6),
    RECV_SERVER_HEARTBEAT(7),
    SEND_SINGLE_CHAT(10),
    RECV_SINGLE_CHAT(11),
    SEND_VIDEO_CHAT_COMMAND(12),
    RECV_VIDEO_CHAT_COMMAND(13),
    RECV_VIDEO_CHAT_REQUEST(14),
    RECV_MATCH_VIDEO_CHAT_REQUEST(15),
    SEND_REAL_MATCH_COMMAND(16),
    RECV_REAL_MATCH_COMMAND(17),
    SEND_FUNC_SCENE(18),
    CHANGE_SCENE(19),
    RECV_GIFT(20),
    REC_SYS_NOTIFICATION(21),
    REC_UPDATE_MONEY(22);

    private final int msgType;

    MessageType(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgType() {
        return msgType;
    }

    /** The class a received frame of this type is decoded into, or null for a type the client does not read. */
    public static Class<? extends SocketMessage> get(int msgType) {
        if (msgType == HANDSHAKE_ACK.msgType) return HandshakeAckMessage.class;
        if (msgType == HEARTBEAT.msgType) return HeartbeatMessage.class;
        if (msgType == HEARTBEAT_ACK.msgType) return HeartbeatAckMessage.class;
        if (msgType == KICK_OUT.msgType) return KickOutMessage.class;
        if (msgType == SERVER_RECEIVED_ACK.msgType) return ServerAckMessage.class;
        if (msgType == RECV_SERVER_HEARTBEAT.msgType) return HeartbeatMessage2.class;
        if (msgType == RECV_SINGLE_CHAT.msgType) return ChatMessage.class;
        if (msgType == RECV_VIDEO_CHAT_COMMAND.msgType) return VideoChatCommandMessage.class;
        if (msgType == RECV_VIDEO_CHAT_REQUEST.msgType) return VideoChatRequest.class;
        if (msgType == RECV_REAL_MATCH_COMMAND.msgType) return RealMatchCommand.class;
        if (msgType == REC_SYS_NOTIFICATION.msgType) return SysNotificationMessage.class;
        if (msgType == RECV_MATCH_VIDEO_CHAT_REQUEST.msgType) return MatchChatRequest.class;
        if (msgType == RECV_GIFT.msgType) return GiftPushMessage.class;
        if (msgType == REC_UPDATE_MONEY.msgType) return MoneyChangeEvent.class;
        return null;
    }

    /** The kind of a chat message's content. */
    public enum Type {
        TEXT(1),
        VOICE(2),
        IMAGE(3),
        VIDEO(4),
        GIFT(5),
        THANKS_MSG(10),
        AUTO_REPLY_IMAGE(11),
        SYSTEM(20),
        FRIENDS(21),
        CALL(22),
        RANK(23),
        VIP(24),
        RECHARGE(25),
        DAILY_LEVEL_BONUS(26);

        /**
         * The public field and getValue give the same number.
         */
        public final int type;

        Type(int type) {
            this.type = type;
        }

        public int getValue() {
            return type;
        }
    }
}
