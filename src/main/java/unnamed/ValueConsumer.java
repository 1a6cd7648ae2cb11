package unnamed;

/**
 * The Rx Consumer under the name that the view models' value consumers implement.
 */
public interface ValueConsumer<T> extends Consumer<T> {
}
