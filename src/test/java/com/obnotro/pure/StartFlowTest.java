/*
 * Exercises the app's launch and sign-in against the backend and chat servers that a Jobs object
 * holds, one fresh set per test. openLoginFromLauncher and the signInWithGoogle pair carry a test
 * from the splash screen to the Intent for Main. Each test then opens that Intent or others with
 * StartFlow.open, and waits on the looper for network answers or the next started screen. Logout
 * tests drain stale starts, press logout on a Settings screen, and sign a second user in on the
 * login screen that comes back.
 */
package com.obnotro.pure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.mvvm.login.LoginActivity;
import com.obnotro.pure.mvvm.main.MainActivity;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;
import com.obnotro.pure.mvvm.settings.SettingsActivity;
import com.obnotro.pure.mvvm.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DynamicLinkBuilder;
import unnamed.ImManager;
import unnamed.MessageFragment;
import unnamed.TrackingParams;

/** The start: the launcher, the login against the backend stand-in, and the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * This is rebuilt before every test; its backend field and its read, create, call and callFrom
     * methods reach the servers.
     */
    private Jobs flow;

    @Before
    public void startServers() throws Exception {
        flow = new Jobs();
    }

    @After
    public void stopServers() {
        // Sign-in state lives in statics, so each test clears it here; otherwise the next test
        // starts already signed in.
        GoogleSignIn.setSignedInAccount(null);
        AccessToken.setCurrentAccessToken(null);
        ImManager.getInstance().logout();
        flow.stop();
    }

    private LoginActivity openLoginFromLauncher() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Splash must start the login within 10 s; if nothing starts, next is null and the next
        // line fails with a NullPointerException instead of an assertion.
        Intent next = StartFlow.awaitStarted(10_000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        LoginActivity login = (LoginActivity) StartFlow.open(next);
        View buttons = login.findViewById(R.id.layout_login_buttons);
        // The buttons appear only after the network answers, so clicking earlier could hit a
        // hidden view.
        assertTrue(StartFlow.awaitTrue(() -> buttons.getVisibility() == View.VISIBLE, 10_000));
        return login;
    }

    /** From the launcher, signs in with that Google account; the Intent that opens Main. */
    private Intent signInWithGoogle(String id, String name) throws Exception {
        return signInWithGoogle(openLoginFromLauncher(), id, name);
    }

    private Intent signInWithGoogle(LoginActivity login, String id, String name) throws Exception {
        // A language is set so that Main does not send the user back to the login, and the account
        // is set before the click that reads it.
        UserInfo.INSTANCE.setLanguageCode("en");
        GoogleSignIn.setSignedInAccount(new GoogleSignInAccount(id, id + "@example.com", name, "token"));
        login.findViewById(R.id.btn_login_google).performClick();
        // The first start is the sign-in screen; it is answered with RESULT_OK and an empty
        // Intent, and the second start must then be Main.
        shadowOf(login).receiveResult(StartFlow.awaitStarted(5_000), Activity.RESULT_OK, new Intent());
        Intent next = StartFlow.awaitStarted(10_000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void launcherSignsInAndOpensMainWithItsTabs() throws Exception {
        Intent next = signInWithGoogle("g-1", "Ann");
        // The session is the backend's for the uid it gave.
        assertEquals(UserInfo.INSTANCE.getUid(), flow.backend.uidOfSession(UserInfo.INSTANCE.getSession()));

        MainActivity main = (MainActivity) StartFlow.open(next);
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertFalse(main.tabs.isEmpty());
        // Every tab must have both a pager page and a bottom button; clicking the last button must
        // select the last page.
        assertEquals(main.tabs.size(), pager.getAdapter().getCount());
        assertEquals(main.tabs.size(), ((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildCount());
        ((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildAt(main.tabs.size() - 1).performClick();
        assertEquals(main.tabs.size() - 1, pager.getCurrentItem());
        // The Messages button works once the unread badge sits on it.
        assertTrue(StartFlow.awaitTrue(() -> main.unreadBadge != null, 10_000));
        main.tabButton.performClick();
        // The Messages button is expected to move the pager to a MessageFragment, not just to any
        // tab.
        assertTrue(main.tabs.get(pager.getCurrentItem()) instanceof MessageFragment);
    }

    @Test
    public void twoGoogleAccountsAreTwoUsers() throws Exception {
        signInWithGoogle("g-1", "Ann");
        String ann = UserInfo.INSTANCE.getUid();
        // Clearing the stored user makes the second click a new sign-in rather than a reuse of
        // Ann's session.
        UserInfo.INSTANCE.clear();
        signInWithGoogle("g-2", "Bob");
        assertNotEquals(ann, UserInfo.INSTANCE.getUid());
        // The profile read through flow must carry the second account's name, so the backend made
        // a separate user.
        assertEquals("Bob", flow.read("user/me/info").get("name").getAsString());
    }

    @Test
    public void facebookSignInNamesTheUserFromItsProfile() throws Exception {
        LoginActivity login = openLoginFromLauncher();
        UserInfo.INSTANCE.setLanguageCode("en");
        AccessToken.setCurrentAccessToken(new AccessToken("fb-token", "fb-7", "Finn", "https://127.0.0.1/finn.png"));
        // The Facebook path, unlike Google's, needs no sign-in screen answered: the next start is
        // already Main.
        Jobs.click(login.findViewById(R.id.btn_login_facebook));
        assertEquals(MainActivity.class.getName(), StartFlow.awaitStarted(10_000).getComponent().getClassName());
        assertEquals("Finn", flow.read("user/me/info").get("name").getAsString());
        // The profile picture URL from the token ends up as the backend's head field.
        assertEquals("https://127.0.0.1/finn.png", flow.read("user/me/info").get("head").getAsString());
    }

    @Test
    public void aChatMessageAfterAFreshSignInReachesTheOpenChat() throws Exception {
        // The peer exists before Ann signs in; element 0 is used as the chat's aid and element 1
        // is passed to flow.call for the send.
        String[] peer = flow.create("Peer");
        signInWithGoogle("g-1", "Ann");
        ChatActivity chat = (ChatActivity) StartFlow.open(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("aid", peer[0]).putExtra("name", "Peer"));
        // The test waits until the history has loaded, so the message sent next arrives into the
        // open chat after the load.
        assertTrue(StartFlow.awaitTrue(() -> chat.getViewModel().getChatHistoryLiveData().getValue() != null
                && !chat.getViewModel().getChatHistoryLiveData().getValue().isLoading(), 10_000));
        flow.call("POST", "msg/send", peer[1], "{\"aid\":\"" + UserInfo.INSTANCE.getUid() + "\",\"msg_body\":\"hi\",\"msg_type\":1}");
        // Exactly one message, the one just sent, must reach the open chat.
        assertTrue(StartFlow.awaitTrue(() -> chat.messages.size() == 1, 10_000));
    }

    @Test
    public void anotherAccountAfterLogOutGetsItsOwnChatMessagesOnly() throws Exception {
        String[] peer = flow.create("Peer");
        MainActivity annsMain = (MainActivity) StartFlow.open(signInWithGoogle("g-1", "Ann"));
        String ann = UserInfo.INSTANCE.getUid();
        // Ann's main screen has read her profile: an answer after the logout would send the next user back to login.
        assertTrue(StartFlow.awaitTrue(() -> annsMain.getViewModel().getUserInfoLiveData().getValue() != null, 10_000));
        // Starts that are still pending are drained, in 200 ms windows until none comes, so that
        // the next awaitStarted returns the start caused by the logout.
        while (StartFlow.awaitStarted(200) != null) {
        }
        // Settings is built on its own rather than reached through Main, and logout is pressed
        // there.
        Jobs.click(Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.logout));
        LoginActivity login = (LoginActivity) StartFlow.open(StartFlow.awaitStarted(10_000));
        assertTrue(StartFlow.awaitTrue(() -> login.findViewById(R.id.layout_login_buttons).getVisibility() == View.VISIBLE, 10_000));
        StartFlow.open(signInWithGoogle(login, "g-2", "Bob"));
        ChatActivity chat = (ChatActivity) StartFlow.open(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("aid", peer[0]).putExtra("name", "Peer"));
        assertTrue(StartFlow.awaitTrue(() -> chat.getViewModel().getChatHistoryLiveData().getValue() != null
                && !chat.getViewModel().getChatHistoryLiveData().getValue().isLoading(), 10_000));
        // The server passes frames on in order: one for Ann would come first.
        flow.call("POST", "msg/send", peer[1], "{\"aid\":\"" + ann + "\",\"msg_body\":\"for Ann\",\"msg_type\":1}");
        flow.call("POST", "msg/send", peer[1], "{\"aid\":\"" + UserInfo.INSTANCE.getUid() + "\",\"msg_body\":\"for Bob\",\"msg_type\":1}");
        assertTrue(StartFlow.awaitTrue(() -> !chat.messages.isEmpty(), 10_000));
        // Waiting for a non-empty list and then requiring one entry, and that entry Bob's, shows
        // that Ann's frame was dropped.
        assertEquals(1, chat.messages.size());
        assertEquals("for Bob", chat.messages.get(0).msg);
    }

    @Test
    public void logOutClosesTheEarlierUsersMainScreen() throws Exception {
        StartFlow.open(signInWithGoogle("g-1", "Ann"));
        while (StartFlow.awaitStarted(200) != null) {
        }
        Jobs.click(Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.logout));
        // Ann's main screen stays under the login screen (and the next user's) unless the task is cleared.
        Intent login = StartFlow.awaitStarted(10_000);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The mask checks only the clear-task bit, so other flags on the login Intent do not
        // matter.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Test
    public void aCallToTheSignedOutUserDoesNotRingOverTheLoginScreen() throws Exception {
        String[] peer = flow.create("Peer");
        MainActivity annsMain = (MainActivity) StartFlow.open(signInWithGoogle("g-1", "Ann"));
        String ann = UserInfo.INSTANCE.getUid();
        // The socket must be connected before the logout, or the test would not cover a live
        // connection that is left over.
        assertTrue(StartFlow.awaitTrue(() -> annsMain.getViewModel().getUserInfoLiveData().getValue() != null && ImManager.client.isConnected(), 10_000));
        while (StartFlow.awaitStarted(200) != null) {
        }
        Jobs.click(Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.logout));
        LoginActivity login = (LoginActivity) StartFlow.open(StartFlow.awaitStarted(10_000));
        assertTrue(StartFlow.awaitTrue(() -> login.findViewById(R.id.layout_login_buttons).getVisibility() == View.VISIBLE, 10_000));
        // The peer calls Ann a few seconds later: the socket's reconnect with her ended session has been refused.
        assertNull(StartFlow.awaitStarted(3_000));
        // The call goes to Ann's uid after she has signed out, and nothing may ring within 5 s.
        flow.callFrom(peer, ann);
        assertNull(StartFlow.awaitStarted(5_000));
    }

    @Test
    public void anOfferedUpdateShowsItsDialogAtStart() throws Exception {
        // The backend now offers an update whose message text the dialog must show.
        flow.backend.offerVersion(2, "A newer version", 0);
        Activity main = StartFlow.open(signInWithGoogle("g-1", "Ann"));
        // It shows, and stays once a tab's loading dialog has come and gone.
        assertTrue(StartFlow.awaitTrue(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.getOwnerActivity() == main && d instanceof ProgressDialog && !d.isShowing())
                && ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.getOwnerActivity() == main && d.isShowing() && d.findViewById(android.R.id.message) != null
                && "A newer version".equals(((TextView) d.findViewById(android.R.id.message)).getText().toString())), 10_000));
    }

    @Test
    public void anInviteLinkHandsTheInvitersIdOnToMain() throws Exception {
        // The target link carries aid=7 and the campaign source is invite=7; the login is opened
        // with the link as its data, not from the launcher.
        Uri link = new DynamicLinkBuilder().setDomainUriPrefix("https://links.example").setLink(Uri.parse("https://app.example/homepage?aid=7"))
                .setTrackingParams(new TrackingParams.TrackingParamsBuilder().putUtmSource("invite=7").build()).buildDynamicLink();
        LoginActivity login = (LoginActivity) StartFlow.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).setData(link));
        UserInfo.INSTANCE.setLanguageCode("en");
        GoogleSignIn.setSignedInAccount(new GoogleSignInAccount("g-1", "ann@example.com", "Ann", "token"));
        login.findViewById(R.id.btn_login_google).performClick();
        shadowOf(login).receiveResult(StartFlow.awaitStarted(5_000), Activity.RESULT_OK, new Intent());

        Intent next = StartFlow.awaitStarted(10_000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The inviter's aid travels on the Main Intent's aid extra, and the full source string is
        // stored on the user.
        assertEquals("7", next.getStringExtra("aid"));
        assertEquals("invite=7", UserInfo.INSTANCE.getSource());
    }

    @Test
    public void aLinkWithAShortCampaignSourceOpensTheLogin() throws Exception {
        Uri link = new DynamicLinkBuilder().setDomainUriPrefix("https://links.example").setLink(Uri.parse("https://app.example/homepage"))
                .setTrackingParams(new TrackingParams.TrackingParamsBuilder().putUtmSource("ads").build()).buildDynamicLink();
        LoginActivity login = (LoginActivity) StartFlow.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).setData(link));
        // A link without an aid still stores its source, and the login stays open.
        assertTrue(StartFlow.awaitTrue(() -> "ads".equals(UserInfo.INSTANCE.getSource()), 5_000));
        assertFalse(login.isFinishing());
    }

    @Test
    public void cancelledSignInStaysOnLogin() throws Exception {
        LoginActivity login = openLoginFromLauncher();
        login.findViewById(R.id.btn_login_google).performClick();
        // A cancel comes back with a null Intent; afterwards no screen starts within 1 s, the view
        // model reports failure and a toast names the cancel.
        shadowOf(login).receiveResult(StartFlow.awaitStarted(5_000), Activity.RESULT_CANCELED, null);
        assertNull(StartFlow.awaitStarted(1_000));
        assertFalse(login.isFinishing());
        assertTrue(login.getViewModel().getLiveData().getValue().isFailed());
        assertEquals("Sign-in was cancelled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storedLoginGoesStraightToMain() throws Exception {
        // Only a session is stored, with no uid or language, and that alone is enough for the
        // splash screen to open Main directly.
        UserInfo.INSTANCE.setSession("stored-session");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), StartFlow.awaitStarted(10_000).getComponent().getClassName());
    }
}
