/*
 * Netty handler for idle-state events. A read timeout asks the listener to reconnect, and a write
 * timeout schedules a heartbeat send on the listener's scheduler. Other idle states are ignored.
 */
package unnamed;

import android.util.Log;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

public class HeartbeatHandler extends ChannelInboundHandlerAdapter {

    public HeartbeatListener listener;

    public SendHeartbeatTask sendTask;

    public HeartbeatHandler(HeartbeatListener listener) {

        this.listener = listener;
    }

    /**
     * 心跳事件通知
     */
    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {

        // Passed on first, so later handlers in the pipeline still see every event.
        super.userEventTriggered(ctx, evt);
        if (evt instanceof IdleStateEvent) {
            IdleState state = ((IdleStateEvent) evt).state();
            switch (state) {
                case READER_IDLE:
                    Log.d("IM", "规定时间内没收到服务端心跳包响应，进行重连操作");
                    listener.reconnect();
                    break;
                case WRITER_IDLE:
                    // Created once and then reused, so it keeps the context from the first
                    // writer-idle event.
                    if (sendTask == null) {
                        sendTask = new SendHeartbeatTask(ctx);
                    }
                    listener.getScheduler().schedule(sendTask);
                    break;
                default:
            }
        }
    }

    private class SendHeartbeatTask implements Runnable {

        public ChannelHandlerContext ctx;

        public SendHeartbeatTask(ChannelHandlerContext ctxArg) {

            this.ctx = ctxArg;

        }

        @Override
        public void run() {

            // Checked when the task runs, since the channel may have closed after it was
            // scheduled.
            if (ctx.channel().isActive()) {
                listener.sendHeartbeat();
            }
        }
    }
}
