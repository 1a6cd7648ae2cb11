/*
 * Runs the chat screen with customer care. initView wires the list, pull-to-refresh and the chat
 * keyboard, and initData builds the adapter over the shared chatHistoryList and sets it on that
 * list's RecyclerView, so initView has to run first. observeData routes each view-model result to
 * a success and an error handler, and the static methods here act on the one list, kept oldest
 * first. Every change to the list is followed by an adapter notify. A row this user sends is found
 * again by its timestamp and this user's uid, so a send, an upload and their answers must carry
 * the same timestamp.
 */
package com.obnotro.pure.mvvm.msg.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import cn.hadcn.keyboard.ChatKeyboardView;
import com.obnotro.pure.R;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.SendTextBean;
import com.obnotro.pure.model.VoiceMsgInfo;
import com.obnotro.pure.model.response.ChatHistoryData;
import com.obnotro.pure.model.response.ChatHistoryResponse;
import com.obnotro.pure.model.response.TranslateTextBean;
import com.obnotro.pure.model.response.TranslateTextResponse;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import unnamed.ResourceErrorReference;
import unnamed.BaseVmActivity;
import unnamed.ChatHistoryHandler;
import unnamed.ChatKeyboardListener2;
import unnamed.CustomerCareItemClickListener2;
import unnamed.CustomerCarePayCallback;
import unnamed.CustomerCareRefreshListener;
import unnamed.CustomerCareScrollListener;
import unnamed.CustomerCareSendCallback;
import unnamed.ImageEngine;
import unnamed.MessageType;
import unnamed.PhotoSelectCallback2;
import unnamed.PhotoSelector;
import unnamed.Resource2;
import unnamed.ToastUtil;
import unnamed.TranslateCallback2;
import unnamed.UploadResultCallback;
import unnamed.UploadResultHandler;

/** The chat with customer care: its history (paged upwards), text, pictures, videos and in-chat payments. */
public final class CustomerCareActivity extends BaseVmActivity<CustomerCareViewModel> {
    /**
     * Forwards to the static startActivity, so callers can use either form.
     */
    public static final Companion Companion = new Companion();

    /**
     * Stays empty unless the "aid" extra is present; it goes with every retried message and
     * upload.
     */
    public String aid = "";
    /**
     * Set from hasMore after every page, and read and written only through the static accessors
     * below.
     */
    public boolean loadMoreEnabled;
    /**
     * Starts true so the first pull is allowed. After each page it follows hasMore, and
     * access$canRefresh refuses the pull when it is false.
     */
    public boolean refreshEnabled = true;
    /**
     * The adapter's backing list, with the newest row last. Handlers change it in place and then
     * notify, so it must never be replaced.
     */
    public final List<ChatHistoryData> chatHistoryList = new ArrayList<>();
    public CustomerCareAdapter adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public ChatKeyboardView keyboardView;

    public static final class Companion {
        public final void startActivity(Context context) {
            CustomerCareActivity.startActivity(context);
        }
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CustomerCareActivity.class);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public Class<CustomerCareViewModel> getViewModelClass() {
        return CustomerCareViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_care;
    }

    @Override
    public void initView() {
        String extraAid = getIntent().getStringExtra("aid");
        // With no extra, aid keeps "" rather than becoming null.
        if (extraAid != null) aid = extraAid;
        TextView titleView = findViewById(R.id.tv_chat_title);
        titleView.setText(R.string.customer_care_title);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        keyboardView = findViewById(R.id.chat_keyboard);
        // The default vertical layout puts the last index at the bottom, which is where the newest
        // row goes.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(new CustomerCareScrollListener(this));
        refreshLayout.setOnRefreshListener(new CustomerCareRefreshListener(this));
        keyboardView.addMenuItem(R.id.chat_send_pic, getString(R.string.chat_send_image));
        keyboardView.addMenuItem(R.id.chat_send_video, getString(R.string.chat_send_video));
        keyboardView.setKeyboardActionListener(new ChatKeyboardListener2(this));
    }

    @Override
    public void initData(Bundle bundle) {
        // The adapter wraps this same list object, so in-place changes show once the adapter is
        // notified.
        adapter = new CustomerCareAdapter(chatHistoryList);
        adapter.setOnItemChildClickListener(new CustomerCareItemClickListener2(this));
        adapter.setListener(new CustomerCareAdapter.MessageActionListener() {
            @Override
            public void onTranslate(ChatHistoryData item) {
                getViewModel().translateText(new TranslateTextBean(item.mid, item.msg, false));
            }

            @Override
            public void onPositionChanged(int position) {
                // Where the system notice's highlighted phrases lead is in no file.
            }
        });
        recyclerView.setAdapter(adapter);
        // Passing true makes handleChatHistory replace the list and scroll to the newest row.
        getViewModel().getChatHistoryList(true);
    }

    @Override
    public void observeData() {
        observe(getViewModel().getChatHistoryLiveData(), new ChatHistoryHandler(this), new ResourceErrorReference(this), false);
        observe(getViewModel().getSendMsgLiveData(), it -> {
            // A successful send marks the row with the bean's timestamp as sent.
            updateMessageState(this, it, ChatHistoryData.MSG_STATUS_SUCCESS);
            return kotlin.Unit.INSTANCE;
        }, new CustomerCareSendCallback(this), false);
        observe(getViewModel().getUploadVideoLiveData(), new UploadResultCallback(this), new UploadResultHandler(this), false);
        observe(getViewModel().getTranslateLiveData(), it -> {
            // false marks a real translation; sendTranslatedMessage passes true for a failed one.
            adapter.onTranslateResult(false, it);
            return kotlin.Unit.INSTANCE;
        }, new TranslateCallback2(this), false);
        // A successful payment changes nothing here; only the error handler acts.
        observe(getViewModel().getPayLiveData(), it -> kotlin.Unit.INSTANCE, new CustomerCarePayCallback(this), false);
    }

    public static String getAid(CustomerCareActivity activity) {
        return activity.aid;
    }

    public static CustomerCareViewModel getChatPresenter(CustomerCareActivity activity) {
        return activity.getViewModel();
    }

    public static ChatKeyboardView getKeyboardView(CustomerCareActivity activity) {
        return activity.keyboardView;
    }

    public static SwipeRefreshLayout getRefreshLayout(CustomerCareActivity activity) {
        return activity.refreshLayout;
    }

    public static List<ChatHistoryData> getChatHistoryList(CustomerCareActivity activity) {
        return activity.chatHistoryList;
    }

    public static boolean isLoadMoreEnabled(CustomerCareActivity activity) {
        return activity.loadMoreEnabled;
    }

    public static void setLoadMoreEnabled(CustomerCareActivity activity, boolean enabled) {
        activity.loadMoreEnabled = enabled;
    }

    public static boolean access$canRefresh(CustomerCareActivity activity) {
        // When there is no older page, the spinner the pull started is stopped at once.
        if (!activity.refreshEnabled) activity.refreshLayout.setRefreshing(false);
        return activity.refreshEnabled;
    }

    /** Pulling down loads the next older page (isRefresh false); the first load is the refresh. */
    public static void access$refresh(CustomerCareActivity activity, boolean isRefresh) {
        activity.getViewModel().getChatHistoryList(isRefresh);
    }

    /** A page of history: the server lists the newest first, the screen shows the oldest at the top. */
    public static void handleChatHistory(CustomerCareActivity activity, boolean isRefresh, ChatHistoryResponse response) {
        activity.refreshLayout.setRefreshing(false);
        // A null list counts as empty. Reversing a copy leaves the response's own list untouched.
        // For example, the server's [m5, m4, m3] becomes [m3, m4, m5].
        List<ChatHistoryData> page = response.getList() == null ? new ArrayList<>() : new ArrayList<>(response.getList());
        Collections.reverse(page);
        if (isRefresh) {
            // Rows added while the page was on its way stay below it, unless it holds them.
            Set<String> mids = new HashSet<>();
            // Trace with page mids {a, b} and a current list [a, x, b, y]. a clears later, x is
            // added, b clears it again, and y is added. The list becomes page + [y], so only rows
            // after the last one the page holds survive.
            for (ChatHistoryData row : page) mids.add(row.mid);
            List<ChatHistoryData> later = new ArrayList<>();
            for (ChatHistoryData row : activity.chatHistoryList) {
                if (mids.contains(row.mid)) later.clear(); else later.add(row);
            }
            activity.chatHistoryList.clear();
            activity.chatHistoryList.addAll(page);
            activity.chatHistoryList.addAll(later);
        } else {
            // Pages count from the newest message: one sent or received since shifts a shown row into the older page.
            Set<String> shown = new HashSet<>();
            for (ChatHistoryData row : activity.chatHistoryList) shown.add(row.mid);
            // With [m3, m4, m5] shown and an older page of [m2, m3], m3 is dropped and the list
            // becomes [m2, m3, m4, m5].
            page.removeIf(row -> shown.contains(row.mid));
            activity.chatHistoryList.addAll(0, page);
        }
        // Both flags come from hasMore, so after the oldest page a pull only stops the spinner.
        activity.refreshEnabled = response.getHasMore();
        activity.loadMoreEnabled = response.getHasMore();
        // A full notify is used because rows may have been inserted at the top or replaced.
        activity.adapter.notifyDataSetChanged();
        // Only a refresh jumps to the newest row; an older page does not scroll to the bottom.
        if (isRefresh) activity.scrollToBottom();
    }

    private void scrollToBottom() {
        // The empty check avoids scrolling to position -1.
        if (!chatHistoryList.isEmpty()) recyclerView.scrollToPosition(chatHistoryList.size() - 1);
    }

    /** Adds a row sent by this user (shown as sending until its answer) or received. */
    public static void addMessage(CustomerCareActivity activity, String msg, String fromUid, int msgType, long timestamp, String mid, VoiceMsgInfo info, int msgStatus, int mask, Object marker) {
        ChatHistoryData data = new ChatHistoryData();
        data.msg = msg == null ? "" : msg;
        data.fromUid = fromUid == null ? "" : fromUid;
        data.msgType = msgType;
        data.timestamp = timestamp;
        // A missing mid falls back to the timestamp as text, e.g. 1234 becomes "1234".
        // updateMessageState later replaces it with the server's mid, if one is given.
        data.mid = TextUtils.isEmpty(mid) ? String.valueOf(timestamp) : mid;
        data.info = info;
        // Rows from this user always start as sending, whatever msgStatus says, so the 0 passed by
        // sendFile and sendVideoMessage is ignored. Other users' rows take msgStatus.
        data.msgStatus = TextUtils.equals(fromUid, UserInfo.INSTANCE.getUid()) ? ChatHistoryData.MSG_STATUS_SENDING : msgStatus;
        activity.chatHistoryList.add(data);
        activity.adapter.notifyItemInserted(activity.chatHistoryList.size() - 1);
        activity.scrollToBottom();
    }

    /** A failed send: its row is marked failed. */
    public static void updateMessageState(CustomerCareActivity activity, SendTextBean bean) {
        updateMessageState(activity, bean, ChatHistoryData.MSG_STATUS_FAILED);
    }

    /** The answer to a sent message: its row (matched by timestamp) takes the state, sent or failed. */
    public static void updateMessageState(CustomerCareActivity activity, SendTextBean bean, int state) {
        if (bean == null) return;
        // The search runs from the end because the sent row is usually among the newest. If two
        // own rows share a timestamp, only the later one is updated.
        for (int i = activity.chatHistoryList.size() - 1; i >= 0; i--) {
            ChatHistoryData data = activity.chatHistoryList.get(i);
            if (data.timestamp == bean.timestamp && TextUtils.equals(data.fromUid, UserInfo.INSTANCE.getUid())) {
                data.msgStatus = state;
                // An empty mid keeps the row's timestamp-based mid.
                if (!TextUtils.isEmpty(bean.mid)) data.mid = bean.mid;
                activity.adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    public static void handleSendFailure(CustomerCareActivity activity, Resource2<SendTextBean> resource) {
        // Only a non-empty message shows a toast.
        if (!TextUtils.isEmpty(resource.getMessage())) ToastUtil.showToast(resource.getMessage());
    }

    public static void access$handlePayError(CustomerCareActivity activity, Resource2<?> resource) {
        if (!TextUtils.isEmpty(resource.getMessage())) ToastUtil.showToast(resource.getMessage());
    }

    /** A failed translation (only the message id is known): its row offers to try again. */
    public static void sendTranslatedMessage(CustomerCareActivity activity, String msgId) {
        activity.adapter.onTranslateResult(true, new TranslateTextResponse(msgId));
    }

    public static void sendPicture(CustomerCareActivity activity) {
        // Allows a single picture.
        PhotoSelector.createAlbum(activity, false, ImageEngine.getInstance()).setCount(1).start(new PhotoSelectCallback2(activity));
    }

    public static void sendVideo(CustomerCareActivity activity) {
        PhotoSelector.createAlbum(activity, false, ImageEngine.getInstance()).setVideo(true).filter("video").setCount(1).start(new unnamed.PhotoSelectCallback() {
            @Override
            public void onPhotosSelected(ArrayList<com.huantansheng.easyphotos.models.album.entity.Photo> photos, boolean onlyOriginal) {
                // A cancelled or empty selection does nothing.
                if (photos == null || photos.isEmpty()) return;
                // This timestamp keys the upload. No row exists yet; sendVideoMessage adds one
                // when the url arrives.
                long timestamp = System.currentTimeMillis();
                activity.getViewModel().uploadFile(photos.get(0).path, timestamp, activity.aid);
            }
        });
    }

    /** A compressed picture: shown as sending, then uploaded and sent. */
    public static void sendFile(CustomerCareActivity activity, File file) {
        if (file == null) return;
        long timestamp = System.currentTimeMillis();
        // The row is shown first with the local path as its text, so the picture appears while it
        // uploads.
        addMessage(activity, file.getAbsolutePath(), UserInfo.INSTANCE.getUid(), MessageType.Type.IMAGE.getValue(), timestamp, "", null, 0, 0, null);
        activity.getViewModel().uploadVideo(file, timestamp, activity.aid);
    }

    /** An uploaded file (a start has no url yet): a picture's row (shown while it uploads) takes its url, a video gets its row now. */
    public static void sendVideoMessage(CustomerCareActivity activity, long timestamp, String url) {
        // An empty url, as at an upload's start, changes nothing.
        if (TextUtils.isEmpty(url)) return;
        int index = activity.indexOfSent(timestamp);
        // No own row at this timestamp means a video, since only pictures get a row before
        // uploading.
        if (index < 0) {
            addMessage(activity, url, UserInfo.INSTANCE.getUid(), MessageType.Type.VIDEO.getValue(), timestamp, "", null, 0, 0, null);
        } else {
            activity.chatHistoryList.get(index).msg = url;
            activity.adapter.notifyItemChanged(index);
        }
    }

    /** A failed upload: a picture's row is marked failed. */
    public static void sendVideoMessage(CustomerCareActivity activity, long timestamp, String url, int msgStatus) {
        // On failure the url is usually empty, so this call does nothing. The row is then found
        // only if sendFile added it, so a failed video gets no row.
        sendVideoMessage(activity, timestamp, url);
        int index = activity.indexOfSent(timestamp);
        if (index < 0) return;
        activity.chatHistoryList.get(index).msgStatus = msgStatus;
        activity.adapter.notifyItemChanged(index);
    }

    /**
     * Uses the same match as updateMessageState, searching from the newest row, and returns -1
     * when no row matches.
     */
    private int indexOfSent(long timestamp) {
        for (int i = chatHistoryList.size() - 1; i >= 0; i--) {
            if (chatHistoryList.get(i).timestamp == timestamp && TextUtils.equals(chatHistoryList.get(i).fromUid, UserInfo.INSTANCE.getUid())) return i;
        }
        return -1;
    }

    /** A failed row's tap resends its text; a text row's translate link translates it. */
    public void onChatItemChildClick(ChatHistoryData data, View view) {
        // Only text rows are resent. The old timestamp is reused so that the answer's
        // updateMessageState finds this same row.
        if (view.getId() == R.id.tv_failer_content && data.msgType == MessageType.Type.TEXT.getValue()) {
            data.msgStatus = ChatHistoryData.MSG_STATUS_SENDING;
            // The row's position is not known here, so the whole list is refreshed.
            adapter.notifyDataSetChanged();
            SendTextBean bean = new SendTextBean();
            bean.aid = aid;
            bean.msgType = data.msgType;
            bean.msgBody = data.msg;
            bean.timestamp = data.timestamp;
            getViewModel().sendMessage(bean);
        } else if (view.getId() == R.id.txt_chat_item_content) {
            // Same request as the adapter's onTranslate; the result arrives through the translate
            // LiveData.
            getViewModel().translateText(new TranslateTextBean(data.mid, data.msg, false));
        }
    }
}
