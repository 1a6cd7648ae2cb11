/*
 * Every request here follows one pattern. An ApiRepository call gets a doOnSubscribe consumer that
 * runs as it starts, a success handler that posts into one of four LiveData holders, and an
 * ErrorConsumer that posts the failure into that same holder. The resulting Disposable goes to
 * addDisposable. page is the only state kept between calls, and only fetchList changes it.
 */
package com.obnotro.pure.mvvm.msg;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.MessageUnread;
import com.obnotro.pure.model.response.DeleteMsgResponse;
import com.obnotro.pure.model.response.MessageResponse;

import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;

import unnamed.ActionResponse;
import unnamed.ApiRepository;
import unnamed.BaseViewModel3;
import unnamed.ClearUnreadLoadingConsumer;
import unnamed.DeleteMessageConsumer;
import unnamed.DeleteMsgAction;
import unnamed.DeleteMsgConsumer;
import unnamed.DeleteMsgLiveDataFactory;
import unnamed.ErrorConsumer;
import unnamed.LazyFactory;
import unnamed.MessageListFactory;
import unnamed.MessageLoadingConsumer;
import unnamed.MessageRefreshConsumer;
import unnamed.Resource2;
import unnamed.UnreadConsumer;
import unnamed.UnreadMessagesLiveDataFactory;

/**
 * The Messages tab's view model: the conversation list page by page (/msg/conversations), the
 * unread count (/msg/unread), clearing a conversation's unread count (/msg/unread/clear) and
 * deleting conversations (/msg/conversation/delete).
 */
public final class MessageViewModel extends BaseViewModel3 {
    /**
     * The first three holders are created when their getters first run; chatSummary exists from
     * construction.
     */
    public final Lazy messages$delegate = LazyFactory.lazy(MessageListFactory.INSTANCE);
    public final Lazy unread$delegate = LazyFactory.lazy(UnreadMessagesLiveDataFactory.INSTANCE);
    public final Lazy deleteMsg$delegate = LazyFactory.lazy(DeleteMsgLiveDataFactory.INSTANCE);
    public final MutableLiveData<Resource2<ActionResponse>> chatSummary = new MutableLiveData<>();
    /**
     * The last page requested; it starts at 1.
     */
    public int page = 1;

    public final MutableLiveData<Resource2<MessageResponse>> getMessageLiveData() {
        return (MutableLiveData) messages$delegate.getValue();
    }

    public final MutableLiveData<Resource2<MessageUnread>> getMessageUnreadLiveData() {
        return (MutableLiveData) unread$delegate.getValue();
    }

    public final MutableLiveData<Resource2<DeleteMsgResponse>> getDeleteMsgLiveData() {
        return (MutableLiveData) deleteMsg$delegate.getValue();
    }

    public final MutableLiveData<Resource2<ActionResponse>> getChatSummaryLiveData() {
        return chatSummary;
    }

    /** A refresh starts again at page 1; otherwise the next page is read. */
    public final void fetchList(boolean refresh) {
        // The old page is kept so that a failed request can restore it. For example, from page 3 a
        // load-more asks for page 4; if that fails, page goes back to 3 and the next load-more
        // asks for 4 again. A failed refresh from page 5 likewise restores 5.
        int previous = page;
        page = refresh ? 1 : page + 1;
        Disposable disposable = ApiRepository.INSTANCE.getMessages(page, 1)
                .doOnError(e -> page = previous)
                .doOnSubscribe(refresh ? new MessageRefreshConsumer<>(this) : new MessageLoadingConsumer<>(this))
                .subscribe(it -> {
                    // The response is marked with the kind of load that produced it before it is
                    // posted.
                    it.setRefresh(refresh);
                    postSuccess(getMessageLiveData(), it);
                }, new ErrorConsumer(getMessageLiveData()));
        addDisposable(disposable);
    }

    public final void fetchUnread() {
        addDisposable(ApiRepository.INSTANCE.getUnreadMessages()
                .subscribe(new UnreadConsumer<>(this), new ErrorConsumer(getMessageUnreadLiveData())));
    }

    /** The conversation with aid was read: the server clears its unread count. */
    public final void clearUnread(String aid) {
        // The answer is posted into chatSummary, and a failure goes into the same LiveData.
        addDisposable(ApiRepository.INSTANCE.getAnchorInfo(aid)
                .doOnSubscribe(new ClearUnreadLoadingConsumer<>(this))
                .subscribe(it -> postSuccess(getChatSummaryLiveData(), it), new ErrorConsumer(getChatSummaryLiveData())));
    }

    /** Deletes one conversation (a long press on its row). */
    public final void remove(String aid) {
        // Type 2 with a one-element list; DeleteMsgAction also receives the aid so it knows which
        // row went.
        addDisposable(ApiRepository.INSTANCE.deleteMessages(2, Collections.singletonList(aid))
                .doOnSubscribe(new DeleteMsgConsumer<>(this))
                .subscribe(new DeleteMsgAction<>(this, aid), new ErrorConsumer(getDeleteMsgLiveData())));
    }

    /** Deletes in edit mode: type 0 every conversation, another type the given ones. */
    public final void onItemSelected(int type, List<String> aids) {
        // DeleteMessageConsumer receives both the type and the ids, so it can tell deleting
        // everything from deleting a selection.
        addDisposable(ApiRepository.INSTANCE.deleteMessages(type, aids)
                .doOnSubscribe(new DeleteMsgConsumer<>(this))
                .subscribe(new DeleteMessageConsumer<>(this, type, aids), new ErrorConsumer(getDeleteMsgLiveData())));
    }
}
