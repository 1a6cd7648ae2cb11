/*
 * Contract for a video call screen: join a channel, switch video, camera, speaker and mute, hang
 * up, and receive call events.
 */
package unnamed;

public interface CallView {

    void enableVideo();

    void joinChannel(String roomName, int uid);

    void setVideoVisible(boolean isAnchor);

    void setCameraOn(boolean on);

    void setSpeakerOn(boolean isSpeaker);

    void setMuted(boolean isMuted);

    void hangUp();

    void onCallEvent(VideoChatPresenter.AgoraEventListener eventType);
}
