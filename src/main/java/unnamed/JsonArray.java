/*
 * Ordered list of JSON values that compares and hashes by its elements. getAsString only works for
 * an array of exactly one element and returns that element's string. Any other size, including an
 * empty array, throws IllegalStateException. add stores a null as JsonNullValue.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class JsonArray extends JsonValue implements Iterable<JsonValue>
{
    public final List<JsonValue> elements = new ArrayList<>();

    @Override
    public String getAsString(){
        if (elements.size() == 1) {
            return elements.get(0).getAsString();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object o)
    {
        return o == this || o instanceof JsonArray && ((JsonArray)o).elements.equals(elements);
    }

    @Override
    public int hashCode()
    {
        return elements.hashCode();
    }

    @Override
    public Iterator<JsonValue> iterator()
    {
        return elements.iterator();
    }

    public void add(JsonValue value)
    {
        if (value == null) {
            value = JsonNullValue.INSTANCE;
        }
        elements.add(value);
    }
}
