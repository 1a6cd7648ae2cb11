/*
 * Runs the chat connection as one netty channel whose lifecycle is guarded by this object's lock.
 * connect stores the channel as soon as it is created. Every failure, from a refused connect to a
 * rejected handshake, funnels into reconnect, which discards that channel, resets the handshake
 * flag and schedules a single connect on the I/O thread. The closed flag, set by close and cleared
 * by connect, decides whether that scheduled connect still runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.timeout.IdleStateHandler;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The chat socket client (netty): connects to one of the server addresses ("host:port") that
 * login() was given, logs in with a handshake, keeps the heartbeat, sends messages and hands the
 * received ones to MessageHandler. A dropped connection, or one the server stops answering, is
 * opened again until close() is called.
 */
public class MessageContext implements HeartbeatListener {

    /** Seconds between heartbeats when setHeartbeatInterval is given 0. */
    public static final int DEFAULT_HEARTBEAT = 30;
    /**
     * A burst of failures within this wait schedules only one reconnect.
     */
    public static final long RECONNECT_DELAY_MS = 2000;
    public static final int CLIENT_VERSION = 1;
    /** The client system the handshake reports: Android. */
    public static final int CLIENT_SYSTEM = 1;

    private static MessageContext instance;

    /**
     * A single I/O thread serves the sockets and the delayed reconnects.
     */
    private final EventLoopGroup group = new NioEventLoopGroup(1);
    private final Scheduler.Worker worker = Schedulers.io().createWorker();
    private final MessageTimeoutManager recallManager = new MessageTimeoutManager(this);
    private final SessionStore sessionStore = new SessionStore();
    /**
     * Copy-on-write, so listeners can be added while notifyError iterates. A listener added twice
     * is notified twice.
     */
    private final List<ErrorCodeListener> listeners = new CopyOnWriteArrayList<>();
    private final List<String> addresses = new ArrayList<>();
    /**
     * Grows on every connect attempt, so addresses are picked round-robin.
     */
    private int addressIndex;
    private String uid;
    private String session;
    private int heartbeatSeconds = DEFAULT_HEARTBEAT;
    private volatile Channel channel;
    /**
     * Starts as true, so reconnect does nothing until the first connect.
     */
    private volatile boolean closed = true;
    /**
     * True while a retry is scheduled. It keeps connect and further reconnects from opening a
     * second channel.
     */
    private boolean reconnecting;

    public static synchronized MessageContext getInstance() {
        if (instance == null) {
            instance = new MessageContext();
        }
        return instance;
    }

    /** The user and the server addresses the next connect uses; a connection open for another user or session ends. */
    public void login(String uid, String session, Set<String> serverAddresses) {
        // login never connects by itself. With an unchanged user and session, an open connection
        // keeps running, and the new address list is used only on its next attempt.
        if (!Objects.equals(uid, this.uid) || !Objects.equals(session, this.session)) {
            close();
        }
        synchronized (this) {
            this.uid = uid;
            this.session = session;
            addresses.clear();
            if (serverAddresses != null) {
                addresses.addAll(serverAddresses);
            }
        }
    }

    public String getSession() {
        return session;
    }

    public void addListener(ErrorCodeListener listener) {
        listeners.add(listener);
    }

    public SessionStore getSessionStore() {
        return sessionStore;
    }

    public MessageTimeoutManager getRecallManager() {
        return recallManager;
    }

    /** Whether ch is the connection in use (an earlier one, closed for good, is not). */
    public boolean isCurrent(Channel ch) {
        return ch == channel;
    }

    public boolean isConnected() {
        Channel ch = channel;
        // A connected socket is not enough on its own: the handshake flag is cleared on every
        // reconnect and close.
        return ch != null && ch.isActive() && sessionStore.isHandshakeDone();
    }

    /** Opens the connection unless one is open; the handshake goes out once it is. */
    public synchronized void connect() {
        // This is cleared even on the early return below, so a pending retry still goes ahead.
        closed = false;
        if (channel != null || reconnecting || addresses.isEmpty()) {
            return;
        }
        // With three addresses, attempts 0, 1, 2 and 3 use addresses 0, 1, 2 and 0, so each retry
        // moves on to the next server.
        String address = addresses.get(addressIndex++ % addresses.size());
        // The port is what follows the last colon and the host is everything before it. An address
        // with no colon, or with a port that is not a number, throws here.
        int colon = address.lastIndexOf(':');
        Logger.d("IM", "connect " + address);
        ChannelFuture future = new Bootstrap()
                .group(group)
                .channel(NioSocketChannel.class)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 10000)
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        // Inbound data passes through idle detection, framing, decoding,
                        // heartbeat, handshake and MessageHandler, in that order. The framer reads
                        // a two-byte length that counts the whole frame, the length field included
                        // (adjustment -2), so a length of 10 yields a 10-byte frame whose length
                        // field is kept. HandshakeStarter sits after MessageEncoder, so its
                        // writes, which travel toward the head, still get encoded.
                        ch.pipeline().addLast("idle", newIdleHandler())
                                .addLast(new LengthFieldBasedFrameDecoder(0xFFFF, 0, 2, -2, 0))
                                .addLast(new MessageDecoder())
                                .addLast(new MessageEncoder())
                                .addLast(new HeartbeatHandler(MessageContext.this))
                                .addLast(new HandshakeStarter())
                                .addLast(new MessageHandler(MessageContext.this));
                    }
                })
                .connect(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
        // The channel is stored before the outcome is known, so that reconnect, on a failure,
        // finds and closes it.
        channel = future.channel();
        future.addListener(f -> {
            if (!f.isSuccess()) {
                Logger.e("IM", "connect failed " + address, f.cause());
                reconnect();
            }
        });
    }

    /** Drops the connection and opens a new one after a short delay; nothing after close(). */
    public void reconnect() {
        Channel old;
        synchronized (this) {
            // Once closed, or while a retry is already pending, further calls return here.
            if (closed || reconnecting) {
                return;
            }
            reconnecting = true;
            old = channel;
            channel = null;
            // The next connection must complete the handshake again before isConnected turns true.
            sessionStore.reset();
        }
        Logger.d("IM", "reconnect");
        if (old != null) {
            old.close();
        }
        // This runs on the I/O thread after RECONNECT_DELAY_MS. The flag is cleared first because
        // connect returns early while it is set.
        group.schedule(() -> {
            synchronized (MessageContext.this) {
                reconnecting = false;
            }
            if (!closed) {
                connect();
            }
        }, RECONNECT_DELAY_MS, TimeUnit.MILLISECONDS);
    }

    /** Closes the connection for good (logout, kick-out). */
    public void close() {
        Channel old;
        synchronized (this) {
            closed = true;
            old = channel;
            channel = null;
            sessionStore.reset();
        }
        recallManager.cancelAll();
        if (old != null) {
            // Waits (off the event loop) so the old channel's end can't be taken for a drop of the next one.
            if (old.eventLoop().inEventLoop()) {
                // netty refuses a blocking wait inside the event loop, since it would wait on
                // itself, so here the close is only started.
                old.close();
            } else {
                old.close().awaitUninterruptibly();
            }
        }
    }

    /** Sends a message on the open connection; tracked messages wait in the recall manager for the server's ack. */
    public void send(SocketMessage message, boolean track) {
        Channel ch = channel;
        // Nothing is queued: a message sent while disconnected, including during a retry's delay,
        // is lost.
        if (ch == null || !ch.isActive()) {
            Logger.d("IM", "not connected, dropped " + message);
            return;
        }
        if (track) {
            recallManager.addMessage(message);
        }
        // writeAndFlush starts at the tail of the pipeline, so the message passes through
        // MessageEncoder.
        ch.writeAndFlush(message);
    }

    public void ping() {
        sendHeartbeat();
    }

    @Override
    public void sendHeartbeat() {
        send(new HeartbeatMessage(), false);
    }

    @Override
    public Scheduler.Worker getScheduler() {
        return worker;
    }

    /** Seconds between heartbeats; 0 gives the default. The server counts as gone after three missed ones. */
    public void setHeartbeatInterval(int seconds) {
        heartbeatSeconds = seconds > 0 ? seconds : DEFAULT_HEARTBEAT;
        Channel ch = channel;
        // get returns null before initChannel has run. That channel picks up the new interval when
        // its pipeline is built.
        if (ch != null && ch.pipeline().get("idle") != null) {
            // The handler is replaced under the same name so it keeps its place at the front.
            // IdleStateHandler fixes its times when it is built, so only a new handler applies the
            // new interval.
            ch.pipeline().replace("idle", "idle", newIdleHandler());
        }
    }

    private IdleStateHandler newIdleHandler() {
        // For 30 seconds this means no read for 90 seconds, or no write for 30, raises an idle
        // event. The all-idle check is off.
        return new IdleStateHandler(heartbeatSeconds * 3, heartbeatSeconds, 0);
    }

    public void onHandshakeSuccess() {
        recallManager.cancelMessagesOfType(MessageType.HANDSHAKE.getMsgType());
        Logger.d("IM", "login ok " + uid);
        EventBus.getDefault().post(new ImConnectedEvent());
    }

    public void onHandshakeFailed() {
        Logger.d("IM", "login failed " + uid);
        // This goes through the delay, and since the index has advanced, the retry tries the next
        // address.
        reconnect();
    }

    /** A refused token: the connection stays closed and the listeners are told. */
    public void handleError(ErrorCode errorCode) {
        close();
        notifyError(errorCode);
    }

    public void notifyError(ErrorCode errorCode) {
        for (ErrorCodeListener listener : listeners) {
            listener.onErrorCode(errorCode);
        }
    }

    /** Sends the handshake as soon as the connection is open. */
    private class HandshakeStarter extends ChannelInboundHandlerAdapter {
        @Override
        public void channelActive(ChannelHandlerContext ctx) throws Exception {
            super.channelActive(ctx);
            HandshakeMessage handshake = new HandshakeMessage(uid, session, CLIENT_VERSION, CLIENT_SYSTEM);
            recallManager.addMessage(handshake);
            ctx.writeAndFlush(handshake);
        }
    }

    /** The login state of the current connection. */
    public static class SessionStore {
        private int sessionId;
        private volatile boolean handshakeDone;

        public void setSessionId(int sessionId) {
            this.sessionId = sessionId;
        }

        public int getSessionId() {
            return sessionId;
        }

        public void markHandshakeDone() {
            handshakeDone = true;
        }

        public boolean isHandshakeDone() {
            return handshakeDone;
        }

        /**
         * Clears only the handshake flag; the session id keeps its last value.
         */
        void reset() {
            handshakeDone = false;
        }
    }
}
