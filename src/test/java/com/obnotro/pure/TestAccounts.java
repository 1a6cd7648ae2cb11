/*
 * Builds accounts on the backend by direct HTTP calls that copy the app's own requests, without
 * using any screen. signUp logs a name in and sets English; signIn then copies that uid and
 * session into the app's UserInfo so screens act as that user. The other methods post one request
 * each with the account's session header, and all of them go through post.
 */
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
 * Accounts on the backend stand-in for the call, match and gift tests: a user signs up over its
 * login path, and coins come only from a purchase the test itself sets and verifies.
 */
public final class TestAccounts {
    /**
     * Both fields come from the login answer; session is sent as the session header on every later
     * call.
     */
    public final String uid;
    public final String session;

    private TestAccounts(String uid, String session) {
        this.uid = uid;
        this.session = session;
    }

    public static TestAccounts signUp(BackendStub backend, String name) throws Exception {
        JsonObject body = new JsonObject();
        // The name is used both as the login's upi and as the display name, so signing up the same
        // name twice may reach the same user.
        body.addProperty("type", 1);
        body.addProperty("upi", name);
        body.addProperty("name", name);
        // The answer must be a JSON object with a data object holding uid and session; a missing
        // data field gives a NullPointerException.
        JsonObject data = post(backend, "user/login", null, body).getAsJsonObject("data");
        TestAccounts account = new TestAccounts(data.get("uid").getAsString(), data.get("session").getAsString());
        // The language chooser's step: Main sends a user without a language back to login.
        post(backend, "multiple/translate/update?lang_id=en", account.session, new JsonObject());
        return account;
    }

    /** Makes this the app's signed-in user, as the login screen stores it. */
    public TestAccounts signIn(String name) {
        // Only local state changes here, with no network call; clear comes first so fields from an
        // earlier user do not survive.
        UserInfo.INSTANCE.clear();
        UserInfo.INSTANCE.setUid(uid);
        UserInfo.INSTANCE.setSession(session);
        UserInfo.INSTANCE.setName(name);
        UserInfo.INSTANCE.setLanguageCode("en");
        return this;
    }

    /** A coin pack bought by the test's own call: the purchase is set, then verified once. */
    public void buyCoins(BackendStub backend, String sku) throws Exception {
        // The purchase is registered for this uid before the verify call presents it.
        backend.setPurchase(uid, sku);
        JsonObject order = new JsonObject();
        order.addProperty("sku", sku);
        // The order id is built from uid and sku, so uid 5 and sku coins_100 give
        // order-5-coins_100.
        order.addProperty("orderId", "order-" + uid + "-" + sku);
        post(backend, "payment/verify/google-pay", session, order);
    }

    /** Saves fields of this user's profile, as the profile editor does (/user/info/update). */
    public void updateProfile(BackendStub backend, String json) throws Exception {
        post(backend, "user/info/update", session, JsonParser.parseString(json).getAsJsonObject());
    }

    /** Asks the server for a call to aid (/chat/request, as the call button does): the call's id. */
    public String call(BackendStub backend, String aid) throws Exception {
        // The returned data object must contain cid, which identifies the call in a later rate.
        return post(backend, "chat/request?call_type=0&aid=" + aid, session, new JsonObject()).getAsJsonObject("data").get("cid").getAsString();
    }

    /** Blocks aid (/user/block/update, as the profile's menu does). */
    public void block(BackendStub backend, String aid) throws Exception {
        post(backend, "user/block/update?action=1&aid=" + aid, session, new JsonObject());
    }

    /** Asks the server for a random match (/match/request, as the Match tab does). */
    public void match(BackendStub backend) throws Exception {
        post(backend, "match/request", session, new JsonObject());
    }

    /** Rates a call (/chat/score, as the rating after a call does): score 1 satisfied, 0 not. */
    public void rate(BackendStub backend, String cid, int score) throws Exception {
        // The cid is pasted into the JSON unescaped, so it must not contain quotes.
        post(backend, "chat/score", session, JsonParser.parseString("{\"cid\":\"" + cid + "\",\"score\":" + score + "}").getAsJsonObject());
    }

    /** Sends aid the gift list's first gift once (/gift/send, as the gift panels do). */
    public void giveGift(BackendStub backend, String aid) throws Exception {
        post(backend, "gift/send", session, JsonParser.parseString("{\"giftid\":1,\"number\":1,\"aid\":\"" + aid + "\"}").getAsJsonObject());
    }

    /**
     * The current coin balance, read from the gold field of this user's own info.
     */
    public int gold(BackendStub backend) throws Exception {
        return post(backend, "user/me/info", session, new JsonObject()).getAsJsonObject("data").get("gold").getAsInt();
    }

    private static JsonObject post(BackendStub backend, String path, String session, JsonObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        // A null session sends no header, which is how signUp calls the login before it has a
        // session.
        if (session != null) connection.setRequestProperty("session", session);
        // A body is always written, even an empty {}, so every request has content.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // For an error status HttpURLConnection throws an IOException here, so a refused request
        // fails the test; a reply that is not a JSON object throws as well.
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
