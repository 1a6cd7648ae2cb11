package unnamed;

/**
 * Narrows poll to the element type without adding a checked exception.
 */
public interface Pollable<T> extends PollableBase<T> {
   @Override
   T poll();
}
