/*
 * One-argument callback bound to a single chat list row. When it is invoked with the clicked View,
 * it asks the ChatListAdapter to start translating the ChatHistoryData captured for that row's
 * BaseViewHolder.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.model.response.ChatHistoryData;
import com.obnotro.pure.mvvm.msg.chat.ChatListAdapter;
import kotlin.jvm.internal.Lambda;

public final class ChatListItemClickHandler extends Lambda implements Function1 {

  public final ChatListAdapter adapter;

  public final BaseViewHolder holder;

  public final ChatHistoryData chatHistory;

  public ChatListItemClickHandler(ChatListAdapter adapter, BaseViewHolder holder, ChatHistoryData chatHistory) {
    // Arity 1 matches the single View argument taken by invoke.
    super(1);
    this.adapter = adapter;
    this.holder = holder;
    this.chatHistory = chatHistory;
  }

  @Override
  public Object invoke(Object o) {
    // The generic entry point casts its argument to View, so any other type fails with
    // ClassCastException. It then returns Unit as the function result.
    invoke((View) o);
    return Unit.INSTANCE;
  }

  public final void invoke(View it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    this.adapter.startTranslate(this.holder, this.chatHistory);
  }
}
