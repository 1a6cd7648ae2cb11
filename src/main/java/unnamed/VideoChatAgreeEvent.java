/*
 * Immutable event that carries only the id of the accepted call.
 */
package unnamed;

/**
 * Posted on the event bus when the peer accepts the call cid (call command action 3).
 */
public class VideoChatAgreeEvent {
    public final String cid;

    public VideoChatAgreeEvent(String cid) {
        this.cid = cid;
    }
}
