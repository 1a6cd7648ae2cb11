package unnamed;

/**
 * Message whose body is ignored.
 */
public abstract class NoOpMessage extends SocketMessage {
    /**
     * No fields are filled from the payload; any bytes are discarded.
     */
    @Override
    public void parseBytes(byte[] bytes) {
        /** Ignore body */
    }
}
