package unnamed;

import android.content.Context;

import com.obnotro.pure.model.IMMsgModel;
import com.obnotro.pure.model.ReceiveGiftPushModel;
import com.obnotro.pure.model.RoomMsgItem;
import com.obnotro.pure.model.response.TranslateTextBean;
import com.obnotro.pure.widgets.VideoLiveView;

import java.util.List;

/**
 * Contract between the live room screen and its controller. Implementations answer state queries
 * (host, video, lock, camera, speaker, mic) and carry out room, gift, message, dialog and video
 * view actions.
 */
public interface NavigationController {
    void startLiveTimer();
    boolean isHost();
    boolean isVideoEnabled();
    boolean isRoomLocked();
    boolean isFrontCamera();
    boolean isSpeakerOn();
    boolean isMicMuted();
    void setRoomState(int count);
    void setLiveStatus(int liveStatus);
    void updateStreamState(boolean audioEnabled, boolean videoEnabled, int flag, String message);
    void setAudioMuted(boolean muted);
    void switchCamera();
    void stopPreview();
    void setBeautyLevel(int level);
    void resetTimer();
    void onDestroy();
    String getCid();
    String getRoomTitle();
    String getAvatarUrl();
    int getUserLevel();
    List<RoomMsgItem> getMessages();
    void fetchUserInfo();
    void showDialog(RoomDialog dialog);
    void showGiftPanel();
    void setGiftCount(int count);
    void showGiftPush(ReceiveGiftPushModel push);
    void showMessageList();
    void hideKeyboard();
    void showPermissionDialog(Context context, boolean fromOps);
    void attachVideoView(VideoLiveView view);
    void detachVideoView(VideoLiveView view);
    void showTranslation(TranslateTextBean translation);
    void showUserCard(Subscription sub);
    void appendMessage(IMMsgModel msg);
    void clearMessages();
    int getChannel();
    void refreshRoom();
}
