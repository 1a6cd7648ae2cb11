/*
 * Test peer that speaks the chat socket's framing over a plain blocking Socket. Each frame is a
 * 2-byte big-endian length that counts itself, then a MessageHeader, then the body. The
 * constructor connects and logs in, so the handshake is always the first frame; after that, send
 * encrypts bodies with the session string and receive decrypts them. AutoCloseable lets tests use
 * it in try-with-resources so that close shuts the socket.
 */
package com.obnotro.pure;

import com.google.protobuf.MessageLite;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import unnamed.CipherUtil;
import unnamed.EventProto;
import unnamed.MessageHeader;
import unnamed.MessageType;

/**
 * The other side's app on the chat socket, for the call and match tests: it logs in as a user of
 * the backend stand-in and sends frames in the app's format (a second app can't run in this process).
 */
public final class ChatPeer implements AutoCloseable {
    private final Socket socket;
    private final String session;

    public ChatPeer(String address, TestAccounts user) throws IOException {
        session = user.session;
        socket = new Socket(address.substring(0, address.indexOf(':')), Integer.parseInt(address.substring(address.indexOf(':') + 1)));
        // The login body goes out unencrypted, unlike the bodies passed to send.
        write(MessageType.HANDSHAKE.getMsgType(), EventProto.LoginRequest.newBuilder().setUid(user.uid).setSession(session).build().toByteArray());
        // The login's answer: the server now passes this user's frames on.
        DataInputStream in = new DataInputStream(socket.getInputStream());
        // The answer frame is read whole and thrown away, leaving the stream at the next frame
        // boundary; no timeout is set yet, so this blocks until the answer arrives.
        in.readFully(new byte[in.readUnsignedShort() - 2]);
    }

    /** A frame of that type, its body encrypted with the session as the app does. */
    public void send(int msgType, MessageLite body) throws IOException {
        write(msgType, CipherUtil.encrypt(body.toByteArray(), session));
    }

    /** The body of the next frame of that type sent to this user, decrypted; null if none comes in the time. */
    public byte[] receive(int msgType, int timeoutMillis) throws IOException {
        // The timeout applies to each read, not to the whole wait, so frames of other types that
        // keep arriving extend the time spent here.
        socket.setSoTimeout(timeoutMillis);
        DataInputStream in = new DataInputStream(socket.getInputStream());
        try {
            while (true) {
                // The length counts its own two bytes: a length of 40 means 38 bytes of header and
                // body follow.
                byte[] bytes = new byte[in.readUnsignedShort() - 2];
                in.readFully(bytes);
                ByteBuf frame = Unpooled.wrappedBuffer(bytes);
                MessageHeader header = new MessageHeader();
                header.decode(frame);
                // Whatever decode leaves unread in the frame is taken as the body.
                byte[] body = new byte[frame.readableBytes()];
                frame.readBytes(body);
                // Frames of other types are read and dropped, so a later receive for their type
                // will not see them.
                if (header.msgType == msgType) return CipherUtil.decrypt(body, session);
            }
        } catch (SocketTimeoutException e) {
            return null;
        }
    }

    private void write(int msgType, byte[] body) throws IOException {
        ByteBuf frame = Unpooled.buffer();
        // The length is written as zero first and patched once the size is known: header and body
        // of 30 bytes give writerIndex 32, stored at offset 0.
        frame.writeShort(0);
        new MessageHeader(msgType).encode(frame);
        frame.writeBytes(body);
        frame.setShort(0, frame.writerIndex());
        OutputStream out = socket.getOutputStream();
        // Unpooled.buffer() is heap-backed, so array() exists; arrayOffset and writerIndex bound
        // exactly the bytes written.
        out.write(frame.array(), frame.arrayOffset(), frame.writerIndex());
        out.flush();
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
