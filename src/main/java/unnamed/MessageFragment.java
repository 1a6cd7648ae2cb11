/*
 * Shows the conversation list and keeps it current. initData binds the views and hands the
 * fragment to the click, long-press, load-more and refresh listener classes. It then observes
 * three LiveData streams from MessageViewModel and asks for the first page. The listener classes
 * reach the fragment's fields through the static accessors at the bottom. Pages come back through
 * handleMessageResponse, which either replaces the rows or appends to them. Once chatOpened and
 * selectedAid are set, the next onResume clears that chat's unread count, and the answer refetches
 * the list and posts UnreadMessageInfo.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.obnotro.pure.R;
import com.obnotro.pure.model.MessageListBean;
import com.obnotro.pure.model.response.DeleteMsgResponse;
import com.obnotro.pure.model.response.MessageResponse;
import com.obnotro.pure.mvvm.msg.MessageViewModel;
import com.obnotro.pure.ui.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The Messages tab: the conversations with their unread counts. A tap opens the chat, a long
 * press offers to delete the row, the edit button selects rows to delete. Created with
 * {@code new MessageFragment()}.
 */
public class MessageFragment extends BaseFragment {
    /**
     * Null until initData runs, which is why onChatMessage and onResume check it.
     */
    public MessageViewModel viewModel;
    public final MessageAdapter adapter = new MessageAdapter();
    public SwipeRefreshLayout refreshLayout;
    public View editPanel;
    public PopupWindow popupWindow;
    /**
     * Set through setLoading by the listener classes and cleared when a page arrives in
     * handleMessageResponse.
     */
    public boolean loading;
    /**
     * chatOpened and selectedAid are set through their static setters and read once by onResume.
     */
    public boolean chatOpened;
    public String selectedAid = "";

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initData(Bundle bundle) {
        viewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        refreshLayout = findViewById(R.id.refresh_layout);
        editPanel = findViewById(R.id.layout_msg_edit);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Each listener is built with only this fragment and works through the static accessors
        // below.
        adapter.setOnItemClickListener(new MessageItemClickListener(this));
        adapter.setOnItemLongClickListener(new MessageLongClickListener(this));
        adapter.setOnLoadMoreListener(new LoadMoreListener3(this), recyclerView);
        refreshLayout.setOnRefreshListener(new MessageRefreshListener(this));
        ToggleClickAction toggle = new ToggleClickAction(this);
        findViewById(R.id.tv_edit).setOnClickListener(v -> toggle.invoke(v));
        // Deletes the ticked rows as type 1; with none ticked, confirmDelete shows nothing.
        findViewById(R.id.delete).setOnClickListener(v -> confirmDelete(1, checkedAids()));
        // Delete all is type 0 with an empty list, the one case that confirmDelete lets through
        // without aids.
        findViewById(R.id.tv_msg_delete_all).setOnClickListener(v -> confirmDelete(0, new ArrayList<>()));

        MessageResponseConsumer success = new MessageResponseConsumer(this);
        MessageListCallback failure = new MessageListCallback(this);
        // Success passes only the page data, and failure passes the whole resource. States that
        // are neither, such as loading, are ignored.
        viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), it -> {
            if (it.isSuccess()) success.invoke(it.getData());
            else if (it.isFailed()) failure.invoke(it);
        });
        MessageDeleteCallback deleted = new MessageDeleteCallback(this);
        // A failed delete only shows the server's message, and the list stays as it is.
        viewModel.getDeleteMsgLiveData().observe(getViewLifecycleOwner(), it -> {
            if (it.isSuccess()) deleted.invoke(it.getData());
            else if (it.isFailed()) ToastUtil.showToast(it.getMessage());
        });
        // Once the opened chat's unread count is cleared (or that failed), the list and the tab's badge are read again.
        viewModel.getChatSummaryLiveData().observe(getViewLifecycleOwner(), it -> {
            // Skipping the loading state means each clear causes one fetch and one badge post,
            // whether the clear succeeded or failed.
            if (it.isLoading()) return;
            viewModel.fetchList(true);
            EventBus.getDefault().post(new UnreadMessageInfo());
        });
        // The first page is requested as a refresh, with the same true flag the observers use.
        // handleMessageResponse tells a refresh from paging by response.isRefresh().
        viewModel.fetchList(true);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /** A chat message arrived over the socket: its conversation's row and unread count are read again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatMessage(ChatMessageEvent event) {
        // The whole list is fetched again from the first page, not just one row.
        if (viewModel != null) viewModel.fetchList(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from a chat: it was read, and its messages may have changed the list.
        if (chatOpened && viewModel != null) {
            // Reset before clearUnread, so a later resume (for example after a dialog) does not
            // clear the same chat again.
            chatOpened = false;
            // The answer comes back on getChatSummaryLiveData, whose observer in initData
            // refetches the list and updates the badge.
            viewModel.clearUnread(selectedAid);
        }
    }

    /**
     * Walks the adapter's current rows in order and returns the aids whose isChecked is set; the
     * list is empty when none are ticked.
     */
    private List<String> checkedAids() {
        List<String> aids = new ArrayList<>();
        for (MessageListBean bean : adapter.getData()) {
            if (bean.isChecked) aids.add(bean.aid);
        }
        return aids;
    }

    private void confirmDelete(int type, List<String> aids) {
        // A listed delete with no aids stops here, while type 0 always reaches the dialog. OK
        // hands type and aids to DialogItemClickListener; cancel does nothing.
        if (type != 0 && aids.isEmpty()) return;
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.msg_delete_confirm)
                .setPositiveButton(android.R.string.ok, new DialogItemClickListener(this, type, aids))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * These static accessors give the listener classes read and write access to the fragment's
     * fields.
     */
    public static MessageViewModel getViewModel(MessageFragment fragment) {
        return fragment.viewModel;
    }

    public static MessageAdapter getAdapter(MessageFragment fragment) {
        return fragment.adapter;
    }

    public static boolean isLoading(MessageFragment fragment) {
        return fragment.loading;
    }

    public static void setLoading(MessageFragment fragment, boolean loading) {
        fragment.loading = loading;
    }

    public static boolean isEditMode(MessageFragment fragment) {
        return fragment.adapter.editMode;
    }

    public static void setChatOpened(MessageFragment fragment, boolean opened) {
        fragment.chatOpened = opened;
    }

    public static void setSelectedAid(MessageFragment fragment, String aid) {
        fragment.selectedAid = aid;
    }

    public static void showPopupWindow(MessageFragment fragment, PopupWindow window) {
        fragment.popupWindow = window;
    }

    /** The edit panel is closed: the toggle opens it. */
    public static boolean isPanelHidden(MessageFragment fragment) {
        // Only VISIBLE counts as open, so INVISIBLE and GONE both read as hidden.
        return fragment.editPanel.getVisibility() != View.VISIBLE;
    }

    /**
     * showPanel and hidePanel change the panel and the adapter's edit mode together, so
     * isPanelHidden and isEditMode stay in step.
     */
    public static void showPanel(MessageFragment fragment, int mode) {
        fragment.editPanel.setVisibility(View.VISIBLE);
        fragment.adapter.setEditMode(true);
    }

    public static void hidePanel(MessageFragment fragment) {
        fragment.editPanel.setVisibility(View.GONE);
        fragment.adapter.setEditMode(false);
    }

    /** A page of conversations: a refresh replaces the rows, a later page adds to them. */
    public static void handleMessageResponse(MessageFragment fragment, MessageResponse response) {
        fragment.refreshLayout.setRefreshing(false);
        fragment.loading = false;
        // A null list becomes empty. A refresh with no rows then empties the adapter, and a page
        // with none adds nothing.
        List<MessageListBean> list = response.getList() == null ? new ArrayList<>() : new ArrayList<>(response.getList());
        if (response.isRefresh()) {
            // In edit mode the ticked conversations stay ticked when the list is read again.
            List<String> checked = isEditMode(fragment) ? fragment.checkedAids() : new ArrayList<>();
            // Ticks are matched by aid because the new rows are new objects, and checked is read
            // before setNewData replaces the old rows. Example: with A and C ticked, new rows A,
            // B, C come in with A and C ticked and B not. Outside edit mode every row comes in
            // unticked.
            for (MessageListBean bean : list) bean.isChecked = checked.contains(bean.aid);
            fragment.adapter.setNewData(list);
        } else {
            fragment.adapter.addData(list);
        }
        // loadMoreComplete leaves paging open for the next page; loadMoreEnd marks the list as
        // ended.
        if (response.getHasMore()) {
            fragment.adapter.loadMoreComplete();
        } else {
            fragment.adapter.loadMoreEnd();
        }
    }

    /** A failed read: the refresh stops and the server's message shows. */
    public static void handleMessageResponse(MessageFragment fragment, Resource2<MessageResponse> resource) {
        fragment.refreshLayout.setRefreshing(false);
        // After a failure, paging is marked complete rather than ended. The toast appears only
        // when the resource carries a message.
        fragment.adapter.loadMoreComplete();
        if (resource.getMessage() != null) ToastUtil.showToast(resource.getMessage());
    }
}
