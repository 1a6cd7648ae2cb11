/*
 * A TextProvider whose only state is a public, mutable target user id, toUid.
 */
package unnamed;

public class ChatTarget implements TextProvider {
    public String toUid;
}
