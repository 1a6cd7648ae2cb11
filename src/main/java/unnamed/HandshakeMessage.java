/*
 * Holds the login values needed to open a socket connection and encodes them as a protobuf
 * LoginRequest. getType reports the handshake message type, encode produces the wire bytes, and
 * toString gives a log line.
 */
package unnamed;

/**
 * 发送建立连接的消息
 */
public class HandshakeMessage extends NoOpMessage {

    public final String  uid;
    public final String  session;
    public final int     version;
    public final int clientSystem;

    /**
     * The token argument is kept as session, and clientVersion as version.
     */
    public HandshakeMessage(String uid, String token, int clientVersion, int clientSystem) {
        this.uid = uid;
        this.session = token;
        this.version = clientVersion;
        this.clientSystem = clientSystem;
    }

    @Override
    public int getType() {
        return MessageType.HANDSHAKE.getMsgType();
    }

    @Override
    public byte[] encode() {
        EventProto.LoginRequest.Builder builder = EventProto.LoginRequest.newBuilder();
        String uid = this.uid;
        // Protobuf string setters reject null, so a null uid is sent as an empty string.
        if (uid == null) {
            uid = "";
        }
        builder.setUid(uid);
        builder.setClientVersion(version);
        String session = this.session;
        // A null session is likewise sent as an empty string.
        if (session == null) {
            session = "";
        }
        builder.setSession(session);
        builder.setClientSystem(clientSystem);
        EventProto.LoginRequest data = builder.build();
        return data.toByteArray();
    }

    @Override
    public String toString() {
        // header is inherited from the superclass.
        return "发送握手消息{" +
                "header=" + header +
                ", uid='" + uid + '\'' +
                ", session='" + session + '\'' +
                ", clientSystem='" + clientSystem + '\'' +
                ", version=" + version +
                '}';
    }
}
