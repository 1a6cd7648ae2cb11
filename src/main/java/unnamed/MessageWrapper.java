/*
 * A TextProvider around one ChatMessage; the constructor throws on a null message through Kotlin's
 * parameter check, but the public field can be reassigned afterwards.
 */
package unnamed;

public final class MessageWrapper implements TextProvider {
    public ChatMessage message;

    public MessageWrapper(ChatMessage message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        this.message = message;
    }

    public final ChatMessage getMessage() {
        return this.message;
    }
}
