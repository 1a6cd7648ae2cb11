package unnamed;

/**
 * Strategy interface for handling arrays.
 */
public interface ArrayAdapter<T> {

    public int getLength(T object);

    public int getElementSize();

    public T newArray(int capacity);

    public String getTag();
}
