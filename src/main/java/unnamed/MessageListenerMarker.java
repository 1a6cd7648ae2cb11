/*
 * Adds no members to ListenerBase; it only marks a listener type.
 */
package unnamed;

public interface MessageListenerMarker extends ListenerBase {
}
