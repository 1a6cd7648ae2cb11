package com.obnotro.pure.mvvm.msg.notifications;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.ReceivedRewardResponse;
import com.obnotro.pure.model.VoiceMsgInfo;
import com.obnotro.pure.model.response.SystemNotificationData;
import com.obnotro.pure.model.response.TranslateTextBean;
import com.obnotro.pure.model.response.TranslateTextResponse;
import com.obnotro.pure.mvvm.daily.DailyRewardActivity;
import com.obnotro.pure.mvvm.rank.daily.DailyRankActivity;
import com.obnotro.pure.mvvm.vip.VipDetailActivity;
import com.obnotro.pure.widgets.easyrecyclerview.EasyRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.Analytics;
import unnamed.AppState;
import unnamed.BaseActivity;
import unnamed.BaseMvvmActivity;
import unnamed.BaseVmActivity;
import unnamed.DialogHelper;
import unnamed.EmojiFilter;
import unnamed.EventSubscriber;
import unnamed.LiveDataObserver;
import unnamed.MessageConstants;
import unnamed.MessageHolder;
import unnamed.RewardCallback;
import unnamed.RewardObserver;
import unnamed.ScrollListener;
import unnamed.StatusBarConfig;
import unnamed.SystemMessageViewModel;
import unnamed.ItemChildClickListener;
import unnamed.TranslateErrorCallback;
import unnamed.TranslateObserver;
import unnamed.ToastUtil;

/**
 * Screen listing system notifications. Rows live in mData, which the adapter is built on, so list
 * changes go through the adapter's data.
 */
public final class SystemNotificationsActivity extends BaseMvvmActivity<SystemMessageViewModel> implements SystemNotificationsAdapter.OnTranslateClickListener {
   public static final ActivityCompanion Companion = new ActivityCompanion();
   public SystemNotificationsAdapter adapter;
   public final List<SystemNotificationData> mData = new ArrayList<>();
   public boolean refreshEnabled = true;

   @Override
   public int getLayoutId() {
      return 2131492947;
   }

   @Override
   public Class<SystemMessageViewModel> getViewModelClass() {
      return SystemMessageViewModel.class;
   }

   @Override
   public void showLoading(String msg) {
      getRecyclerView().setRefreshing(true);
   }

   @Override
   public void hideLoading(String msg) {
      getRecyclerView().setRefreshing(false);
   }

   @Override
   public void initView() {
      super.initView();
      StatusBarConfig statusBar = StatusBarConfig.with(this);
      statusBar.setFullScreen(true);
      statusBar.setLightStatusBar(true);
      statusBar.setBackgroundColor(2131099716);
      statusBar.setFitsSystemWindows(true);
      statusBar.init();
      BaseActivity.setup$default(this, 0, 1, null);
      setTitle(2131821125);
      getRecyclerView().addOnScrollListener(new ScrollListener(this));
   }

   @Override
   public void reloadData() {
      SystemMessageViewModel.loadSystemNotifications$default(getMViewModel(), false, 1, null);
   }

   @Override
   public void observeData() {
      // The translation result has an error callback. The list and reward results pass none.
      BaseVmActivity.observe(this, getMViewModel().getTranslateTextLiveData(), new TranslateObserver(this), new TranslateErrorCallback(this), false, 8, null);
      BaseVmActivity.observe(this, getMViewModel().getLiveData(), new LiveDataObserver(this), null, false, 12, null);
      BaseVmActivity.observe(this, getMViewModel().getReceivedRewardLiveData(), new RewardObserver(this), null, false, 12, null);
   }

   public final void showTranslation(String msg) {
      // The adapter is told true here and false in updateTranslation; only the message field is
      // filled, the other two are empty.
      this.adapter.updateTranslation(true, new TranslateTextResponse(msg, "", ""));
   }

   @Override
   public void initAdapter() {
      this.adapter = new SystemNotificationsAdapter(this.mData);
      getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
      EasyRecyclerView listView = getRecyclerView();
      listView.setAdapter(this.adapter);
      this.adapter.setTranslateListener(this);
      this.adapter.setOnItemChildClickListener(new ItemChildClickListener(this));
      // Loads notifications once the adapter is attached, so results have a list to fill.
      // reloadData makes the same call.
      SystemMessageViewModel.loadSystemNotifications$default(getMViewModel(), false, 1, null);
   }

   @EventSubscriber(
      threadMode = ThreadMode.MAIN
   )
   public final void onReceiveSystemMsgEvent(MessageHolder event) {
      // Only system messages become rows here; the event arrives on the main thread, so the
      // adapter can be changed directly.
      if (event.getMessage().isSystemMessage) {
         SystemNotificationData data = new SystemNotificationData();
         data.setMsgType(event.getMessage().msgType);
         String msg = event.getMessage().msg;
         data.setMsg(msg);
         String mid = event.getMessage().mid;
         data.setMid(mid);
         // The info pairs the current user's VIP level with the level carried by the message.
         data.setInfo(new VoiceMsgInfo(UserInfo.INSTANCE.getVipLevel2(), event.getMessage().vipLevel));
         data.setTimestamp(event.getMessage().timestamp);
         // Adds the row to the adapter's list, then a full refresh. The scroll then goes to the
         // row just added at the end.
         this.adapter.getData().add(data);
         this.adapter.notifyDataSetChanged();
         EasyRecyclerView listView = getRecyclerView();
         listView.scrollToPosition(this.adapter.getData().size() - 1);
      }

   }

   @Override
   public void onRefresh() {
      // Refresh is dropped while refreshEnabled is false; only the accessor below changes it, so a
      // pull stays ignored until that accessor sets it back to true.
      if (this.refreshEnabled) {
         getMViewModel().loadSystemNotifications(false);
      }
   }

   /**
    * Stores the returned gold, shows a toast, then marks every row whose mid matches the reward's
    * mid as received (reward_status 1). Rows with no info are skipped. Two null mids also count as
    * a match.
    */
   public final void onRewardReceived(ReceivedRewardResponse response) {
      AppState.INSTANCE.setGold(response.getGold());
      ToastUtil.showToast(this.getString(2131821229));
      // Mark every notification of this reward as received.
      for (SystemNotificationData data : this.adapter.getData()) {
         if (TextUtils.equals(data.getMid(), response.getMid())) {
            VoiceMsgInfo info = data.getInfo();
            if (info != null) {
               info.reward_status = 1;
            }
         }
      }

   }

   @Override
   public void onTranslateClick(SystemNotificationData chatHistoryData) {
      // Nothing left to translate once emoji are removed: show the message as it is.
      if (TextUtils.isEmpty(EmojiFilter.removeEmoji(chatHistoryData.getMsg()))) {
         // The mid goes in the first field and the original message in the second, which is the
         // reverse of showTranslation's use of the first field.
         this.updateTranslation(new TranslateTextResponse(chatHistoryData.getMid(), chatHistoryData.getMsg(), ""));
      } else if (chatHistoryData.getMsgType() == MessageConstants.MessageType.TEXT.getCode()) {
         // A notification without a mid gets one from its timestamp, and the text is sent with it
         // so the request can be answered by that id. Both the notification and the request carry
         // the same value. A notification with a mid sends an empty text.
         if (TextUtils.isEmpty(chatHistoryData.getMid())) {
            chatHistoryData.setMid(String.valueOf(chatHistoryData.getTimestamp()));
            getMViewModel().translateText(new TranslateTextBean(chatHistoryData.getMid(), chatHistoryData.getMsg(), true));
         } else {
            getMViewModel().translateText(new TranslateTextBean(chatHistoryData.getMid(), "", true));
         }
      }

   }

   public final void updateTranslation(TranslateTextResponse data) {
      this.adapter.updateTranslation(false, data);
   }

   public final void onItemChildClick(SystemNotificationData data, View v) {
      switch(v.getId()) {
      // Notification action: rank types open the reward dialog, and VIP, recharge and daily level
      // bonus types each open their own screen. Any other type does nothing.
      case 2131296858:
         if (data.getMsgType() == MessageConstants.MessageType.RANK.getCode()) {
            DialogHelper.showSystemRewardDialog(this, data, new RewardCallback(this));
         } else if (data.getMsgType() == MessageConstants.MessageType.VIP.getCode()) {
            this.startActivity(new Intent(this, VipDetailActivity.class));
         } else if (data.getMsgType() == MessageConstants.MessageType.RECHARGE.getCode()) {
            LoginManager.getInstance().toStore(this);
         } else if (data.getMsgType() == MessageConstants.MessageType.DAILY_LEVEL_BONUS.getCode()) {
            DailyRewardActivity.Companion.startActivity(this);
         }
         break;
      // The ranking link is tracked before the daily rank screen opens.
      case 2131297616:
         Analytics.getInstance().trackEvent("msg_click_to_view_ranking");
         DailyRankActivity.Companion.startActivity(this);
      }

   }

   public static final void startActivity(Context context) {
      Companion.startActivity(context);
   }

   // Accessors used by the observer and listener classes.
   public static final void access$handleReward(SystemNotificationsActivity activity, ReceivedRewardResponse response) {
      activity.onRewardReceived(response);
   }

   public static final void access$setRefreshEnabled(SystemNotificationsActivity activity, boolean enabled) {
      activity.refreshEnabled = enabled;
   }

   public static final void access$showTranslationText(SystemNotificationsActivity activity, String msg) {
      activity.showTranslation(msg);
   }

   public static final void access$applyTranslation(SystemNotificationsActivity activity, TranslateTextResponse response) {
      activity.updateTranslation(response);
   }

   public static final SystemMessageViewModel access$getViewModel(SystemNotificationsActivity activity) {
      return activity.getMViewModel();
   }

   public static final EasyRecyclerView access$getRecyclerView(SystemNotificationsActivity activity) {
      return activity.getRecyclerView();
   }

   public static final SystemNotificationsAdapter access$getAdapter(SystemNotificationsActivity activity) {
      return activity.adapter;
   }

   public static final boolean access$isRefreshEnabled(SystemNotificationsActivity activity) {
      return activity.refreshEnabled;
   }

   public static final class ActivityCompanion {
      public ActivityCompanion() {
      }

      /**
       * A null context is ignored and no screen opens.
       */
      public final void startActivity(Context context) {
         if (context != null) {
            context.startActivity(new Intent(context, SystemNotificationsActivity.class));
         }

      }
   }
}
