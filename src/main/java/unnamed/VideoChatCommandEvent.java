/*
 * Immutable event pairing a call id with the whole command message, so subscribers can pick out
 * their own call.
 */
package unnamed;

/** Posted on the event bus for each received call command of the call cid. */
public final class VideoChatCommandEvent {
    public final String cid;
    public final VideoChatCommandMessage data;

    public VideoChatCommandEvent(String cid, VideoChatCommandMessage data) {
        this.cid = cid;
        this.data = data;
    }
}
