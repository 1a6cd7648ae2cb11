/*
 * Abstract immutable pairing of a text value with an int type code.
 */
package unnamed;

public abstract class TypedValue2 {
    public final String text;
    public final int type;

    public TypedValue2(String text, int type) {
        this.text = text;
        this.type = type;
    }
}
