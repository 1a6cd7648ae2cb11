/*
 * Stand-in for the app's chat server (the IM socket that ImManager's netty client talks to). It is
 * not the real server: a netty server on 127.0.0.1 that speaks the app's own frame format
 * (2-byte total length, MessageHeader, body encrypted with the user's session except for the
 * handshake), answers login and heartbeat, acknowledges what a client sends and passes a chat
 * message from one logged-in user to another. Logins are checked against the REST stand-in's
 * sessions. A call or match asked for over REST rings the user asked, and the commands of a call
 * or match (answer, refuse, cancel, hang up) go to the other side; a rated user hears of the review.
 * An answered call is charged each started minute, and the caller is pushed the new balance.
 * A gift sent is pushed to its receiver (marked when sent in a call between the two), and a system
 * message (a VIP level reached) to its user; a login with another session kicks out the one before,
 * and a logout at the backend drops the user's socket.
 */
package com.obnotro.pure.stub.server;

import com.google.gson.JsonObject;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.util.AttributeKey;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.ChatProtos;
import unnamed.CipherUtil;
import unnamed.EventProto;
import unnamed.ImProtos;
import unnamed.MessageHeader;
import unnamed.MessageType;

public final class ChatStub {

    private static final AttributeKey<String> UID = AttributeKey.valueOf("uid");
    private static final AttributeKey<String> SESSION = AttributeKey.valueOf("session");

    private final BackendStub backend;
    private final EventLoopGroup boss = new NioEventLoopGroup(1);
    private final EventLoopGroup workers = new NioEventLoopGroup(2);
    private final Map<String, Channel> online = new ConcurrentHashMap<>();
    private final Map<String, List<EventProto.FeedItem>> waiting = new ConcurrentHashMap<>();
    /** The per-minute charge of each answered call, by cid (kept once ended, so that a call is billed once). */
    private final Map<String, ScheduledFuture<?>> billing = new ConcurrentHashMap<>();
    /** Each user's last started call (cid): it goes on while its charge runs. */
    private final Map<String, String> callOf = new ConcurrentHashMap<>();
    private Channel server;

    private ChatStub(BackendStub backend) {
        this.backend = backend;
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. Chats sent over REST are pushed to the receiver too. */
    public static ChatStub start(int port, BackendStub backend) throws InterruptedException {
        ChatStub stub = new ChatStub(backend);
        stub.server = new ServerBootstrap()
                .group(stub.boss, stub.workers)
                .channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        // The length counts its own two bytes and the whole frame is kept.
                        ch.pipeline().addLast(new LengthFieldBasedFrameDecoder(0xFFFF, 0, 2, -2, 0), stub.new FrameHandler());
                    }
                })
                .bind(new InetSocketAddress("127.0.0.1", port)).sync().channel();
        backend.setMessageListener(stub::pushRestMessage);
        backend.setGiftListener(stub::pushGift);
        backend.setPushListener(stub::pushFromBackend);
        return stub;
    }

    /** "127.0.0.1:PORT", the form of the app's server address. */
    public String address() {
        return "127.0.0.1:" + ((InetSocketAddress) server.localAddress()).getPort();
    }

    public void stop() {
        backend.setMessageListener(null);
        backend.setGiftListener(null);
        backend.setPushListener(null);
        server.close().awaitUninterruptibly(5, TimeUnit.SECONDS);
        workers.shutdownGracefully(0, 2, TimeUnit.SECONDS).awaitUninterruptibly(5, TimeUnit.SECONDS);
        boss.shutdownGracefully(0, 2, TimeUnit.SECONDS).awaitUninterruptibly(5, TimeUnit.SECONDS);
    }

    private final class FrameHandler extends SimpleChannelInboundHandler<ByteBuf> {

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, ByteBuf frame) throws Exception {
            int start = frame.readerIndex();
            int size = frame.readUnsignedShort();
            MessageHeader header = new MessageHeader();
            header.decode(frame);
            frame.readerIndex(start + 2 + header.headerLength);
            byte[] body = ByteBufUtil.getBytes(frame, frame.readerIndex(), start + size - frame.readerIndex());
            Channel channel = ctx.channel();
            if (header.msgType == MessageType.HANDSHAKE.getMsgType()) {
                login(channel, EventProto.LoginRequest.parseFrom(body));
                return;
            }
            String uid = channel.attr(UID).get();
            if (uid == null) {
                channel.close();
                return;
            }
            if (header.msgType == MessageType.HEARTBEAT.getMsgType()) {
                send(channel, MessageType.HEARTBEAT.getMsgType(), new byte[0]);
                return;
            }
            send(channel, MessageType.SERVER_RECEIVED_ACK.getMsgType(),
                    ImProtos.TypedMessage.newBuilder().setCount(header.msgId).build().toByteArray());
            if (header.msgType == MessageType.SEND_SINGLE_CHAT.getMsgType()) {
                EventProto.FeedItem item = EventProto.FeedItem.parseFrom(CipherUtil.decrypt(body, channel.attr(SESSION).get()));
                deliver(item.getAid(), item.toBuilder().setAid(uid).build());
            } else if (header.msgType == MessageType.SEND_VIDEO_CHAT_COMMAND.getMsgType()) {
                // Action 1: the call started (both streams run); action 2: it ended.
                EventProto.ActionRecord command = EventProto.ActionRecord.parseFrom(CipherUtil.decrypt(body, channel.attr(SESSION).get()));
                if (command.getAction() == 1) {
                    startBilling(command.getCid());
                    callOf.put(uid, command.getCid());
                    callOf.put(command.getAid(), command.getCid());
                } else if (command.getAction() == 2) stopBilling(command.getCid());
                // The command's aid is the other side; it hears the command from this user.
                push(command.getAid(), MessageType.RECV_VIDEO_CHAT_COMMAND.getMsgType(),
                        command.toBuilder().setAid(uid).setTimestamp(System.currentTimeMillis()).build().toByteArray());
            } else if (header.msgType == MessageType.SEND_REAL_MATCH_COMMAND.getMsgType()) {
                EventProto.EventRecord command = EventProto.EventRecord.parseFrom(CipherUtil.decrypt(body, channel.attr(SESSION).get()));
                push(command.getAid(), MessageType.RECV_REAL_MATCH_COMMAND.getMsgType(), command.toBuilder().setAid(uid).build().toByteArray());
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            String uid = ctx.channel().attr(UID).get();
            if (uid != null) online.remove(uid, ctx.channel());
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }
    }

    /** Code 1 accepts the login, 2 refuses a session that the backend did not hand to this uid. */
    private void login(Channel channel, EventProto.LoginRequest request) {
        String uid = request.getUid();
        boolean valid = !uid.isEmpty() && uid.equals(backend.uidOfSession(request.getSession()));
        if (!valid) {
            send(channel, MessageType.HANDSHAKE_ACK.getMsgType(), EventProto.Status2.newBuilder().setCode(2).setMsg("token incorrect").build().toByteArray());
            return;
        }
        channel.attr(UID).set(uid);
        channel.attr(SESSION).set(request.getSession());
        synchronized (this) {
            // The user is online from the answer on: a push sent once the client has it reaches it.
            send(channel, MessageType.HANDSHAKE_ACK.getMsgType(), EventProto.Status2.newBuilder().setCode(1).setMsg("success").build().toByteArray());
            // A login with another session (a sign-in elsewhere) closes the login before it: KICK_OUT, no body.
            Channel before = online.put(uid, channel);
            if (before != null && before.isActive() && !request.getSession().equals(before.attr(SESSION).get())) {
                send(before, MessageType.KICK_OUT.getMsgType(), new byte[0]);
            }
            List<EventProto.FeedItem> held = waiting.remove(uid);
            if (held != null) {
                for (EventProto.FeedItem item : held) deliver(uid, item);
            }
        }
    }

    /** Sends to the receiver if online, else holds the message until that user logs in. */
    private synchronized void deliver(String to, EventProto.FeedItem item) {
        Channel channel = online.get(to);
        if (channel == null || !channel.isActive()) {
            waiting.computeIfAbsent(to, k -> new ArrayList<>()).add(item);
            return;
        }
        send(channel, MessageType.RECV_SINGLE_CHAT.getMsgType(), item.toByteArray());
    }

    /** Sends to the user if online; a call signal is not kept for later (a late one is stale). */
    private synchronized void push(String to, int msgType, byte[] body) {
        Channel channel = online.get(to);
        if (channel != null && channel.isActive()) send(channel, msgType, body);
    }

    /** Rings the user asked for a call (its cid) or a match (its matchId), with who asks; or sends a system notice (its desc); or drops a logged-out user's socket. */
    private void pushFromBackend(JsonObject pushed) {
        String to = pushed.get("to").getAsString();
        long now = System.currentTimeMillis() / 1000;
        if (pushed.has("logout")) {
            Channel channel = online.remove(to);
            if (channel != null) channel.close();
            return;
        }
        if (pushed.has("desc")) {
            push(to, MessageType.REC_SYS_NOTIFICATION.getMsgType(), EventProto.TypedDescription.newBuilder()
                    .setType(pushed.get("type").getAsInt()).setDesc(pushed.get("desc").getAsString()).build().toByteArray());
            return;
        }
        if (pushed.has("matchId")) {
            push(to, MessageType.RECV_MATCH_VIDEO_CHAT_REQUEST.getMsgType(), EventProto.MatchRequest.newBuilder()
                    .setMatchId(pushed.get("matchId").getAsString()).setAid(pushed.get("aid").getAsString())
                    .setName(pushed.get("name").getAsString()).setHead(pushed.get("head").getAsString())
                    .setTimestamp(now).build().toByteArray());
            return;
        }
        push(to, MessageType.RECV_VIDEO_CHAT_REQUEST.getMsgType(), ChatProtos.Bid.newBuilder()
                .setAid(pushed.get("aid").getAsString()).setName(pushed.get("name").getAsString())
                .setHead(pushed.get("head").getAsString()).setCid(pushed.get("cid").getAsString())
                .setCallType(pushed.get("type").getAsInt()).setPrice(pushed.get("speed").getAsInt())
                .setState(pushed.get("from_type").getAsInt()).setTimestamp(now).build().toByteArray());
    }

    /** The first minute is charged at once, each next one a minute later, until the call ends or the caller can't pay. */
    private void startBilling(String cid) {
        synchronized (billing) {
            if (!billing.containsKey(cid)) billing.put(cid, workers.scheduleAtFixedRate(() -> chargeMinute(cid), 0, 60, TimeUnit.SECONDS));
        }
    }

    private void stopBilling(String cid) {
        synchronized (billing) {
            ScheduledFuture<?> charge = billing.get(cid);
            if (charge != null) charge.cancel(false);
        }
    }

    /** Charges one minute and pushes the caller's balance (REC_UPDATE_MONEY, reason 1: a call's charge). */
    private void chargeMinute(String cid) {
        JsonObject charge = backend.chargeCallMinute(cid);
        if (charge == null || charge.get("gold").getAsInt() < 0) stopBilling(cid);
        if (charge == null) return;
        Channel channel = online.get(charge.get("uid").getAsString());
        if (channel == null || !channel.isActive()) return;
        send(channel, MessageType.REC_UPDATE_MONEY.getMsgType(), EventProto.MoneyRecord.newBuilder()
                .setGold(charge.get("gold").getAsInt()).setChangeGold(charge.get("change").getAsInt()).setReason(1).build().toByteArray());
    }

    /** A gift reaches its receiver (RECV_GIFT) if online: type 1 in a call the two are in (the call screen shows it), else a notice. */
    private synchronized void pushGift(JsonObject g) {
        Channel channel = online.get(g.get("receiveId").getAsString());
        if (channel == null || !channel.isActive()) return;
        String cid = callOf.get(g.get("receiveId").getAsString());
        ScheduledFuture<?> charge = cid == null ? null : billing.get(cid);
        boolean inCall = charge != null && !charge.isDone() && cid.equals(callOf.get(g.get("aid").getAsString()));
        send(channel, MessageType.RECV_GIFT.getMsgType(), EventProto.GiftRecord.newBuilder()
                .setAid(g.get("aid").getAsString()).setSendName(g.get("sendName").getAsString()).setHead(g.get("head").getAsString())
                .setReceiveId(g.get("receiveId").getAsString()).setReceiveName(g.get("receiveName").getAsString())
                .setGid(g.get("gid").getAsInt()).setGname(g.get("gname").getAsString()).setGicon(g.get("gicon").getAsString())
                .setGnum(g.get("gnum").getAsInt()).setPrice(g.get("price").getAsInt()).setTimestamp(g.get("timestamp").getAsLong())
                .setType(inCall ? 1 : 0).build().toByteArray());
    }

    private void pushRestMessage(JsonObject m) {
        deliver(m.get("toUid").getAsString(), EventProto.FeedItem.newBuilder()
                .setAid(m.get("fromUid").getAsString())
                .setName(m.get("name").getAsString())
                .setMsg(m.get("msg_body").getAsString())
                .setMsgContentType(m.get("msg_type").getAsInt())
                .setMid(m.get("mid").getAsString())
                .setTimestamp((int) m.get("timestamp").getAsLong())
                .setSystem(m.has("system")).setType(m.has("system") ? m.get("msg_type").getAsInt() : 0)
                .setVipLevel(m.has("vip_level") ? m.get("vip_level").getAsInt() : 0)
                .build());
    }

    /** One frame: total length, header, body; the body is encrypted with the receiver's session except the handshake answer. */
    private void send(Channel channel, int msgType, byte[] body) {
        if (msgType != MessageType.HANDSHAKE_ACK.getMsgType()) {
            body = CipherUtil.encrypt(body, channel.attr(SESSION).get());
        }
        ByteBuf out = channel.alloc().buffer();
        out.writeShort(0);
        new MessageHeader(msgType).encode(out);
        out.writeBytes(body);
        out.setShort(0, out.writerIndex());
        channel.writeAndFlush(out);
    }
}
