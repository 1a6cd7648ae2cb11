/*
 * An immutable carrier of one int login type, which getType reads back.
 */
package unnamed;

/** Asks the login screen to collect the sign-in details of one login type. */
public final class LoginStatus {
    public final int type;

    public LoginStatus(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
