package unnamed;

/** Posted on the event bus when the chat client has logged in. */
public final class ImConnectedEvent {
}
