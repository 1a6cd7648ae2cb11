/*
 * Drives the app's launch and prints what it reaches instead of asserting anything. It builds the
 * splash screen, opens every screen that it goes on to start, and prints the view tree of the
 * screen where that chain stops. If that screen is the login, it waits for the buttons, clicks the
 * Google button, answers the sign-in screen with RESULT_OK, then follows and prints again. The
 * StartFlow made first is stopped in the finally block, even when a step throws.
 */
package com.obnotro.pure;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.mvvm.login.LoginActivity;
import com.obnotro.pure.mvvm.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (mvn test -Dtest=StartApp): starts the server stand-ins, runs the
 * app from its launcher under Robolectric and prints each screen it reaches, with its views: the
 * login screen, then, signed in with the Google stand-in's user (language English), the main screen.
 * Not a test of its own (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // This must come before any screen is built: its constructor pauses animation frames,
        // resets the process-wide state and points the app at the freshly started servers.
        StartFlow flow = new StartFlow();
        try {
            Activity screen = follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
            System.out.println(StartFlow.describe(screen));
            if (screen instanceof LoginActivity) {
                View buttons = screen.findViewById(R.id.layout_login_buttons);
                // The boolean result is ignored, so after 10 s without the buttons the click is
                // tried anyway.
                StartFlow.awaitTrue(() -> buttons.getVisibility() == View.VISIBLE, 10_000);
                // A user with a language set goes from the login straight to the main screen.
                UserInfo.INSTANCE.setLanguageCode("en");
                GoogleSignIn.setSignedInAccount(new GoogleSignInAccount("start-1", "start@example.com", "Start User", "start-token"));
                screen.findViewById(R.id.btn_login_google).performClick();
                // This is the sign-in screen the click asked for; if none starts within 10 s it is
                // null.
                Intent signIn = StartFlow.awaitStarted(10_000);
                shadowOf(screen).receiveResult(signIn, Activity.RESULT_OK, new Intent());
                System.out.println(StartFlow.describe(follow(screen)));
            }
        } finally {
            flow.stop();
        }
    }

    /** Opens each screen that the current one starts, until one stays. */
    private static Activity follow(Activity screen) throws Exception {
        Intent next;
        // This only ends after 10 s pass with no new start, so each call lasts at least that long,
        // and the screen opened last is the one returned.
        while ((next = StartFlow.awaitStarted(10_000)) != null) {
            screen = StartFlow.open(next);
        }
        return screen;
    }
}
