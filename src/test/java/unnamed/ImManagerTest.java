/*
 * Collects ImConnectedEvent and ChatMessageEvent from the default EventBus into a queue and starts
 * ImManager against fresh backend and chat stubs. It checks that a message sent through the
 * backend arrives over the chat socket, and that a connectivity broadcast makes the client connect
 * again. next() idles the main looper between polls, so work posted there can run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.LoginResponse;
import com.obnotro.pure.model.SendTextBean;
import com.obnotro.pure.stub.server.BackendStub;
import com.obnotro.pure.stub.server.ChatStub;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The app's chat client as App starts it (ImManager.init) against the chat and backend stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ImManagerTest {
    private BackendStub backend;
    private ChatStub chat;
    /**
     * A subscriber with no threadMode runs on the thread that posts, so a thread-safe queue
     * carries events to the test thread in arrival order.
     */
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();

    /**
     * Both handlers only enqueue, so no assertion runs on a foreign thread.
     */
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
        // A client that an earlier test's Application started: its receiver was registered on that Application.
        ImManager.getInstance().logout();
        ImManager.client = null;
        backend = BackendStub.start(0);
        chat = ChatStub.start(0, backend);
        ApiHost.setBaseUrl(backend.baseUrl());
        PrefsUtils.putStringSet(AppConfig.serverAddress, Collections.singleton(chat.address()));
        // Registered last, so nothing is collected before the stubs and stored server address are
        // in place.
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        ImManager.getInstance().logout();
        // Each test has a new Application: its init registers the handlers and receiver again.
        ImManager.client = null;
        chat.stop();
        backend.stop();
    }

    /**
     * Up to 500 rounds of idle plus a 20 ms poll, about 10 s before it gives null; a null fails
     * the callers' instanceof checks.
     */
    private Object next() throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Object event = events.poll(20, TimeUnit.MILLISECONDS);
            if (event != null) return event;
        }
        return null;
    }

    @Test
    public void aMessageSentToALoggedInUserArrivesOverTheSocket() throws Exception {
        LoginResponse bob = ApiRepositoryTest.logIn("bob");
        // The chat client starts while ann's login is the latest; only after that is UserInfo
        // switched to bob, so the REST send goes out as bob and comes back carrying bob's uid as
        // aid.
        LoginResponse ann = ApiRepositoryTest.logIn("ann");
        ImManager.getInstance().init(RuntimeEnvironment.getApplication());
        assertTrue(next() instanceof ImConnectedEvent);

        UserInfo.INSTANCE.setUid(bob.uid);
        UserInfo.INSTANCE.setSession(bob.session);
        SendTextBean text = new SendTextBean();
        text.aid = ann.uid;
        text.msgBody = "hi ann";
        text.msgType = MessageType.Type.TEXT.getValue();
        ApiRepositoryTest.await(ApiRepository.INSTANCE.sendTextMessage(text)).assertNoErrors();

        Object received = next();
        assertTrue(received instanceof ChatMessageEvent);
        assertEquals(bob.uid, ((ChatMessageEvent) received).message.aid);
        assertEquals("hi ann", ((ChatMessageEvent) received).message.msg);
    }

    @Test
    public void aNetworkChangeMakesTheClientConnectAgain() throws Exception {
        ApiRepositoryTest.logIn("cid");
        ImManager.getInstance().init(RuntimeEnvironment.getApplication());
        assertTrue(next() instanceof ImConnectedEvent);

        // The receiver that ImManager.init registers hears the system's connectivity broadcast.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // A second ImConnectedEvent after the broadcast shows that a new connection was made;
        // isConnected confirms the final state.
        assertTrue(next() instanceof ImConnectedEvent);
        assertTrue(ImManager.client.isConnected());
    }
}
