/*
 * Each constant carries a fixed code from getValue, 1 or 2, which is not its ordinal.
 */
package unnamed;

/** Errors the chat client reports to its ErrorCodeListeners. */
public enum ErrorCode {
    TOKEN_INCORRECT(1),
    KICK_OUT(2);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
