package unnamed;

/**
 * Posted on the event bus when a call wait or a call ends.
 */
public class CallEndEvent {
}
