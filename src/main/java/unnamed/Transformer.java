/*
 * Single-method conversion from an input of type T to a U.
 */
package unnamed;

/**
 * Turns an event's payload of type T into what the transport sends (U, the bytes).
 */
public interface Transformer<T, U> {
    U apply(T input);
}
