package unnamed;

/**
 * Gives a type adapter for a Gson and type token; both come from the caller.
 */
public interface RequestDispatcher {
    <T> BaseTypeAdapter<T> create(Gson gson, TypeToken<T> typeToken);
}
