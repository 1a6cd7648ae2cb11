/*
 * Pairs a video-chat command message with a client id; only the message can be reassigned.
 */
package unnamed;

public class CidHolder {
	public final String cid;
	public VideoChatCommandMessage data;

	public CidHolder(VideoChatCommandMessage data, String clientId) {
		this.data = data;
		this.cid = clientId;
	}
}
