/*
 * Holds a single mutable public msg string and adds nothing else to TextProvider.
 */
package unnamed;

public class MessageHolder2 implements TextProvider {
    public String msg;
}
