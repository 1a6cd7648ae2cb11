package unnamed;

/**
 * The chat socket's message types (the msgType of each frame's MessageHeader), and in Type the
 * kinds of chat message content (the msgType of a chat message's body).
 */
public enum MessageType {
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

        public final int type;

        Type(int type) {
            this.type = type;
        }

        public int getValue() {
            return type;
        }
    }
}
