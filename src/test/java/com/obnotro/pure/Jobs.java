/*
 * Builds the shared setup for the main-screen job tests and the helpers that drive them. The
 * constructor pauses frame drawing, starts a backend server and a chat server bound to it, and
 * points the app's API host and stored server address at them, so stop must follow every
 * construction. Users are made through call, a plain HTTP request whose answer is unwrapped to its
 * "data" object; signIn also copies one user's uid and session into UserInfo, which is the session
 * read uses. The static helpers run Robolectric's main looper: awaitTrue alternates checking a
 * condition with advancing the looper clock, and mainOnTab, click and awaitStarted build on the
 * same looper.
 */
package com.obnotro.pure;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.mvvm.main.MainActivity;
import com.obnotro.pure.stub.server.BackendStub;
import com.obnotro.pure.stub.server.ChatStub;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import unnamed.ApiHost;
import unnamed.AppConfig;
import unnamed.PrefsUtils;

/**
 * For the jobs' tests: the server stand-ins with the app pointed at them, their users (each signs
 * in as the login screen's request does, one of them becomes the app's user, a test reads back what
 * the server keeps), the main screen opened on one of its tabs, and the main looper run until
 * something happens.
 */
final class Jobs {
    final BackendStub backend;
    final ChatStub chat;

    Jobs() throws Exception {
        // Frames are drawn only when the test lets the clock run: the Match tab's endless pulse
        // would otherwise keep the main looper drawing for ever.
        ShadowChoreographer.setPaused(true);
        StartFlow.newStart();
        // Port 0 lets each server take a free port; the chat server is given the backend, so it
        // must start second.
        backend = BackendStub.start(0);
        chat = ChatStub.start(0, backend);
        // The app's addresses are set only once both servers know their ports.
        ApiHost.setBaseUrl(backend.baseUrl());
        PrefsUtils.putStringSet(AppConfig.serverAddress, Collections.singleton(chat.address()));
    }

    void stop() {
        // Servers stop in the reverse of their start order.
        chat.stop();
        backend.stop();
    }

    /** A new user at the server: its uid and session. */
    String[] create(String name) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("type", 1);
        body.addProperty("upi", name);
        body.addProperty("name", name);
        JsonObject data = call("POST", "user/login", null, body.toString());
        // call has already unwrapped "data", so uid and session are read directly; a missing field
        // makes this line throw.
        return new String[]{data.get("uid").getAsString(), data.get("session").getAsString()};
    }

    /** A new user who is also the app's signed-in user, with the language chosen; its uid. */
    String signIn(String name) throws Exception {
        String[] user = create(name);
        // From here the app and read() both act as this user.
        UserInfo.INSTANCE.setUid(user[0]);
        UserInfo.INSTANCE.setSession(user[1]);
        UserInfo.INSTANCE.setName(name);
        UserInfo.INSTANCE.setLanguageCode("en");
        // The language page tells the server too; the main screen signs out a profile without one.
        call("GET", "multiple/translate/update?lang_id=en", user[1], null);
        return user[0];
    }

    /** The user takes the day's sign-in coins and spends them on a gift to aid: the day's rank boards list who spends and who receives. */
    void giveGift(String[] user, String aid) throws Exception {
        call("GET", "user/dailyTask/pay?type=1", user[1], null);
        JsonObject gift = new JsonObject();
        gift.addProperty("giftid", 1);
        gift.addProperty("aid", aid);
        call("POST", "gift/send", user[1], gift.toString());
    }

    /** The user buys gold (the stand-in lets the payment through) and calls aid: the call's id. */
    String callFrom(String[] user, String aid) throws Exception {
        backend.setPurchase(user[0], "gold_300");
        JsonObject pay = new JsonObject();
        pay.addProperty("sku", "gold_300");
        call("POST", "payment/verify/google-pay", user[1], pay.toString());
        // The call id is read from the unwrapped answer of the call request, after the purchase
        // above has paid for it.
        return call("GET", "chat/request?call_type=0&aid=" + aid, user[1], null).get("cid").getAsString();
    }

    /** What the server answers the app's user for a GET of path (with its query). */
    JsonObject read(String pathAndQuery) throws Exception {
        return readAs(UserInfo.INSTANCE.getSession(), pathAndQuery);
    }

    /** What the server answers the user of that session for a GET of path (with its query). */
    JsonObject readAs(String session, String pathAndQuery) throws Exception {
        return call("GET", pathAndQuery, session, null);
    }

    /**
     * The session, when non-null, goes in a "session" header; a non-null body is sent as UTF-8
     * JSON. When the answer holds an object under "data", that object is returned, otherwise the
     * whole answer: {"code":0,"data":{"uid":"7"}} gives {"uid":"7"}, while an array under "data"
     * leaves the whole answer. getInputStream throws on an HTTP error status, so a refused request
     * fails the test.
     */
    JsonObject call(String method, String path, String session, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        if (session != null) connection.setRequestProperty("session", session);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject answer = JsonParser.parseReader(in).getAsJsonObject();
            return answer.has("data") && answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : answer;
        }
    }

    /** Runs the main looper until what the server answers the user of that session for a GET of path holds. */
    boolean awaitAnswer(String session, String pathAndQuery, Predicate<JsonObject> condition) throws InterruptedException {
        // BooleanSupplier cannot throw checked exceptions, so a failed request is rethrown as
        // AssertionError and ends the wait at once; the timeout is fixed at 10 s.
        return awaitTrue(() -> {
            try {
                return condition.test(readAs(session, pathAndQuery));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10_000);
    }

    /** The main screen, switched to the tab whose page is of that class. */
    static MainActivity mainOnTab(Class<?> page) {
        // setup runs create, start and resume; every tab matching page is selected in turn, so the
        // last match wins. One second of looper clock then lets the switch and the page's first
        // work run.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < main.tabs.size(); i++) {
            if (page.isInstance(main.tabs.get(i))) main.viewPager.setCurrentItem(i, false);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    /** Taps a view once the main looper's clock is past the 500 ms in which a safe click ignores a tap. */
    static void click(View view) {
        // This advances the looper's clock, not wall time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    /** Runs the main looper until the condition holds (the network answers on other threads). */
    static boolean awaitTrue(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        // The deadline is wall time, while each round advances the looper clock 100 ms and sleeps
        // 20 ms so network threads can deliver. The condition is checked before the deadline, so
        // one that already holds returns true even with a zero timeout.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return true;
    }

    /** Runs the main looper until a screen asks to start another; that Intent, or null. */
    static Intent awaitStarted(long timeoutMillis) throws InterruptedException {
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the Intent it took; getNextStartedActivity
        // removes it from the queue, so each started Intent is returned once, and null comes back
        // on timeout.
        awaitTrue(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, timeoutMillis);
        return started[0];
    }
}
