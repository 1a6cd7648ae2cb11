/*
 * One task is built per sent message, and the constructor starts the first timeout. Each timeout
 * resends the message and starts another, while cancel and release dispose the pending timer.
 * After the last timeout, the message id goes to the recall manager's removeMessage instead of a
 * resend.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

/**
 * A sent message waiting for the server's ack: when none comes within the timeout it is sent
 * again, up to MAX_TRIES times in all.
 */
public class MessageTask implements Runnable {

    public static final long TIMEOUT_SECONDS = 10;
    public static final int MAX_TRIES = 3;

    private final MessageContext sender;
    private final SocketMessage msg;
    private int tries = 1;
    private Disposable timer;

    public MessageTask(MessageContext sender, SocketMessage msg) {
        this.sender = sender;
        this.msg = msg;
        schedule();
    }

    public SocketMessage getMsg() {
        return msg;
    }

    private synchronized void schedule() {
        timer = sender.getScheduler().schedule(this, TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }

    @Override
    public void run() {
        // tries counts sends. Timeouts with tries at 1 and 2 resend and raise it, and the timeout
        // with 3 gives up. So a message is sent three times and dropped about 30 seconds after the
        // first send.
        if (tries++ >= MAX_TRIES) {
            sender.getRecallManager().removeMessage(msg.getHeader().getMsgId());
            return;
        }
        Logger.d("IM", "resend " + msg);
        sender.send(msg, false);
        schedule();
    }

    public synchronized void cancel() {
        release();
    }

    /** Stops the timer. */
    public synchronized void release() {
        if (timer != null) {
            timer.dispose();
        }
    }
}
