/*
 * Timer consumer for the calling wait screen. On its tick it asks the screen's presenter to update
 * the call state using the pending chat message's aid, type and fromType; the tick value itself is
 * unused.
 */
package unnamed;

import com.obnotro.pure.mvp.video.waiting.CallingWaitActivity;

/**
 * A second after the wait screen of a call to a virtual host opens, the call is requested like
 * any other call the user places.
 */
public class VirtualCallConsumer implements Consumer<Long> {
    public final CallingWaitActivity activity;

    public VirtualCallConsumer(CallingWaitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long aLong) {
        activity.mPresenter.updateCallState(activity.chatMsg.aid, activity.chatMsg.type, activity.chatMsg.fromType);
    }
}
