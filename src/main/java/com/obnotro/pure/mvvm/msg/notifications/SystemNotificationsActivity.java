/*
 * Shows the system-notification list in a recycler view and keeps it in step with
 * SystemMessageViewModel. initContent creates the adapter and starts the first page load.
 * observeData sends page results to showNotifications, translation results to the translation
 * methods, and reward results to onRewardReceived. Live messages arrive through an EventBus
 * subscriber on the main thread and are added to the end of the list. Row clicks open a reward
 * dialog, a screen or the store, chosen by view id and message type.
 */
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
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Unit;

import unnamed.Analytics;
import unnamed.AppState;
import unnamed.BaseActivity;
import unnamed.BaseRecyclerViewPage;
import unnamed.BaseVmActivity;
import unnamed.DialogHelper;
import unnamed.EmojiFilter;
import unnamed.LiveDataObserver;
import unnamed.MessageType;
import unnamed.NotificationMidListener;
import unnamed.NotificationScrollListener;
import unnamed.PageResult;
import unnamed.ChatMessageEvent;
import unnamed.ResourceErrorReference;
import unnamed.RewardHandler;
import unnamed.StatusBarConfig;
import unnamed.SystemMessageViewModel;
import unnamed.TranslateResultHandler;
import unnamed.ToastUtil;

public final class SystemNotificationsActivity extends BaseRecyclerViewPage<SystemMessageViewModel> implements SystemNotificationsAdapter.OnTranslateClickListener {
   /**
    * Holds the null-checking start helper that the static startActivity delegates to.
    */
   public static final ActivityCompanion Companion = new ActivityCompanion();
   /**
    * Stays null until initContent runs; the observers, the event subscriber and the click handlers
    * all read it, so they depend on initContent having run first.
    */
   public SystemNotificationsAdapter adapter;
   /**
    * Given to the adapter constructor as its initial rows; later changes go through
    * adapter.getData().
    */
   public final List<SystemNotificationData> mData = new ArrayList<>();
   /**
    * Gates onRefresh only; it starts true and changes only through access$setRefreshEnabled.
    */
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
      // Uses the recycler's refresh spinner as the loading indicator and ignores the message.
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
      statusBar.fullScreen(true);
      statusBar.statusBarDarkFont(true);
      statusBar.statusBarColor(2131099716);
      statusBar.fitsSystemWindows(true);
      statusBar.init();
      BaseActivity.showArrowBackIcon$default(this, 0, 1, null);
      setTitle(2131821125);
      getRecyclerView().addOnScrollListener(new NotificationScrollListener(this));
   }

   @Override
   public void onRefreshData() {
      // Calls the same loader as initContent through its defaulting helper; onRefresh instead
      // passes false directly.
      SystemMessageViewModel.loadSystemNotifications$default(getViewModel(), false, 1, null);
   }

   @Override
   public void observeData() {
      // When a translation result carries data, the lambda marks that row as translated, using
      // msgId.
      observe(getViewModel().getTranslateTextLiveData(), new TranslateResultHandler(this), it -> {
         if (it.getData() != null) {
            showTranslation(it.getData().msgId);
         }
         return Unit.INSTANCE;
      }, true);
      // Page results go to showNotifications; errors go to a shared ResourceErrorReference
      // handler.
      observe(getViewModel().getLiveData(), this::showNotifications, new ResourceErrorReference(this), true);
      observe(getViewModel().getReceivedRewardLiveData(), new RewardHandler(this), new ResourceErrorReference(this), true);
   }

   /** A refresh replaces the rows; an older page goes above them. A page comes newest first, the rows run oldest first (a new notice joins at the end). */
   public final Unit showNotifications(PageResult<SystemNotificationData> page) {
      // Reverses a copy so the page's own list is left unchanged; for example, a page [c,b,a]
      // becomes rows [a,b,c].
      List<SystemNotificationData> rows = new ArrayList<>(page.getList());
      Collections.reverse(rows);
      if (page.isRefresh()) {
         this.adapter.setNewData(rows);
         // Scrolls to the last index, which is the newest row; with zero rows the index passed is
         // -1.
         getRecyclerView().scrollToPosition(this.adapter.getData().size() - 1);
      } else {
         // Inserting at index 0 with existing rows [d,e] and reversed page [a,b,c] gives
         // [a,b,c,d,e]; the whole list is then redrawn because every position has moved.
         this.adapter.getData().addAll(0, rows);
         this.adapter.notifyDataSetChanged();
      }
      return Unit.INSTANCE;
   }

   public final void showTranslation(String msg) {
      // Passes true with only the id filled in and empty text fields, unlike updateTranslation,
      // which passes false and a full response.
      this.adapter.updateTranslation(true, new TranslateTextResponse(msg, "", ""));
   }

   @Override
   public void initContent() {
      this.adapter = new SystemNotificationsAdapter(this.mData);
      getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
      EasyRecyclerView listView = getRecyclerView();
      listView.setAdapter(this.adapter);
      this.adapter.setTranslateListener(this);
      this.adapter.setOnItemChildClickListener((a, v, position) -> onItemChildClick(this.adapter.getData().get(position), v));
      // Starts the first load after the adapter is attached, so the first result has a list to
      // fill.
      SystemMessageViewModel.loadSystemNotifications$default(getViewModel(), false, 1, null);
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onReceiveSystemMsgEvent(ChatMessageEvent event) {
      // Messages whose enabled flag is false are dropped without touching the list.
      if (event.message.enabled) {
         SystemNotificationData data = new SystemNotificationData();
         data.setMsgType(event.message.type);
         String msg = event.message.msg;
         data.setMsg(msg);
         String mid = event.message.mid;
         data.setMid(mid);
         // Pairs the current user's VIP level with the VIP level carried by the message.
         data.setInfo(new VoiceMsgInfo(UserInfo.INSTANCE.getVipLevel(), event.message.vipLevel));
         data.setTimestamp(event.message.timestamp);
         // Appending keeps the oldest-first order, and the following scroll brings the new last
         // row into view.
         this.adapter.getData().add(data);
         this.adapter.notifyDataSetChanged();
         EasyRecyclerView listView = getRecyclerView();
         listView.scrollToPosition(this.adapter.getData().size() - 1);
      }

   }

   @Override
   public void onRefresh() {
      // While the flag is false, a pull-to-refresh sends no request.
      if (this.refreshEnabled) {
         getViewModel().loadSystemNotifications(false);
      }
   }

   public final void onRewardReceived(ReceivedRewardResponse response) {
      // Replaces the stored gold with the amount from the response; it does not add to it.
      AppState.INSTANCE.setGold(response.getGold());
      ToastUtil.showToast(this.getString(2131821229));
      // Mark every notification of this reward as received.
      for (SystemNotificationData data : this.adapter.getData()) {
         // TextUtils.equals treats two null mids as equal, so a response without a mid also
         // matches rows without one.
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
         this.updateTranslation(new TranslateTextResponse(chatHistoryData.getMid(), chatHistoryData.getMsg(), ""));
      } else if (chatHistoryData.getMsgType() == MessageType.Type.TEXT.getValue()) {
         if (TextUtils.isEmpty(chatHistoryData.getMid())) {
            // Uses the timestamp as the row's id, so a row with timestamp 42 gets mid "42" and its
            // result can be matched back by msgId; the text is sent because the server has no id
            // to look it up by.
            chatHistoryData.setMid(String.valueOf(chatHistoryData.getTimestamp()));
            getViewModel().translateText(new TranslateTextBean(chatHistoryData.getMid(), chatHistoryData.getMsg(), true));
         } else {
            // With an existing mid, the request carries no text and names the message by id alone.
            getViewModel().translateText(new TranslateTextBean(chatHistoryData.getMid(), "", true));
         }
      }

   }

   public final void updateTranslation(TranslateTextResponse data) {
      this.adapter.updateTranslation(false, data);
   }

   public final void onItemChildClick(SystemNotificationData data, View v) {
      // The first view id branches on message type and ignores types not listed; the second opens
      // the daily ranking.
      switch(v.getId()) {
      case 2131296858:
         if (data.getMsgType() == MessageType.Type.RANK.getValue()) {
            DialogHelper.showSystemRewardDialog(this, data, new NotificationMidListener(this));
         } else if (data.getMsgType() == MessageType.Type.VIP.getValue()) {
            this.startActivity(new Intent(this, VipDetailActivity.class));
         } else if (data.getMsgType() == MessageType.Type.RECHARGE.getValue()) {
            LoginManager.getInstance().toStore(this);
         } else if (data.getMsgType() == MessageType.Type.DAILY_LEVEL_BONUS.getValue()) {
            DailyRewardActivity.Companion.startActivity(this);
         }
         break;
      case 2131297616:
         // Logs the analytics event before opening the ranking screen.
         Analytics.getInstance().trackEvent("msg_click_to_view_ranking");
         DailyRankActivity.Companion.startActivity(this);
      }

   }

   /**
    * Static entry point that other screens can call without an instance; it delegates to
    * Companion.
    */
   public static final void startActivity(Context context) {
      Companion.startActivity(context);
   }

   // Accessors used by the observer and listener classes.
   public static final void handleReward(SystemNotificationsActivity activity, ReceivedRewardResponse response) {
      activity.onRewardReceived(response);
   }

   /**
    * The only writer of refreshEnabled, which onRefresh checks before loading.
    */
   public static final void access$setRefreshEnabled(SystemNotificationsActivity activity, boolean enabled) {
      activity.refreshEnabled = enabled;
   }

   public static final void access$showTranslationText(SystemNotificationsActivity activity, String msg) {
      activity.showTranslation(msg);
   }

   public static final void applyTranslation(SystemNotificationsActivity activity, TranslateTextResponse response) {
      activity.updateTranslation(response);
   }

   public static final SystemMessageViewModel getViewModel(SystemNotificationsActivity activity) {
      return activity.getViewModel();
   }

   public static final EasyRecyclerView access$getRecyclerView(SystemNotificationsActivity activity) {
      return activity.getRecyclerView();
   }

   /**
    * Returns the adapter field as it is, so it is null if called before initContent.
    */
   public static final SystemNotificationsAdapter access$getAdapter(SystemNotificationsActivity activity) {
      return activity.adapter;
   }

   public static final boolean access$isRefreshEnabled(SystemNotificationsActivity activity) {
      return activity.refreshEnabled;
   }

   public static final class ActivityCompanion {
      public ActivityCompanion() {
      }

      public final void startActivity(Context context) {
         // A null context is ignored instead of throwing.
         if (context != null) {
            context.startActivity(new Intent(context, SystemNotificationsActivity.class));
         }

      }
   }
}
