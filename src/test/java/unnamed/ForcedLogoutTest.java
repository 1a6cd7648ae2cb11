/*
 * Runs MainActivity under Robolectric against a local backend stub and chat stub, then starts the
 * chat client the way the app does for a stored login and waits for the forced-logout alert.
 * EventBus, ImManager and DialogManager are process-wide singletons, so start() first clears what
 * earlier tests left on them. Both start() and stop() drop the chat client, so each test's client
 * is built against its own stubs. Each test waits until the pages' loading dialog has left the
 * screen's dialog tag free before it starts the chat client. The helpers poll the main looper
 * against wall-clock deadlines.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.obnotro.pure.StartFlow;
import com.obnotro.pure.TestAccounts;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.mvvm.login.LoginActivity;
import com.obnotro.pure.mvvm.main.MainActivity;
import com.obnotro.pure.stub.server.BackendStub;
import com.obnotro.pure.stub.server.ChatStub;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * Forced logout: when the chat server refuses the stored session, the main screen signs the user
 * out, tells them so, and its OK leads to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ForcedLogoutTest {
    private BackendStub backend;
    private ChatStub chat;
    /**
     * Set only inside the tests, so stop() checks it for null in case a test failed before
     * building the screen.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void start() throws Exception {
        // Screens that earlier tests left open stay on the static event bus and would take the
        // event first; none of them is this test's.
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        // typesBySubscriber is a private EventBus map keyed by subscriber, reached by reflection;
        // if EventBus renames it, getDeclaredField throws and every test fails in start().
        subscribers.setAccessible(true);
        // The keys are copied into a new list first because unregister removes entries from that
        // same map while the loop is still running over it.
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            if (subscriber instanceof Activity) EventBus.getDefault().unregister(subscriber);
        }
        // A chat client that an earlier test's Application started (its listeners and server address
        // are that test's), and dialog tags that screens of earlier tests left registered.
        ImManager.getInstance().logout();
        ImManager.client = null;
        DialogManager.getInstance().onDestroy();
        // The bus's main-thread poster stays marked busy when an earlier test ended with its message
        // still queued on the (since cleared) main looper; it would then hold every post from the
        // chat thread.
        Field poster = EventBus.class.getDeclaredField("mainThreadPoster");
        // mainThreadPoster and its handlerActive flag are private EventBus internals, so this step
        // also depends on EventBus's inner layout staying as it is.
        poster.setAccessible(true);
        Field active = poster.get(EventBus.getDefault()).getClass().getDeclaredField("handlerActive");
        active.setAccessible(true);
        active.setBoolean(poster.get(EventBus.getDefault()), false);
        // Animation frames run only as the clock moves (the Match tab's pulse restarts itself for ever).
        ShadowChoreographer.setPaused(true);
        // Port 0 lets each stub take a free port; the chat stub is built on the backend stub.
        backend = BackendStub.start(0);
        chat = ChatStub.start(0, backend);
        // The API base and the stored chat server set point at this test's stubs before any screen
        // or chat client is created in the test.
        ApiHost.setBaseUrl(backend.baseUrl());
        PrefsUtils.putStringSet(AppConfig.serverAddress, Collections.singleton(chat.address()));
    }

    @After
    public void stop() {
        // The client is logged out and dropped before the screen is destroyed and the stubs stop,
        // so it is shut down before its servers go away.
        ImManager.getInstance().logout();
        ImManager.client = null;
        if (main != null) main.destroy();
        chat.stop();
        backend.stop();
    }

    /** The alert the screen shows through DialogHelper (in a dialog fragment). */
    private static Dialog awaitDialog(MainActivity screen, long timeoutMillis) throws InterruptedException {
        // The deadline is wall-clock time. Each round also advances the paused looper clock by 100
        // ms, so delayed posts and frames run before the fragments are scanned.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (Fragment shown : screen.getSupportFragmentManager().getFragments()) {
                // the loading dialog carries the same tag; the notice is the alert
                if (shown instanceof DialogFragment && ((DialogFragment) shown).getDialog() instanceof AlertDialog) {
                    return ((DialogFragment) shown).getDialog();
                }
            }
            Thread.sleep(20);
        }
        // Null at the deadline; the callers' assertNotNull turns that into a failure.
        return null;
    }

    /**
     * Main's tabs load their first pages behind the loading dialog, which holds the screen's dialog
     * tag (DialogManager shows one dialog a tag): waits until it has come and gone and the tag has
     * stayed free for a while (another page's load may show it again).
     */
    private static void awaitPagesLoaded(MainActivity screen, long timeoutMillis) throws InterruptedException {
        // Worked case: the tag is busy for three rounds, which sets seen; on the first free round
        // freeSince takes the current time, and any later busy round resets it to -1. The method
        // returns once 1_000 ms pass with the tag free. If the loading dialog is never seen, it
        // runs to the deadline and returns without failing.
        long end = System.currentTimeMillis() + timeoutMillis;
        boolean seen = false;
        long freeSince = -1;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The tag is the screen's local class name; true means a dialog is shown under it.
            boolean loading = DialogManager.getInstance().get(screen.getLocalClassName());
            long now = System.currentTimeMillis();
            if (loading) {
                seen = true;
                freeSince = -1;
            } else {
                if (freeSince < 0) freeSince = now;
                if (seen && now - freeSince >= 1_000) return;
            }
            Thread.sleep(20);
        }
    }

    @Test
    public void refusedSessionSignsOutAndLeadsToLogin() throws Exception {
        // A session the server no longer knows, stored from an earlier start.
        UserInfo.INSTANCE.setUid("1");
        UserInfo.INSTANCE.setSession("expired-session");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        awaitPagesLoaded(main.get(), 10_000);
        // What App.onCreate does for a stored login: the chat client logs in with it.
        ImManager.getInstance().init(RuntimeEnvironment.getApplication());

        // The alert is up and AppState is already logged out before OK is pressed, so sign-out
        // does not wait for the click.
        Dialog dialog = awaitDialog(main.get(), 10_000);
        assertNotNull(dialog);
        assertFalse(AppState.INSTANCE.isLoggedIn());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the clock moves on, so that the paused Choreographer's frame lifts its barrier off the click
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // getNextStartedActivity gives null when nothing was started, so a missing navigation
        // fails here with a NullPointerException rather than an assertion message.
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.get().isFinishing());
    }

    @Test
    public void aSignInOnAnotherDeviceSignsThisOneOut() throws Exception {
        // A session the backend stub knows; the test waits for isConnected before the second
        // login, so that login cannot arrive before this client's own.
        TestAccounts.signUp(backend, "Ann").signIn("Ann");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        awaitPagesLoaded(main.get(), 10_000);
        ImManager.getInstance().init(RuntimeEnvironment.getApplication());
        assertTrue(StartFlow.awaitTrue(() -> ImManager.client.isConnected(), 10_000));

        // The same account signs in elsewhere: a new session, whose chat client logs in too.
        TestAccounts elsewhere = TestAccounts.signUp(backend, "Ann");
        // MessageContext plays the other device: its own client, logged in with the second session
        // on the same chat server.
        MessageContext device = new MessageContext();
        try {
            device.login(elsewhere.uid, elsewhere.session, Collections.singleton(chat.address()));
            device.connect();
            assertNotNull(awaitDialog(main.get(), 10_000));
            assertFalse(AppState.INSTANCE.isLoggedIn());
        } finally {
            // Closed in finally, so the second connection does not outlive the test even when an
            // assertion fails.
            device.close();
        }
    }
}
