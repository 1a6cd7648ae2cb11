/*
 * Tests the chat socket client, MessageContext, against a ChatStub that checks users against a
 * BackendStub. setUp starts both servers on free ports, takes the client from ProviderHolder, and
 * registers handlers for incoming chats, server acks and heartbeats with MessageRouter. It also
 * subscribes the test to EventBus, so connection and chat events land in one queue that the tests
 * read with timeouts. Teardown unregisters, closes the client, turns the heartbeat off and stops
 * the chat server before the backend.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnotro.pure.stub.server.BackendStub;
import com.obnotro.pure.stub.server.ChatStub;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The chat socket client (MessageContext with the app's codec, heartbeat and router) against the chat stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatClientTest {
    private BackendStub backend;
    private ChatStub chat;
    private MessageContext client;
    /**
     * Events arrive on the client's threads. The queue lets the test thread wait for them with
     * poll and a timeout.
     */
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();

    @Subscribe
    public void onConnected(ImConnectedEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onChat(ChatMessageEvent event) {
        events.add(event);
    }

    @Before
    public void start() throws Exception {
        backend = BackendStub.start(0);
        // The chat server is given the backend so it can check the sessions the backend issued.
        chat = ChatStub.start(0, backend);
        client = ProviderHolder.getProvider();
        // The handlers are registered per message type. The ack handler and the heartbeat listener
        // take the client, so the client is fetched first.
        MessageRouter.register(MessageType.RECV_SINGLE_CHAT.getMsgType(), new SingleChatHandler());
        MessageRouter.register(MessageType.SERVER_RECEIVED_ACK.getMsgType(), new MessageRecallHandler(client));
        MessageRouter.register(MessageType.RECV_SERVER_HEARTBEAT.getMsgType(), new ClientEventListener(client));
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        // Unregistering first keeps events from the closing client out of this instance's queue.
        EventBus.getDefault().unregister(this);
        client.close();
        // Setting the heartbeat back to 0 means that an interval set by a test does not stay on
        // the client.
        client.setHeartbeatInterval(0);
        chat.stop();
        backend.stop();
    }

    /** Logs a new user in over REST: {uid, session}. */
    private String[] newUser() throws Exception {
        // Logs in with a bare POST of {"type":1}. The uid and session are read from the data
        // object of the JSON answer.
        HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + "user/login").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write("{\"type\":1}".getBytes(StandardCharsets.UTF_8));
        }
        JsonObject data = JsonParser.parseReader(new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data");
        return new String[]{data.get("uid").getAsString(), data.get("session").getAsString()};
    }

    private void logIn(String[] user) throws InterruptedException {
        // The server address is passed as a one-element set. After connect, the first queued event
        // must be ImConnectedEvent within 10 s.
        client.login(user[0], user[1], Collections.singleton(chat.address()));
        client.connect();
        assertTrue(events.poll(10, TimeUnit.SECONDS) instanceof ImConnectedEvent);
    }

    @Test
    public void loggedInClientsPassAChatMessage() throws Exception {
        String[] alice = newUser();
        String[] bob = newUser();
        logIn(alice);
        SendChatTextMessage hello = new SendChatTextMessage(MessageType.Type.TEXT.getValue(), "hello bob", 1, bob[0], "Alice");
        client.send(hello, true);
        // Its own entry: an earlier test's closed client may have left others.
        Integer id = hello.getHeader().getMsgId();
        // Waits up to 10 s for the recall manager to drop this message's id, which shows that the
        // server acked it.
        long end = System.currentTimeMillis() + 10_000;
        while (client.getRecallManager().pendingTasks.containsKey(id) && System.currentTimeMillis() < end) Thread.sleep(20);
        assertTrue("the server acked the message", !client.getRecallManager().pendingTasks.containsKey(id));

        // Alice's connection is closed before Bob logs in on the same client, so the message must
        // be held by the server and delivered when Bob connects.
        client.close();
        logIn(bob);
        // logIn already took Bob's connected event, so the next event is expected to be the stored
        // chat.
        Object received = events.poll(10, TimeUnit.SECONDS);
        assertTrue(received instanceof ChatMessageEvent);
        ChatMessage message = ((ChatMessageEvent) received).message;
        assertEquals(alice[0], message.aid);
        assertEquals("Alice", message.name);
        assertEquals("hello bob", message.msg);
        assertEquals(MessageType.Type.TEXT.getValue(), message.messageType);
    }

    @Test
    public void aDroppedConnectionIsOpenedAgainAndLogsIn() throws Exception {
        logIn(newUser());
        // The address is host:port. The port after the colon is reused so the new server listens
        // where the client reconnects.
        int port = Integer.parseInt(chat.address().substring(chat.address().indexOf(':') + 1));
        chat.stop();
        chat = ChatStub.start(port, backend);
        // A fresh connected event, with no call from the test, shows that the client reopened the
        // socket and logged in by itself.
        assertTrue(events.poll(15, TimeUnit.SECONDS) instanceof ImConnectedEvent);
        assertTrue(client.isConnected());
    }

    @Test
    public void heartbeatKeepsTheConnectionAndAWrongSessionIsRefused() throws Exception {
        logIn(newUser());
        client.setHeartbeatInterval(1);
        // Without the server's heartbeat answers the reader goes idle after 3 s and the client logs in again.
        assertEquals(null, events.poll(4500, TimeUnit.MILLISECONDS));
        assertTrue(client.isConnected());

        client.close();
        BlockingQueue<ErrorCode> errors = new LinkedBlockingQueue<>();
        // Collects the error codes the client reports while logging in.
        client.addListener(errors::add);
        // A made-up session for uid 10001. The server refuses it, and the client reports
        // TOKEN_INCORRECT.
        client.login("10001", "not-a-session", Collections.singleton(chat.address()));
        client.connect();
        assertEquals(ErrorCode.TOKEN_INCORRECT, errors.poll(10, TimeUnit.SECONDS));
    }
}
