/*
 * Holds a name and a value; toString joins them, so ("k", "v") prints as "k, v".
 */
package unnamed;

public final class NameValue {

    public final String name;
    public final String value;

    public NameValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + ", " + value;
    }

}
