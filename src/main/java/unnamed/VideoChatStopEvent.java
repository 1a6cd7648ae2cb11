/*
 * Immutable event holding the stopped call's id and the reason code, which VideoChatCommandHandler
 * copies from the command message.
 */
package unnamed;

/**
 * Posted on the event bus when the peer stops the call cid (call command action 2); reason 1 is
 * a cancel, 2 a refusal.
 */
public class VideoChatStopEvent {
    public final String cid;
    public final int reason;

    public VideoChatStopEvent(String cid, int reason) {
        this.cid = cid;
        this.reason = reason;
    }
}
