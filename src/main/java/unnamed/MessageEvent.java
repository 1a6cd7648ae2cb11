package unnamed;

/**
 * Posted to ask the user to share the app; App shows the share dialog on the current screen.
 */
public final class MessageEvent {
}
