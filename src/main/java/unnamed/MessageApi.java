/*
 * Cannot be instantiated. It only groups Messageable, whose single getMessage returns the message
 * text.
 */
package unnamed;

/**
 * The short dynamic link's parts as the link service hands them back: a warning about a link
 * carries a message (StringHolder is one).
 */
public final class MessageApi {
    private MessageApi() {
    }

    public interface Messageable {
        String getMessage();
    }
}
