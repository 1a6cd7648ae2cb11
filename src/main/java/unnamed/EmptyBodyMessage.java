/*
 * Base for socket messages whose body is always empty. Each getBody call returns a new zero-length
 * array.
 */
package unnamed;

public abstract class EmptyBodyMessage extends SocketMessage {
    @Override
    public byte[] getBody() {
        return new byte[0];
    }
}
