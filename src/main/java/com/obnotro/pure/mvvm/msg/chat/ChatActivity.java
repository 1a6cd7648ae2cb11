/*
 * Builds the chat screen in initView from the intent extras. initData loads the first history
 * page, the peer's info, the gift list and the quick replies, and observeData binds each
 * view-model LiveData to a handler. messages, oldest first, is the single list the adapter draws.
 * History pages are merged into it by applyChatHistory. Outgoing text, voice, image, video and
 * gift rows are appended by addMessage before their requests answer and are found again later by
 * timestamp. gold mirrors the balance in the title bar and in AppState, and updateGold is where it
 * changes.
 */
package com.obnotro.pure.mvvm.msg.chat;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.R;
import com.obnotro.pure.ui.act.SimplePlayer;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.GiftSystemBean;
import com.obnotro.pure.model.QuickReplyResponse;
import com.obnotro.pure.model.ReceiveGiftPushModel;
import com.obnotro.pure.model.SendTextBean;
import com.obnotro.pure.model.VoiceMsgInfo;
import com.obnotro.pure.model.response.ChatHistoryData;
import com.obnotro.pure.model.response.ChatHistoryResponse;
import com.obnotro.pure.model.response.TranslateAudioBean;
import com.obnotro.pure.model.response.TranslateTextBean;
import com.obnotro.pure.model.response.TranslateTextResponse;
import com.obnotro.pure.model.response.UserInfoResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.hadcn.keyboard.ChatKeyboardView;
import com.bumptech.glide.Glide;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;
import com.obnotro.pure.widgets.AnimatedImageView;
import unnamed.AnimUtils;
import unnamed.ChatAnimatorListener;
import unnamed.ChatBarClickListener;
import unnamed.ViewUtils;
import unnamed.ChatAvatarTarget;
import unnamed.ChatOverlayAnimatorListener;
import unnamed.AppState;
import unnamed.BaseVmActivity;
import unnamed.ChatCallAction;
import unnamed.ChatGiftHandler;
import unnamed.ChatGiftPushHandler;
import unnamed.ChatGiftUpdateHandler;
import unnamed.ChatHistoryCallback;
import unnamed.ChatHistoryOptionListener;
import unnamed.ChatKeyboardListener;
import unnamed.ChatMessageMenuListener;
import unnamed.ChatPermissionCallback;
import unnamed.ChatQuickReplyClickListener;
import unnamed.ChatRefreshListener;
import unnamed.ChatScrollListener;
import unnamed.ChatTranslateCallback;
import unnamed.ChatTranslateHandler;
import unnamed.ChatUserInfoHandler;
import unnamed.ChatValueSelector;
import unnamed.ChatVideoSelectCallback;
import unnamed.ChatVideoUploadCallback;
import unnamed.DialogBuilder;
import unnamed.DialogHelper;
import unnamed.GiftAnimatorListener;
import unnamed.GiftAnimatorListener2;
import unnamed.GiftFileHelper;
import unnamed.GiftListCallback;
import unnamed.ImManager;
import unnamed.ImageEngine;
import unnamed.IntHolder;
import unnamed.LanguageHelper;
import unnamed.MessageType;
import unnamed.MoneyChangeEvent;
import unnamed.ChatMessageEvent;
import unnamed.PhotoSelectListener;
import unnamed.PhotoSelector;
import unnamed.QuickReplyObserver2;
import unnamed.RepeatAnimatorListener;
import unnamed.Resource2;
import unnamed.ResourceErrorReference;
import unnamed.SendTextCallback;
import unnamed.ToastUtil;
import unnamed.TranslateResponseHandler;
import unnamed.VoicePlayer;

/**
 * The 1:1 chat: the history with one user (pulled down for older pages), the keyboard (text,
 * voice, image, video, translation, quick replies), the gift panel and the call button. Messages
 * from the socket arrive as ChatMessageEvent events. The pieces in unnamed reach its state through
 * the static accessors below.
 */
public final class ChatActivity extends BaseVmActivity<ChatViewModel> {
    /**
     * The peer's id, sent with every request for this conversation; it stays "" unless the intent
     * supplies one.
     */
    public String aid = "";
    public String userName = "";
    public String head = "";
    public String from = "";
    public boolean isCustomerCare;
    /**
     * Stays -1 until setCallType stores a choice.
     */
    public int callType = -1;
    /**
     * The history page last requested; loadChatHistory resets it to 1.
     */
    public int pageIndex = 1;
    /**
     * Set from the server's hasMore on every page applied.
     */
    public boolean loadMoreEnabled;
    public boolean refreshEnabled = true;
    public boolean translateOn;
    public int gold;
    /**
     * Null until applyUserInfo runs; until then the call button does nothing and voice translation
     * has no peer language.
     */
    public UserInfoResponse userInfo;
    /**
     * The adapter is built on this same list, so every change to it needs the matching notify
     * call.
     */
    public final List<ChatHistoryData> messages = new ArrayList<>();
    public final List<GiftSystemBean> giftList = new ArrayList<>();
    public ChatListAdapter adapter;
    public GiftPanelAdapter giftPagerAdapter;
    public BaseQuickAdapter<QuickReplyResponse, BaseViewHolder> quickReplyAdapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public ChatKeyboardView keyboardView;
    public View giftView;
    public TextView titleView;
    public ImageView avatarView;
    public TextView goldView;
    public RecordDialog recordDialog;
    public View giftBannerView;
    public TextView giftNameView;
    public View giftCountLayout;
    public TextView giftCountView;
    public AnimatedImageView giftEffectView;

    public static void start(Context context, String aid, String name, String head, String from, boolean isCustomerCare) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("aid", aid);
        intent.putExtra("name", name);
        intent.putExtra("head", head);
        intent.putExtra("from", from);
        intent.putExtra("isCustomerCare", isCustomerCare);
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public Class<ChatViewModel> getViewModelClass() {
        return ChatViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // A missing extra keeps the "" default, so these fields are never null.
        if (intent.getStringExtra("aid") != null) aid = intent.getStringExtra("aid");
        if (intent.getStringExtra("name") != null) userName = intent.getStringExtra("name");
        if (intent.getStringExtra("head") != null) head = intent.getStringExtra("head");
        if (intent.getStringExtra("from") != null) from = intent.getStringExtra("from");
        isCustomerCare = intent.getBooleanExtra("isCustomerCare", false);
        // The rows show the peer's avatar from here.
        AppState.INSTANCE.setExtraInfo(head);
        titleView = findViewById(R.id.tv_chat_title);
        titleView.setText(userName);
        goldView = findViewById(R.id.tv_chat_gold);
        giftView = findViewById(R.id.layout_chat_gift);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        keyboardView = findViewById(R.id.chat_keyboard);
        recordDialog = new RecordDialog(this);
        giftBannerView = findViewById(R.id.relative_number_anim_root);
        giftNameView = findViewById(R.id.txt_number_anim_sendname);
        giftCountLayout = findViewById(R.id.linear_number_anim_nums_root);
        giftCountView = findViewById(R.id.txt_number_anim_nums);
        giftEffectView = findViewById(R.id.webp_animator_view);

        adapter = new ChatListAdapter((List) messages);
        adapter.setOnItemLongClickListener((a, view, position) -> {
            ChatHistoryData data = messages.get(position);
            DialogHelper.showOptionPopup(view, getResources().getStringArray(R.array.chat_message_options), new ChatMessageMenuListener(this, data));
            return true;
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            ChatHistoryData data = messages.get(position);
            // The gift options open only on gift rows the peer sent; this user's own gift rows
            // ignore the tap.
            if (view.getId() == R.id.rlGiftTips && !isSelf(data)) {
                DialogHelper.showOptionPopup(view, getResources().getStringArray(R.array.chat_gift_options), new ChatHistoryOptionListener(this, data));
            } else if (view.getId() == R.id.tv_small_type) {
                DialogHelper.showChatRewardDialog(this, data, new ChatValueSelector(this));
            } else if (view.getId() == R.id.iv_play_video) {
                // A video message's play button plays its video (the message text is its url).
                SimplePlayer.launch(this, data.msg, null);
            }
        });
        adapter.setTranslateListener(data -> translate(data));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short history at the bottom, next to the keyboard.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new ChatScrollListener(this));
        refreshLayout.setOnRefreshListener(new ChatRefreshListener(this));

        keyboardView.setMListener(new ChatKeyboardListener(this));
        keyboardView.addMenuItem(R.id.share_item_icon_facebook, getString(R.string.chat_send_image));
        keyboardView.addMenuItem(R.id.share_item_dialog_video_view, getString(R.string.chat_send_video));
        quickReplyAdapter = new BaseQuickAdapter<QuickReplyResponse, BaseViewHolder>(R.layout.item_chat_quick_reply) {
            @Override
            public void convert(BaseViewHolder holder, QuickReplyResponse item) {
                // Type 0 is a text; another type's body is a picture's address (as QuickReplyAdapter draws them).
                boolean text = item.getType() == 0;
                holder.setText(R.id.tv_message_text, text ? item.getBody() : "");
                holder.setGone(R.id.tv_message_text, text);
                holder.setGone(R.id.image, !text);
                if (!text) Glide.with(mContext).load(item.getBody()).into((ImageView) holder.getView(R.id.image));
            }
        };
        quickReplyAdapter.setOnItemClickListener(new ChatQuickReplyClickListener(this));
        keyboardView.getQuickInputRecyclerView().setAdapter(quickReplyAdapter);

        giftPagerAdapter = new GiftPanelAdapter(giftList);
        RecyclerView giftGrid = findViewById(R.id.recyclerview_gift);
        // Four gifts per row; setCurrentPage treats eight cells as one page.
        giftGrid.setLayoutManager(new GridLayoutManager(this, 4));
        giftGrid.setAdapter(giftPagerAdapter);
        giftPagerAdapter.setOnItemClickListener((a, view, position) -> {
            GiftSystemBean gift = giftList.get(position);
            // A gift is sent at its minimum count, and the panel closes at once without waiting
            // for the answer.
            getViewModel().sendGift(gift, gift.minSendNumber, aid, 1);
            showGiftPanel(false);
        });
        // The gift button toggles the panel according to whether it is currently visible.
        findViewById(R.id.iv_chat_gift).setOnClickListener(v -> showGiftPanel(giftView.getVisibility() != View.VISIBLE));
        avatarView = findViewById(R.id.iv_chat_avatar);
        Glide.with(this).asBitmap().load(head).into(new ChatAvatarTarget(this));
        ViewUtils.setOnClickListener(avatarView, new ChatBarClickListener(this));
        findViewById(R.id.iv_chat_call).setOnClickListener(v -> {
            // The call dialog needs the peer's info, so taps before it loads are ignored.
            if (userInfo != null) DialogHelper.showCallTypeDialog(this, new ChatCallAction(userInfo, this), "chat", true, true);
        });
    }

    @Override
    public void initData(Bundle bundle) {
        loadChatHistory(this, true);
        getViewModel().fetchUserInfo(aid);
        getViewModel().fetchGiftList();
        getViewModel().fetchQuickReplyList();
    }

    @Override
    public void observeData() {
        // A failed history load stops the pull-down spinner before the error is reported.
        observe(getViewModel().getChatHistoryLiveData(), new ChatHistoryCallback(this), it -> {
            refreshLayout.setRefreshing(false);
            onError(it);
            return kotlin.Unit.INSTANCE;
        }, false);
        observe(getViewModel().getUserInfoLiveData(), new ChatUserInfoHandler(this), new ResourceErrorReference(this), false);
        // A successful send marks its row as sent; SendTextCallback handles the failure.
        observe(getViewModel().getSendMsgLiveData(), it -> {
            onTextSendSucceeded(this, it);
            return kotlin.Unit.INSTANCE;
        }, new SendTextCallback(this), false);
        observe(getViewModel().getGiftSystemLiveData(), new GiftListCallback(this), new ResourceErrorReference(this), false);
        observe(getViewModel().getSendGiftLiveData(), new ChatGiftHandler(this), new ChatGiftPushHandler(this), false);
        // Gift download and quick-reply failures are ignored.
        observe(getViewModel().getGiftDownloadLiveData(), new ChatGiftUpdateHandler(this), it -> kotlin.Unit.INSTANCE, false);
        observe(getViewModel().getTranslateTextLiveData(), new ChatTranslateCallback(this), new TranslateResponseHandler(this), false);
        observe(getViewModel().getTranslateAudioLiveData(), new ChatTranslateHandler(this), new TranslateResponseHandler(this), false);
        observe(getViewModel().getQuickReplyLiveData(), new QuickReplyObserver2(this), it -> kotlin.Unit.INSTANCE, false);
        observe(getViewModel().getUploadVideoLiveData(), new ChatVideoUploadCallback(this), new ResourceErrorReference(this), false);
        observe(getViewModel().getReceivedRewardLiveData(), it -> {
            // The answer's gold is the new balance; the message that carried the reward reads as received.
            updateGold(this, it.gold);
            int index = indexOf(it.mid);
            // indexOf returns -1 when the rewarded message is not in the loaded pages, and then
            // nothing is marked.
            if (index >= 0 && messages.get(index).info != null) messages.get(index).info.reward_status = 1;
            return kotlin.Unit.INSTANCE;
        }, new ResourceErrorReference(this), true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance may have changed while the chat was hidden (coins bought in the store).
        updateGold(this, UserInfo.INSTANCE.getGold());
    }

    @Override
    public void onDestroy() {
        // Stops any voice or gift sound so playback does not outlive the screen.
        VoicePlayer.getInstance().stop();
        super.onDestroy();
    }

    /** The server's push of a new balance (a call's charge, placed from this chat's call button). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveUpdateMoney(MoneyChangeEvent event) {
        updateGold(this, event.gold);
    }

    /** A message from the socket: only this conversation's rows are added, each message once. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChatMessageEvent event) {
        if (!TextUtils.equals(event.message.aid, aid) || indexOf(event.message.mid) >= 0) return;
        // fromUid is the peer's aid, so addMessage does not treat the row as this user's and keeps
        // status 0 instead of sending.
        addMessage(this, event.message.msg, aid, event.message.messageType, event.message.timestamp, event.message.mid, null, 0, 0, null);
    }

    public boolean isSelf(ChatHistoryData data) {
        return adapter.isSelf(data);
    }

    /** A voice message is translated from its recording (in its sender's language), any other from its text. */
    private void translate(ChatHistoryData data) {
        if (data.msgType == MessageType.Type.VOICE.getValue()) {
            // The source language is this user's for their own voice messages and the peer's
            // otherwise; it is "" while the peer's info has not loaded.
            String from = isSelf(data) ? UserInfo.INSTANCE.getLanguageCode() : userInfo == null ? "" : userInfo.languageCode;
            getViewModel().translateAudio(new TranslateAudioBean(data.mid, from, LanguageHelper.getTargetLanguage(), data.msg));
            return;
        }
        getViewModel().translateText(new TranslateTextBean(data.mid, data.msg, false));
    }

    /** The gift panel slides in over the bottom, and out (then it is gone). */
    public void showGiftPanel(boolean show) {
        // Cancelling first lets a new slide start from wherever the panel is now.
        giftView.animate().cancel();
        if (show) {
            // The panel starts one full height below its place and slides up to 0.
            giftView.setTranslationY(giftView.getHeight());
            giftView.animate().translationY(0).setListener(new ChatOverlayAnimatorListener(this)).start();
        } else if (giftView.getVisibility() == View.VISIBLE) {
            giftView.animate().translationY(giftView.getHeight()).setListener(new ChatAnimatorListener(this)).start();
        }
    }

    /**
     * A sent gift's banner slides in, its count pulses up to the number sent, then it slides out
     * and fades; when it is over, the gift's effect plays.
     */
    public void showGiftAnimation(ReceiveGiftPushModel model) {
        // The display name wins; when it is empty, gname is shown.
        giftNameView.setText(TextUtils.isEmpty(model.giftShowName) ? model.gname : model.giftShowName);
        showGiftCount(1);
        // x1 is already shown, so the first repeat shows 2.
        IntHolder count = new IntHolder();
        count.value = 2;
        // Number sent minus one repeats gives one pulse per gift. For example, 5 gifts means 4
        // repeats, 5 pulses, and counts x1 through x5. A number of 0 or 1 means 0 repeats and a
        // single pulse at x1.
        int repeats = Math.max(0, model.number - 1);
        ObjectAnimator pulseX = ObjectAnimator.ofFloat(giftCountLayout, "scaleX", 1.0F, 1.8F, 1.0F).setDuration(300L);
        pulseX.setRepeatCount(repeats);
        pulseX.addListener(new RepeatAnimatorListener(count, this));
        ObjectAnimator pulseY = ObjectAnimator.ofFloat(giftCountLayout, "scaleY", 1.0F, 1.8F, 1.0F).setDuration(300L);
        pulseY.setRepeatCount(repeats);
        // The parent's width is the distance the banner travels to leave at the right edge.
        int width = ((View) giftBannerView.getParent()).getWidth();
        AnimatorSet set = new AnimatorSet();
        set.addListener(new GiftAnimatorListener2(this, model));
        set.addListener(new GiftAnimatorListener(this, model));
        // The banner slides in from one banner width to the left over 500 ms. Then both pulses run
        // together, and the slide-out and the fade come after them.
        set.play(pulseX).with(pulseY)
                .after(AnimUtils.translateX(giftBannerView, 500L, -giftBannerView.getWidth(), 0.0F))
                .before(AnimUtils.translateXDelayed(giftBannerView, 300L, 1000L, 0.0F, width))
                .before(AnimUtils.alpha(giftBannerView, 300L, 1000L, 1.0F, 0.0F));
        set.start();
    }

    private void showGiftCount(int number) {
        giftCountView.setText("x" + number);
    }

    private int indexOf(String mid) {
        // Searches from the newest row, where sends and socket messages are found first; -1 means
        // no row has that mid.
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(messages.get(i).mid, mid)) return i;
        }
        return -1;
    }

    private void scrollToBottom() {
        // With no rows there is no last position to scroll to.
        if (!messages.isEmpty()) recyclerView.scrollToPosition(messages.size() - 1);
    }

    // ---- accessors the pieces call ----

    /** The gift banner, shown when its animation starts and faded out at its end. */
    public static View getGiftBannerView(ChatActivity activity) {
        return activity.giftBannerView;
    }

    /** The banner's count, which pulses once per gift sent. */
    public static View getGiftAnimLayout(ChatActivity activity) {
        return activity.giftCountLayout;
    }

    /** Each pulse of the banner's count shows the next number. */
    public static void onRepeatTick(ChatActivity activity, int count) {
        activity.showGiftCount(count);
    }

    /** Plays a gift's effect (its downloaded animated picture, once) and its sound; no file, no effect. */
    public static void showGiftEffect(ChatActivity activity, File file, int giftId) {
        // A download may finish after the screen has closed, or may have left no file; in either
        // case nothing plays.
        if (activity.isDestroyed() || file == null || !file.exists()) return;
        AnimatedImageView effect = activity.giftEffectView;
        // One loop plays the effect once, and the finish listener below then stops the sound and
        // hides the view.
        effect.setLoopCount(1);
        effect.setImageURI(Uri.fromFile(file));
        VoicePlayer.getInstance().play(GiftFileHelper.getGiftMp3Path(giftId), null);
        effect.setOnFinishedListener((AnimatedImageView.OnAnimationEndListener) () -> {
            VoicePlayer.getInstance().stop();
            effect.setVisibility(View.INVISIBLE);
        });
        effect.setVisibility(View.VISIBLE);
    }

    public static ChatViewModel getViewModel(ChatActivity activity) {
        return activity.getViewModel();
    }

    public static ChatKeyboardView getBinding(ChatActivity activity) {
        return activity.keyboardView;
    }

    public static ImageView getAvatarView(ChatActivity activity) {
        return activity.avatarView;
    }

    /** The gift panel, shown when its slide-in starts and hidden when its slide-out ends. */
    public static View getGiftView(ChatActivity activity) {
        return activity.giftView;
    }

    public static String getAid(ChatActivity activity) {
        return activity.aid;
    }

    public static String getUserName(ChatActivity activity) {
        return activity.userName;
    }

    public static boolean isCustomerCare(ChatActivity activity) {
        return activity.isCustomerCare;
    }

    public static int getCallType(ChatActivity activity) {
        return activity.callType;
    }

    public static void setCallType(ChatActivity activity, int type) {
        activity.callType = type;
    }

    public static int getPageIndex(ChatActivity activity) {
        return activity.pageIndex;
    }

    /** A page number past the loaded ones reads the next older page. */
    public static void setPageIndex(ChatActivity activity, int pageIndex) {
        activity.pageIndex = pageIndex;
        // false asks for an older page rather than a refresh.
        activity.getViewModel().getChatHistoryList(pageIndex, activity.aid, false, activity.isCustomerCare);
    }

    public static boolean isLoadMoreEnabled(ChatActivity activity) {
        return activity.loadMoreEnabled;
    }

    public static void setLoadMoreEnabled(ChatActivity activity, boolean enabled) {
        activity.loadMoreEnabled = enabled;
    }

    public static boolean isRefreshEnabled(ChatActivity activity) {
        return activity.refreshEnabled;
    }

    public static SwipeRefreshLayout getRefreshLayout(ChatActivity activity) {
        return activity.refreshLayout;
    }

    public static boolean isTranslateOn(ChatActivity activity) {
        return activity.translateOn;
    }

    public static void setTranslateOn(ChatActivity activity, boolean on) {
        activity.translateOn = on;
    }

    public static ChatListAdapter getTranslateController(ChatActivity activity) {
        return activity.adapter;
    }

    public static RecordDialog getRecordDialog(ChatActivity activity) {
        return activity.recordDialog;
    }

    public static List<GiftSystemBean> getGiftList(ChatActivity activity) {
        return activity.giftList;
    }

    public static GiftPanelAdapter getGiftPagerAdapter(ChatActivity activity) {
        return activity.giftPagerAdapter;
    }

    public static BaseQuickAdapter<QuickReplyResponse, BaseViewHolder> getQuickReplyAdapter(ChatActivity activity) {
        return activity.quickReplyAdapter;
    }

    /** Pulling down reads the first page again; scrolling to the top reads older pages. */
    public static void loadChatHistory(ChatActivity activity, boolean showLoading) {
        // A refresh always restarts from page 1.
        activity.pageIndex = 1;
        activity.getViewModel().getChatHistoryList(1, activity.aid, true, activity.isCustomerCare);
    }

    public static void applyChatHistory(ChatActivity activity, boolean isRefresh, ChatHistoryResponse response) {
        activity.refreshLayout.setRefreshing(false);
        // A null list counts as empty; the copy means reversing it leaves the response's own list
        // unchanged.
        List<ChatHistoryData> page = response.getList() == null ? new ArrayList<>() : new ArrayList<>(response.getList());
        // The server lists the newest first; the screen shows the oldest at the top.
        java.util.Collections.reverse(page);
        if (isRefresh) {
            // Rows added while the page was on its way (sent, or from the socket) stay below it, unless it holds them
            // (a sent gift's row knows its message only by the server's time).
            java.util.Set<String> mids = new java.util.HashSet<>();
            // Each server row gives two keys: its mid and "fromUid/msgType/timestamp". A locally
            // added gift row has its timestamp as its mid, so only the second key can match it.
            for (ChatHistoryData row : page) java.util.Collections.addAll(mids, row.mid, row.fromUid + "/" + row.msgType + "/" + row.timestamp);
            List<ChatHistoryData> later = new ArrayList<>();
            for (ChatHistoryData row : activity.messages) {
                // Each row that matches the page clears later, so only rows after the last match
                // survive. For example, with messages [A, B, C, D] and a page holding A and C: B
                // is added, then cleared at C, and later ends as [D].
                if (mids.contains(row.mid) || mids.contains(row.fromUid + "/" + row.msgType + "/" + row.timestamp)) later.clear(); else later.add(row);
            }
            activity.messages.clear();
            activity.messages.addAll(page);
            activity.messages.addAll(later);
        } else {
            // Pages count from the newest message: one sent or received since shifts a shown row into the older page.
            java.util.Set<String> shown = new java.util.HashSet<>();
            for (ChatHistoryData row : activity.messages) shown.add(row.mid);
            // Rows already shown are dropped from the older page before it goes on top, so none
            // appears twice.
            page.removeIf(row -> shown.contains(row.mid));
            activity.messages.addAll(0, page);
        }
        activity.loadMoreEnabled = response.getHasMore();
        activity.refreshLayout.setEnabled(true);
        activity.adapter.notifyDataSetChanged();
        // Only a refresh jumps to the newest row; an older page keeps the reader's place.
        if (isRefresh) activity.scrollToBottom();
    }

    public static void applyUserInfo(ChatActivity activity, UserInfoResponse info) {
        activity.userInfo = info;
        // An empty name keeps the one passed in the intent.
        if (!TextUtils.isEmpty(info.name)) {
            activity.userName = info.name;
            activity.titleView.setText(info.name);
        }
        if (!TextUtils.isEmpty(info.head)) AppState.INSTANCE.setExtraInfo(info.head);
    }

    /** Adds a row (sent by this user while its request runs, or received). */
    public static void addMessage(ChatActivity activity, String msg, String fromUid, int msgType, long timestamp, String mid, VoiceMsgInfo info, int msgStatus, int mask, Object marker) {
        ChatHistoryData data = new ChatHistoryData();
        data.msg = msg == null ? "" : msg;
        data.fromUid = fromUid == null ? "" : fromUid;
        data.msgType = msgType;
        data.timestamp = timestamp;
        // A row with no mid uses its timestamp as one, so indexOf and later answers can still find
        // it.
        data.mid = TextUtils.isEmpty(mid) ? String.valueOf(timestamp) : mid;
        data.info = info;
        // Rows from this user start as sending whatever status is passed; other rows keep the
        // status given.
        data.msgStatus = TextUtils.equals(fromUid, UserInfo.INSTANCE.getUid()) ? ChatHistoryData.MSG_STATUS_SENDING : msgStatus;
        activity.messages.add(data);
        activity.adapter.notifyItemInserted(activity.messages.size() - 1);
        activity.scrollToBottom();
    }

    /** The sent row matches its request by timestamp; an answer marks it sent, a failure failed. */
    public static void onTextSent(ChatActivity activity, SendTextBean bean) {
        if (bean == null) return;
        // Searches from the newest row. The first row of this user with the request's timestamp
        // takes MSG_STATUS_FAILED and, when the answer has one, the server's mid.
        for (int i = activity.messages.size() - 1; i >= 0; i--) {
            ChatHistoryData data = activity.messages.get(i);
            if (data.timestamp == bean.timestamp && activity.isSelf(data)) {
                data.msgStatus = ChatHistoryData.MSG_STATUS_FAILED;
                if (!TextUtils.isEmpty(bean.mid)) data.mid = bean.mid;
                activity.adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    public static void onSendFailed(ChatActivity activity, Resource2<SendTextBean> resource) {
        if (!TextUtils.isEmpty(resource.getMessage())) ToastUtil.showToast(resource.getMessage());
    }

    /** A sent message's answer: its row is marked sent. */
    public static void onTextSendSucceeded(ChatActivity activity, SendTextBean bean) {
        for (int i = activity.messages.size() - 1; i >= 0; i--) {
            ChatHistoryData data = activity.messages.get(i);
            // Two sends in the same millisecond share a timestamp, and only the newer row is
            // updated.
            if (data.timestamp == bean.timestamp && activity.isSelf(data)) {
                data.msgStatus = ChatHistoryData.MSG_STATUS_SUCCESS;
                if (!TextUtils.isEmpty(bean.mid)) data.mid = bean.mid;
                activity.adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    public static void updateGold(ChatActivity activity, int gold) {
        activity.gold = gold;
        // AppState keeps the balance for the rest of the app as well as this screen.
        AppState.INSTANCE.setGold(gold);
        activity.goldView.setText(String.valueOf(gold));
    }

    /** A gift this user sent: its cost leaves the gold, it shows as a gift row, and its banner and effect play. */
    public static void handleGiftPush(ChatActivity activity, ReceiveGiftPushModel model) {
        // The new balance is the current gold plus the push's beans.
        updateGold(activity, activity.gold + model.beans);
        VoiceMsgInfo info = new VoiceMsgInfo("");
        info.name = model.giftShowName;
        info.gname = model.gname;
        info.gicon = model.gicon;
        info.number = model.number;
        addMessage(activity, "", UserInfo.INSTANCE.getUid(), MessageType.Type.GIFT.getValue(), model.timestamp, "", info, 0, 0, null);
        // addMessage marked this user's row as sending, but the push means the gift already went,
        // so it is set to success.
        activity.messages.get(activity.messages.size() - 1).msgStatus = ChatHistoryData.MSG_STATUS_SUCCESS;
        activity.showGiftAnimation(model);
    }

    /** A received gift's "send one back" option opens the gift panel. */
    public static void showGiftDialog(ChatActivity activity, ChatHistoryData data) {
        activity.showGiftPanel(true);
    }

    /** The message menu's other choice: the message is deleted. */
    public static void handleMessageAction(ChatActivity activity, ChatHistoryData data) {
        // The row is removed at once, without waiting for the server's answer.
        activity.getViewModel().deleteMessage(data.mid);
        int index = activity.indexOf(data.mid);
        if (index >= 0) {
            activity.messages.remove(index);
            activity.adapter.notifyItemRemoved(index);
        }
    }

    public static void applyTranslation(ChatActivity activity, TranslateTextResponse response) {
        activity.adapter.applyTranslation(false, response);
    }

    /** A failed translation (only the message id is known). */
    public static void applyTranslation(ChatActivity activity, String msgId) {
        activity.adapter.applyTranslation(true, new TranslateTextResponse(msgId));
    }

    public static void pickImage(ChatActivity activity) {
        // One image at a time; PhotoSelectListener receives the pick.
        PhotoSelector.createAlbum(activity, false, ImageEngine.getInstance()).setCount(1).start(new PhotoSelectListener(activity));
    }

    public static void pickVideo(ChatActivity activity) {
        // The album is filtered to videos, and one is picked.
        PhotoSelector.createAlbum(activity, false, ImageEngine.getInstance()).setVideo(true).filter("video").setCount(1).start(new ChatVideoSelectCallback(activity));
    }

    /** A picked image, compressed: it is uploaded and then sent. */
    public static void handleUploadedFile(ChatActivity activity, java.io.File file) {
        long timestamp = System.currentTimeMillis();
        // The row shows the local file until the upload answers.
        addMessage(activity, file.getAbsolutePath(), UserInfo.INSTANCE.getUid(), MessageType.Type.IMAGE.getValue(), timestamp, "", null, 0, 0, null);
        // The timestamp ties the row to the upload's answer, which sendVideoMessage matches on.
        activity.getViewModel().uploadTempFile(file, timestamp, activity.aid, activity.isCustomerCare);
    }

    public static void sendVideo(ChatActivity activity, String path) {
        long timestamp = System.currentTimeMillis();
        addMessage(activity, path, UserInfo.INSTANCE.getUid(), MessageType.Type.VIDEO.getValue(), timestamp, "", null, 0, 0, null);
        activity.getViewModel().uploadFile(path, timestamp, activity.aid, activity.isCustomerCare);
    }

    /** An upload finished: the row shows the uploaded file. */
    public static void sendVideoMessage(ChatActivity activity, long timestamp, String url) {
        for (ChatHistoryData data : activity.messages) {
            // The first row with that timestamp takes the url. An empty url leaves the local path
            // shown.
            if (data.timestamp == timestamp && !TextUtils.isEmpty(url)) {
                data.msg = url;
                activity.adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    public static void sendVoice(ChatActivity activity, String path, String seconds) {
        long timestamp = System.currentTimeMillis();
        VoiceMsgInfo info = new VoiceMsgInfo(seconds);
        // The row shows the local recording and its length until the upload answers.
        addMessage(activity, path, UserInfo.INSTANCE.getUid(), MessageType.Type.VOICE.getValue(), timestamp, "", info, 0, 0, null);
        activity.getViewModel().uploadVoice(path, timestamp, seconds, activity.aid);
    }

    /** The title bar's avatar opens the user's page. */
    public static void openProfile(ChatActivity activity, String aid) {
        activity.startActivity(new Intent(activity, UserHomePageActivity.class).putExtra("aid", aid));
    }

    public static void requestRecordPermission(ChatActivity activity) {
        // Recording needs the microphone permission; ChatPermissionCallback receives the result.
        DialogBuilder.requestPermissions(activity, new ChatPermissionCallback(activity), new String[]{Manifest.permission.RECORD_AUDIO});
    }

    /** The dialog shown while holding the talk button: state 1 recording, 0 release to cancel. */
    public static final class RecordDialog {
        public final Dialog dialog;
        public final TextView stateView;

        public RecordDialog(Context context) {
            dialog = new Dialog(context);
            stateView = new TextView(context);
            stateView.setGravity(Gravity.CENTER);
            // 48 px of padding on each side, in pixels rather than dp.
            stateView.setPadding(48, 48, 48, 48);
            dialog.setContentView(stateView);
        }

        public void show(int state) {
            stateView.setText(state == 1 ? R.string.chat_record_recording : R.string.chat_record_cancel);
            // The dialog stays up while the state text changes, so repeated calls only swap the
            // text.
            if (!dialog.isShowing()) dialog.show();
        }

        public void hide() {
            dialog.dismiss();
        }

        public void setVoiceLevel(int level) {
            // Alpha is 0.5 plus a tenth per level, capped at level 5: level 0 gives 0.5, 3 gives
            // 0.8, and 5 or more gives 1.0.
            stateView.setAlpha(0.5f + Math.min(level, 5) / 10f);
        }
    }

    /** The gift panel: a gift per cell with its price; a downloaded gift (status 2) shows as ready. */
    public static final class GiftPanelAdapter extends BaseQuickAdapter<GiftSystemBean, BaseViewHolder> {
        public GiftPanelAdapter(List<GiftSystemBean> gifts) {
            super(R.layout.item_chat_gift, gifts);
        }

        public void setCurrentPage(int page) {
            notifyDataSetChanged();
            // Eight gifts make a page, so page 2 scrolls to position 16.
            if (getRecyclerView() != null) getRecyclerView().scrollToPosition(page * 8);
        }

        @Override
        public void convert(BaseViewHolder holder, GiftSystemBean item) {
            // The name followed by the minimum count, which is the number a tap sends.
            holder.setText(R.id.tv_gift_message, item.name + " x" + item.minSendNumber);
            holder.setText(R.id.tv_chat_gift_price, String.valueOf(item.price));
        }
    }
}
