/*
 * Socket handler that fans one received call command out to EventBus subscribers, and ignores
 * messages of any other class. Each command always produces a VideoChatCommandEvent, plus at most
 * one narrower event chosen by its action.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * RECV_VIDEO_CHAT_COMMAND: hands the call command to the call screens on the event bus; an agree
 * (action 3) and a stop (action 2) also go out as their own events.
 */
public final class VideoChatCommandHandler implements MessageHandler2 {
    @Override
    public void onMessage(SocketMessage message) {
        if (message instanceof VideoChatCommandMessage) {
            VideoChatCommandMessage command = (VideoChatCommandMessage) message;
            EventBus.getDefault().post(new VideoChatCommandEvent(command.cid, command));
            // The general event is always posted before the agree or stop event. Actions other
            // than 3 and 2 produce only the general event.
            if (command.action == 3) {
                EventBus.getDefault().post(new VideoChatAgreeEvent(command.cid));
            } else if (command.action == 2) {
                EventBus.getDefault().post(new VideoChatStopEvent(command.cid, command.reason));
            }
        }
    }
}
