package unnamed;

import android.view.MotionEvent;

import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

/**
 * Classifies a touch by where it lands relative to the chat panel, which tells touches above an
 * open panel apart.
 */
public final class ChatActivityTouchInterceptor implements AreaEventTouchListener {

  public final ChatActivity activity;

  public ChatActivityTouchInterceptor(ChatActivity activity) {
    this.activity = activity;
  }

  /** Returns -1 when the panel is closed, 1 for a touch above the panel, 0 otherwise. */
  @Override
  public int checkTouchArea(MotionEvent ev) {
    Intrinsics.checkParameterIsNotNull(ev, "ev");
    if (!ChatActivity.isPanelExpanded(this.activity)) {
      return -1;
    } else {
      // A touch exactly on the panel's top edge is not above it, so it returns 0.
      return ev.getRawY()
          < ChatActivity.getPanelView(this.activity).getTop() ? 1 : 0;
    }
  }
}
