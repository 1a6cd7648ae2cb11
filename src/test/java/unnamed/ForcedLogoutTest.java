package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.mvvm.login.LoginActivity;
import com.obnotro.pure.mvvm.main.MainActivity;
import com.obnotro.pure.stub.server.BackendStub;
import com.obnotro.pure.stub.server.ChatStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;

/**
 * Forced logout: when the chat server refuses the stored session, the main screen signs the user
 * out, tells them so, and its OK leads to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ForcedLogoutTest {
    private BackendStub backend;
    private ChatStub chat;
    private ActivityController<MainActivity> main;

    @Before
    public void start() throws Exception {
        backend = BackendStub.start(0);
        chat = ChatStub.start(0, backend);
        ApiHost.setBaseUrl(backend.baseUrl());
        PrefsUtils.putStringSet(AppConfig.serverAddress, Collections.singleton(chat.address()));
    }

    @After
    public void stop() {
        ImManager.getInstance().logout();
        if (main != null) main.destroy();
        chat.stop();
        backend.stop();
    }

    /** The dialog the screen shows through DialogHelper (a dialog fragment tagged with the screen's name). */
    private static Dialog awaitDialog(MainActivity screen, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Fragment shown = screen.getSupportFragmentManager().findFragmentByTag(screen.getLocalClassName());
            if (shown instanceof DialogFragment && ((DialogFragment) shown).getDialog() != null) {
                return ((DialogFragment) shown).getDialog();
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void refusedSessionSignsOutAndLeadsToLogin() throws Exception {
        // A session the server no longer knows, stored from an earlier start.
        UserInfo.INSTANCE.setUid("1");
        UserInfo.INSTANCE.setSession("expired-session");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // What App.onCreate does for a stored login: the chat client logs in with it.
        ImManager.getInstance().init(RuntimeEnvironment.getApplication());

        Dialog dialog = awaitDialog(main.get(), 10_000);
        assertNotNull(dialog);
        assertFalse(AppState.INSTANCE.isLoggedIn());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.get().isFinishing());
    }
}
