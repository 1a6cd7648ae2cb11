/*
 * Wraps one ChatMessage, so subscribers get it as a single final field.
 */
package unnamed;

/** Posted on the event bus for each received single chat message. */
public final class ChatMessageEvent {
    public final ChatMessage message;

    public ChatMessageEvent(ChatMessage message) {
        this.message = message;
    }
}
