/*
 * Marker interface that adds no members to BaseEventListener.
 */
package unnamed;

public interface LiveEventListener extends BaseEventListener {
}
