/*
 * Holds one ChatMessage, rejecting null at construction, and returns it from getMessage.
 */
package unnamed;

public final class MessageHolder implements TextProvider {
    public ChatMessage message;

    public MessageHolder(ChatMessage message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        this.message = message;
    }

    public final ChatMessage getMessage() {
        return this.message;
    }
}
