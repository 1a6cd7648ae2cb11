/*
 * Immutable description/value pair built on BaseError, with the fixed tag "TXXX" passed to its
 * constructor.
 */
package unnamed;

public final class UserTextFrame extends BaseError {

    public final String description;
    public final String value;

    public UserTextFrame(String description, String value) {
        super("TXXX");
        this.description = description;
        this.value = value;
    }
}
