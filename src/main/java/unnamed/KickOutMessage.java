/*
 * A message with an empty body whose type is KICK_OUT. Its toString prints only the header for
 * logs.
 */
package unnamed;

/** KICK_OUT: the server closes this login (the user logged in elsewhere); no body. */
public class KickOutMessage extends EmptyBodyMessage {

    @Override
    public int getType() {
        return MessageType.KICK_OUT.getMsgType();
    }

    @Override
    public String toString() {
        return "收到踢出消息{header=" + header + '}';
    }
}
