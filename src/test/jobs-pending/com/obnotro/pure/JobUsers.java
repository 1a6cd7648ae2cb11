package com.obnotro.pure;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.stub.server.BackendStub;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Users of the backend stand-in for the jobs' tests: each signs in as the login screen's request
 * does, one of them becomes the app's user, and a test reads back what the server keeps.
 */
final class JobUsers {
    private JobUsers() {
    }

    /** A new user at the server: its uid and session. */
    static String[] create(BackendStub backend, String name) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("type", 1);
        body.addProperty("upi", name);
        body.addProperty("name", name);
        JsonObject data = call(backend, "POST", "user/login", null, body.toString());
        return new String[]{data.get("uid").getAsString(), data.get("session").getAsString()};
    }

    /** A new user who is also the app's signed-in user; its uid. */
    static String signIn(BackendStub backend, String name) throws Exception {
        String[] user = create(backend, name);
        UserInfo.INSTANCE.setUid(user[0]);
        UserInfo.INSTANCE.setSession(user[1]);
        UserInfo.INSTANCE.setName(name);
        UserInfo.INSTANCE.setLanguageCode("en");
        return user[0];
    }

    /** What the server answers the app's user for a GET of path (with its query). */
    static JsonObject read(BackendStub backend, String pathAndQuery) throws Exception {
        return readAs(backend, UserInfo.INSTANCE.getSession(), pathAndQuery);
    }

    /** What the server answers the user of that session for a GET of path (with its query). */
    static JsonObject readAs(BackendStub backend, String session, String pathAndQuery) throws Exception {
        return call(backend, "GET", pathAndQuery, session, null);
    }

    private static JsonObject call(BackendStub backend, String method, String path, String session, String body) throws Exception {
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
}
