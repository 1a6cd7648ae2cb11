/*
 * Robolectric tests that starting MainActivity runs its start-up jobs against the backend
 * StartFlow runs: it uploads the device's Firebase push token for the signed-in session, and a
 * dynamic link in the launch intent opens either another screen or one of Main's own tabs. Each
 * test gets a fresh StartFlow in @Before and stops it in @After. The jobs run in the background,
 * so checks poll with StartFlow.awaitTrue or wait for the next started intent with
 * StartFlow.awaitStarted, both bounded by a timeout in milliseconds.
 */
package com.obnotro.pure.mvvm.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnotro.pure.StartFlow;
import com.obnotro.pure.TestAccounts;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import unnamed.DynamicLinkBuilder;
import unnamed.MessageFragment;

/** The jobs that Main starts when it opens, against the server stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MainStartJobTest {
    /**
     * Built per test; its backend gives the base URL that accounts are signed up against and that
     * pushTokenAtServer reads.
     */
    private StartFlow flow;

    @Before
    public void startServers() throws Exception {
        // StartFlow pauses the Choreographer first: the Match tab's pulse never ends.
        flow = new StartFlow();
    }

    @After
    public void stopServers() {
        // Ends what the @Before started, so each test begins against its own StartFlow.
        flow.stop();
    }

    /** The push token that the server keeps for the user of that session. */
    private String pushTokenAtServer(String session) {
        // Reads user/me/info as the session's user, with the session in a header, and returns
        // push_token from its data object.
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(flow.backend.baseUrl() + "user/me/info").openConnection();
            connection.setRequestProperty("session", session);
            try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                JsonObject info = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data");
                // Null when the server holds no token yet, so the caller's token.equals(...) is
                // false and its poll keeps going.
                return info.has("push_token") ? info.get("push_token").getAsString() : null;
            }
        } catch (Exception e) {
            // Any failure (no connection, an error status, a body that is not the expected JSON)
            // also gives null, so a poll retries instead of throwing.
            return null;
        }
    }

    @Test
    public void mainStartUploadsTheDevicesPushToken() throws Exception {
        // The account is signed in before Main is built, so Main starts with a session to upload
        // the token for.
        TestAccounts user = TestAccounts.signUp(flow.backend, "Ann").signIn("Ann");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The expected value is the token FirebaseInstanceId reports on this device; the upload
        // runs in the background, so the server is polled for up to 10 s.
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        assertTrue(StartFlow.awaitTrue(() -> token.equals(pushTokenAtServer(user.session)), 10_000));
    }

    @Test
    public void aDynamicLinkOpensTheScreenItLinksTo() throws Exception {
        // This account is only signed up; another account signs in and opens the link to this
        // account's home page.
        TestAccounts alice = TestAccounts.signUp(flow.backend, "Alice");
        TestAccounts.signUp(flow.backend, "Ann").signIn("Ann");
        // The linked page carries the account's uid as its aid query parameter, which must come
        // out as the started screen's "aid" extra.
        Uri link = new DynamicLinkBuilder().setDomainUriPrefix("https://links.example")
                .setLink(Uri.parse("https://app.example/homepage?aid=" + alice.uid)).buildDynamicLink();
        Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setData(link)).setup();
        // The next started intent within 10 s; a null here fails the test at getComponent.
        Intent opened = StartFlow.awaitStarted(10_000);
        assertEquals(UserHomePageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(alice.uid, opened.getStringExtra("aid"));
    }

    @Test
    public void aLinkToTheMessagesTabOpensMainOnIt() throws Exception {
        TestAccounts.signUp(flow.backend, "Ann").signIn("Ann");
        Uri link = new DynamicLinkBuilder().setDomainUriPrefix("https://links.example")
                .setLink(Uri.parse("https://app.example/main/message")).buildDynamicLink();
        Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setData(link)).setup();
        // The link starts Main again; StartFlow.open builds that started intent, so the pager
        // checked is the new screen's.
        MainActivity main = (MainActivity) StartFlow.open(StartFlow.awaitStarted(10_000));
        // The current pager index picks the tab out of main.tabs; it must be the messages tab.
        assertTrue(main.tabs.get(main.viewPager.getCurrentItem()) instanceof MessageFragment);
    }
}
