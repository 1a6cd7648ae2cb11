/*
 * Test helpers that let one Robolectric process play a fresh launch of the app. The constructor
 * resets state left behind by earlier tests, starts a backend server and a chat server, and points
 * the app's REST base URL and stored socket address at them. awaitStarted and awaitTrue turn the
 * main looper while network threads answer, and open builds the screen that a caught Intent names,
 * the way the system would. describe renders a screen's views as indented text.
 */
package com.obnotro.pure;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obnotro.pure.stub.server.BackendStub;
import com.obnotro.pure.stub.server.ChatStub;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;

import unnamed.ApiHost;
import unnamed.AppConfig;
import unnamed.DialogManager;
import unnamed.ImManager;
import unnamed.PrefsUtils;

/**
 * Runs the app's start under Robolectric against the server stand-ins (the REST base URL and the
 * chat socket address point at them): each screen that a screen starts is created in turn, the way
 * the system would.
 */
public final class StartFlow {
    public final BackendStub backend;
    public final ChatStub chat;

    /**
     * The order matters. Frames are paused and old state is dropped before the servers start, and
     * the app's addresses are only written once both servers exist, because the URL and address
     * come from them.
     */
    public StartFlow() throws Exception {
        // Animation frames run only as the clock moves (the Match tab's pulse restarts itself for ever).
        ShadowChoreographer.setPaused(true);
        newStart();
        backend = BackendStub.start(0);
        // The chat server is handed the backend, so the backend has to start first.
        chat = ChatStub.start(0, backend);
        ApiHost.setBaseUrl(backend.baseUrl());
        PrefsUtils.putStringSet(AppConfig.serverAddress, Collections.singleton(chat.address()));
    }

    public void stop() {
        // The servers stop in reverse order of their start.
        chat.stop();
        backend.stop();
    }

    /**
     * Each test is a new start of the app, but one process runs them all and never destroys an
     * earlier test's screens: the dialog tags they hold, the chat socket to a stopped chat stand-in
     * and their subscriptions to the process-wide event bus are let go, as a new process would.
     */
    public static void newStart() {
        // This releases what the earlier test's screens held; it runs before the servers are
        // created, so a new screen never sees the old socket or dialog tags.
        DialogManager.getInstance().onDestroy();
        ImManager.getInstance().logout();
        // An earlier test's screens left open keep their timers (a call's 30 s stream check) on
        // RxJava's computation threads; a new process has none of them.
        io.reactivex.schedulers.Schedulers.computation().shutdown();
        io.reactivex.schedulers.Schedulers.computation().start();
        // The new start's Application (already created) keeps its subscription.
        boolean appSubscribed = EventBus.getDefault().isRegistered(RuntimeEnvironment.getApplication());
        try {
            // The default instance is kept in a private static, so reflection is the only way to
            // clear it; a renamed field surfaces as IllegalStateException.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The Application is created once per test rather than by a screen, so only it is put back
        // on the new bus.
        if (appSubscribed) EventBus.getDefault().register(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper (and its clock) until a screen asks to start another; that Intent. */
    public static Intent awaitStarted(long timeoutMillis) throws InterruptedException {
        // The deadline is wall-clock time, while each round advances the looper's clock by 100 ms.
        // The Intent is checked before the deadline, so even a timeout of 0 gets one round. The 20
        // ms sleep lets other threads deliver network answers.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) return intent;
            if (System.currentTimeMillis() > end) return null;
            Thread.sleep(20);
        }
    }

    /** Runs the main looper until the condition holds (the network answers on other threads). */
    public static boolean awaitTrue(java.util.function.BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        // A condition already true returns at once, without turning the looper.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return true;
    }

    /** Creates, starts and resumes the screen an Intent names. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) throws ClassNotFoundException {
        // This needs an explicit Intent, because one without a component fails with a
        // NullPointerException here. The class must be an Activity, or the cast fails later.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Passing the Intent makes its extras and data available through the screen's getIntent;
        // setup runs create, start and resume.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen's views, one a line, indented by depth: class, id, text, and hidden ones marked. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getName()).append('\n');
        // The walk starts from the content frame at depth 1, so the window decor is left out.
        describe(activity.getWindow().getDecorView().findViewById(android.R.id.content), 1, out);
        return out.toString();
    }

    private static void describe(View view, int depth, StringBuilder out) {
        // Two spaces per level: a TextView with id title and text Hi at depth 2 prints as:
        // TextView #title "Hi".
        for (int i = 0; i < depth; i++) out.append("  ");
        out.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                // Ids that are not resource entries, such as generated ones, print as their
                // number.
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        // Both INVISIBLE and GONE count as hidden.
        if (view.getVisibility() != View.VISIBLE) out.append(" (hidden)");
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are walked even under a hidden parent, so hidden subtrees still appear.
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), depth + 1, out);
        }
    }
}
