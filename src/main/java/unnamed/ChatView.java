/*
 * Callbacks that a video chat screen implements so the code running a call can drive its UI. They
 * cover the call's life (start, pause, stop, end, either side going offline), stream and bitrate
 * figures, connection changes, gold balance, follow state, gifts, user info, and chat text with
 * its translations. The type is bound to BaseView with NavigationController as its parameter.
 * Every method returns void except getRootView, so results reach the screen only through these
 * calls.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.model.ReceiveGiftPushModel;
import com.obnotro.pure.model.response.TranslateTextResponse;
import com.obnotro.pure.model.response.UserInfoResponse;

/**
 * 视频聊天界面视图接口
 */
public interface ChatView extends BaseView<NavigationController> {

    /**
     * 获取视图view
     */
    View getRootView();

    /**
     * 通话开始，显示通话控件
     */
    void showCallViews();

    /**
     * 关闭界面
     */
    void onCallEnded();

    /**
     * 余额不足
     */
    void onNotEnoughCard();

    /**
     * 根据结束原因显示提示
     */
    void showErrorMessage(int errCode);

    void updateAutoLinkMessage(boolean showAdditionalMessage);

    /**
     * 推拉流状态
     */
    void onStreamStats(int sendStatus1, int pushStream, int pullStream);

    void showCallStats(int kbpsSend, int recvKbps, int udpRecvKbps, boolean isRtl);

    void onConnectChange(int status, String serialNumber);

    void onUserInfoFailed();

    /**
     * 取消关注成功
     */
    void resetFollowState();

    /**
     * 关注成功
     */
    void onFollowSuccess();

    /**
     * 显示金币
     */
    void updateGoldBalance(int remainingGold, int goldPerMinute);

    /**
     * 对方视频开关
     */
    void onVideoState(boolean isVideoEnabled);

    /**
     * 显示礼物推送
     */
    void onGiftMessage(boolean isSelf, ReceiveGiftPushModel data);

    /**
     * 显示用户信息
     */
    void onUserInfoLoaded(UserInfoResponse userInfo);

    void markTranslateFailed(String thumbUpMsgId);

    void addTextMessage(boolean myself, String word);

    /**
     * 追加数据
     */
    void addChatMessage(ChatMessage chatMessage);

    /**
     * 显示翻译结果
     */
    void onTranslated(TranslateTextResponse data);

    /**
     * 以下由具体的通话界面（AgoraVideoChatActivity）实现
     */
    void setupRemoteVideoSource(int uid);

    void onRemoteUserOffline(boolean isOverTime);

    void onLocalUserOffline(boolean ignoreRemoteUserOffline);

    void onCallStopped();

    void onCallPaused();
}
