/*
 * The interface keeps no state of its own. The screen reads flags and identifiers through the
 * boolean and getter methods and issues commands through the void ones. setView gives the
 * implementation its ChatView, and addDisposable hands it Disposable instances.
 */
package unnamed;

import android.content.Context;

import com.obnotro.pure.model.IMMsgModel;
import com.obnotro.pure.model.ReceiveGiftPushModel;
import com.obnotro.pure.model.RoomMsgItem;
import com.obnotro.pure.model.response.TranslateTextBean;
import com.obnotro.pure.widgets.VideoLiveView;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Contract between the video call screen and its controller (VideoChatPresenter). The controller
 * answers state queries (video, camera, speaker, mic) and carries out call, gift, message, follow
 * and video view actions.
 */
public interface NavigationController {
    boolean isVideoEnabled();
    boolean isFrontCamera();
    boolean isSpeakerOn();
    boolean isMicOn();
    boolean isRemoteVideoEnabled();
    boolean isAutoStart();
    void setSpeaker(boolean isSpeaker);
    void switchCamera();
    void toggleVideo();
    void toggleMic();
    void loginRoom();
    void restoreView();
    void zoomOut();
    void zoomIn(Context context, boolean clearFloatWindow);
    void resetZoomFlag();
    void stopVideoChat(int reason);
    /**
     * Carries two flags plus a numeric reason and its text description, so the implementation can
     * tell a button press from an automatic hangup.
     */
    void onUserHangup(boolean buttonClick, boolean autoHandup, int reason, String reasonDesc);
    void reportCallStatus(int status);
    void onDestroy();
    String getCid();
    String getOtherUid();
    String getHeadUrl();
    int getChannel();
    int getCallSeconds();
    List<RoomMsgItem> getMessages();
    void fetchUserInfo();
    void followUser();
    void unfollowUser();
    /**
     * Going by the parameter names, addGold takes a change to apply, while updateGold takes the
     * replacement total.
     */
    void addGold(int delta);
    void updateGold(int newGold);
    void prepareGiftPush(ReceiveGiftPushModel gift);
    void bindLocalView(VideoLiveView view);
    void bindRemoteView(VideoLiveView view);
    void translate(TranslateTextBean bean);
    void sendTextMessage(IMMsgModel message);
    void setView(ChatView view);
    void addDisposable(Disposable disposable);
}
