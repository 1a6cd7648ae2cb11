/*
 * Base of every chat-socket frame; a subclass supplies the type and overrides encode() and
 * parseBytes() as it needs, the defaults giving an empty body and ignoring input.
 */
package unnamed;

/**
 * One frame of the chat socket: its MessageHeader and its body. A message to send gives its body
 * from encode(); a received one is filled from its (decrypted) body by parseBytes().
 */
public abstract class SocketMessage {

    /**
     * This initializer runs inside the base constructor, so getType() must not depend on subclass
     * fields, which are not yet set at that point.
     */
    public MessageHeader header = new MessageHeader(getType());

    public abstract int getType();

    public int getMsgType() {
        return getType();
    }

    public MessageHeader getHeader() {
        return header;
    }

    public void setHeader(MessageHeader header) {
        this.header = header;
    }

    public byte[] getBody() {
        return encode();
    }

    public byte[] encode() {
        return new byte[0];
    }

    public void parseBytes(byte[] body) {
    }
}
