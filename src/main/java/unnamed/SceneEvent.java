/*
 * Carries only the new scene's id, fixed at construction.
 */
package unnamed;

/**
 * Posted when the user's match scene changes; App hands old and new scene to the chat server.
 */
public final class SceneEvent {
    public final int sceneId;

    public SceneEvent(int sceneId) {
        this.sceneId = sceneId;
    }
}
