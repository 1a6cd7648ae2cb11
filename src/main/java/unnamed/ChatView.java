package unnamed;

import com.haibin.calendarview.BaseView;

import android.view.View;

import com.obnotro.pure.model.ReceiveGiftPushModel;
import com.obnotro.pure.model.response.TranslateTextResponse;
import com.obnotro.pure.model.response.UserInfoResponse;

/**
 * 聊天控制器视图接口
 */
public interface ChatView extends BaseView<NavigationController> {

    /**
     * 获取视图view
     */
    View getRootView();

    /**
     * 显示消息
     */
    void showMessage(String content);

    /**
     * 显示未读信息数
     */
    void showUnread(int count);

    /**
     * 显示礼物推送
     */
    void showGiftPush(boolean direction, ReceiveGiftPushModel receiveGiftPushModel);

    /**
     * 设置输入是否可用
     */
    void setInputEnabled(boolean inputEnabled);

    /**
     * 显示用户状态
     */
    void showStatus(boolean show, String status);

    /**
     * 更新某条数据
     */
    void notifyRangeChanged(int position, int count);

    /**
     * 更新某条数据
     */
    void updateUserName(int position, String nickName);

    /**
     * 更新某条数据
     */
    void removeItem(int position);

    /**
     * 更新某条数据
     */
    void updateVoiceState(int position, int current, int total, boolean isPlayState);


    /**
     * 更新某条数据
     */
    void updateVoiceState(int position, int current, int total);

    /**
     * 动态设置刷新按钮是否启用
     */
    void setRefreshEnabled(boolean enabled);

    /**
     * 动态设置加载更多是否启用
     */
    void setLoadMoreEnabled(boolean enabled);

    /**
     * 启用语音播放
     */
    void setPlayEnabled(boolean enabled);

    /**
     * 显示翻译结果
     */
    void showTranslation(TranslateTextResponse chatMessage);

    /**
     * 显示用户信息
     */
    void showUserInfo(UserInfoResponse userInfoResponse);

    /**
     * 滚动到最新消息
     */
    void scrollToBottom();

    /**
     * 显示空视图
     */
    void showEmpty();

    /**
     * 隐藏空视图
     */
    void hideEmpty();

    /**
     * 清空输入框
     */
    void clearInput();

    /**
     * 显示加载框
     */
    void showLoading();

    /**
     * 发送成功
     */
    void onSendSuccess();

    /**
     * 追加数据
     */
    void appendMessage(ChatMessage chatMessage);

    /**
     * 隐藏加载框
     */
    void hideLoading();
}
