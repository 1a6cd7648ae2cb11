package com.obnotro.pure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.mvvm.login.LoginActivity;
import com.obnotro.pure.mvvm.main.MainActivity;
import com.obnotro.pure.mvvm.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DynamicLinkBuilder;
import unnamed.TrackingParams;

/** The start: the launcher, the login against the backend stand-in, and the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private StartFlow flow;

    @Before
    public void startServers() throws Exception {
        flow = new StartFlow();
    }

    @After
    public void stopServers() {
        GoogleSignIn.setSignedInAccount(null);
        flow.stop();
    }

    private LoginActivity openLoginFromLauncher() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = StartFlow.awaitStarted(10_000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        LoginActivity login = (LoginActivity) StartFlow.open(next);
        View buttons = login.findViewById(R.id.layout_login_buttons);
        assertTrue(StartFlow.awaitTrue(() -> buttons.getVisibility() == View.VISIBLE, 10_000));
        return login;
    }

    @Test
    public void launcherSignsInAndOpensMainWithItsTabs() throws Exception {
        LoginActivity login = openLoginFromLauncher();
        UserInfo.INSTANCE.setLanguageCode("en");
        GoogleSignIn.setSignedInAccount(new GoogleSignInAccount("g-1", "ann@example.com", "Ann", "token"));
        login.findViewById(R.id.btn_login_google).performClick();
        shadowOf(login).receiveResult(StartFlow.awaitStarted(5_000), Activity.RESULT_OK, new Intent());

        Intent next = StartFlow.awaitStarted(10_000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The session is the backend's for the uid it gave.
        assertEquals(UserInfo.INSTANCE.getUid(), flow.backend.uidOfSession(UserInfo.INSTANCE.getSession()));

        MainActivity main = (MainActivity) StartFlow.open(next);
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertFalse(main.tabs.isEmpty());
        assertEquals(main.tabs.size(), pager.getAdapter().getCount());
        assertEquals(main.tabs.size(), ((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildCount());
        ((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildAt(main.tabs.size() - 1).performClick();
        assertEquals(main.tabs.size() - 1, pager.getCurrentItem());
    }

    @Test
    public void anInviteLinkHandsTheInvitersIdOnToMain() throws Exception {
        Uri link = new DynamicLinkBuilder().setDomainUriPrefix("https://links.example").setLink(Uri.parse("https://app.example/homepage?aid=7"))
                .setTrackingParams(new TrackingParams.TrackingParamsBuilder().putUtmSource("invite=7").build()).buildDynamicLink();
        LoginActivity login = (LoginActivity) StartFlow.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).setData(link));
        UserInfo.INSTANCE.setLanguageCode("en");
        GoogleSignIn.setSignedInAccount(new GoogleSignInAccount("g-1", "ann@example.com", "Ann", "token"));
        login.findViewById(R.id.btn_login_google).performClick();
        shadowOf(login).receiveResult(StartFlow.awaitStarted(5_000), Activity.RESULT_OK, new Intent());

        Intent next = StartFlow.awaitStarted(10_000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("aid"));
        assertEquals("invite=7", UserInfo.INSTANCE.getSource());
    }

    @Test
    public void cancelledSignInStaysOnLogin() throws Exception {
        LoginActivity login = openLoginFromLauncher();
        login.findViewById(R.id.btn_login_google).performClick();
        shadowOf(login).receiveResult(StartFlow.awaitStarted(5_000), Activity.RESULT_CANCELED, null);
        assertNull(StartFlow.awaitStarted(1_000));
        assertFalse(login.isFinishing());
        assertTrue(login.getViewModel().getLiveData().getValue().isFailed());
    }

    @Test
    public void storedLoginGoesStraightToMain() throws Exception {
        UserInfo.INSTANCE.setSession("stored-session");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), StartFlow.awaitStarted(10_000).getComponent().getClassName());
    }
}
