package unnamed;

/**
 * Marks a class whose objects are posted on the event bus as events.
 */
public interface TextProvider {
}
