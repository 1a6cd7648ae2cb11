/*
 * Gives the store and premium tests a fresh backend with one signed-in user. The constructor
 * resets app state, starts a BackendStub, points ApiHost at it and logs in with a plain HTTP call,
 * then puts the uid and session in UserInfo so that the app and post() send the same credentials.
 * post() lets tests read the backend's side directly, and await() pumps the main looper while
 * other threads answer. stop() must run after each test to clear the session and shut the server
 * down.
 */
package com.obnotro.pure.mvvm.store;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.content.FileProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnotro.pure.StartFlow;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.stub.server.BackendStub;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import unnamed.ApiHost;

/** The backend stand-in with one signed-in user, whose uid and session the app holds. */
public final class SignedInBackend {
    /**
     * Public so that tests can set backend state, such as a purchase, directly.
     */
    public final BackendStub backend;

    public SignedInBackend() throws IOException {
        // A new start (StartFlow.newStart), and FileProvider keeps the first test's files folder for
        // its authority: it is cleared too.
        StartFlow.newStart();
        try {
            // Reflection reaches FileProvider's private static sCache map; clearing it drops the
            // cached path setups, so the next lookup is built for this test's files folder.
            Field paths = FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((Map<?, ?>) paths.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        backend = BackendStub.start(0);
        ApiHost.setBaseUrl(backend.baseUrl());
        // post() adds no credentials while the session is empty, so the login goes out bare and
        // its data carries the new uid and session.
        JsonObject session = post("user/login", "{\"type\":1}");
        UserInfo.INSTANCE.setUid(session.get("uid").getAsString());
        UserInfo.INSTANCE.setSession(session.get("session").getAsString());
    }

    /** A call to the stand-in as the signed-in user; its data. */
    public JsonObject post(String path, String json) throws IOException {
        // With an empty session no query is added; otherwise the uid and session go in the query
        // string, for example "?uid=5&session=abc".
        String query = UserInfo.INSTANCE.getSession().isEmpty() ? ""
                : "?uid=" + UserInfo.INSTANCE.getUid() + "&session=" + UserInfo.INSTANCE.getSession();
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + path + query).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException when the reply has an error status, so a failed call
        // ends the test with that exception.
        String answer = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Only the reply's data member is returned; if the reply has no data member, the result is
        // null.
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data");
    }

    public void stop() {
        // The session is cleared first, so whatever next calls post() goes out without
        // credentials.
        UserInfo.INSTANCE.setSession("");
        backend.stop();
    }

    /** Runs the main looper until the condition holds (the network answers on other threads). */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 10 seconds of wall time; each round moves the main looper on by 100 ms
        // and then sleeps 20 ms so other threads can deliver.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return true;
    }
}
