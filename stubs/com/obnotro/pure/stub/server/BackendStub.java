/*
 * Stand-in for the app's backend (the REST server behind ApiService). It is not the real server:
 * a small HTTP server on 127.0.0.1 (the JDK's HttpServer) that answers the paths ApiService calls
 * in the wrapper the app reads ({"code":0,"msg":..,"data":..}) and keeps in memory what the app
 * sends, so that a later read returns it. Payments answer unpaid unless a test calls setPurchase.
 * It serves the files the app uploads to the S3 stand-in, and stores their storage paths as those URLs.
 */
package com.obnotro.pure.stub.server;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import unnamed.TransferUtils;

public final class BackendStub {

    /** Items per page of every list answer. */
    public static final int PAGE_SIZE = 20;
    /** The customer-care account the stand-in keeps (/multiple/customers). */
    public static final String CUSTOMER_CARE = "10000";
    /** Gold a private photo costs. */
    public static final int PHOTO_PRICE = 10;
    /** Gold a minute of a video (call type 0) and of a voice call costs, as the app's defaults. */
    public static final int VIDEO_CALL_COST = 62, VOICE_CALL_COST = 16;
    /** Gold a call's rating credits the rater (/chat/score/options promises it). */
    public static final int EVALUATE_REWARD = 20;
    /** Gold one spin of the lucky wheel costs. */
    public static final int WHEEL_COST = 100;
    /** The recharge (coins) that makes a user VIP; the config tells the app. */
    private static final int VIP_TARGET = 1100;
    /** Users a member without premium may follow; one more is refused with code 102 (the app offers premium). */
    public static final int FOLLOW_LIMIT = 20;
    /** How a storage path of the app's uploads starts: the S3 bucket, then the key. */
    private static final String MEDIA = TransferUtils.BUCKET + "/";

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);

    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> accounts = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Set<String>> following = new HashMap<>();
    private final Map<String, Set<String>> blocked = new HashMap<>();
    private final Map<String, Set<String>> purchases = new HashMap<>();
    private final Map<String, List<JsonObject>> quickReplies = new HashMap<>();
    private final Map<String, JsonObject> autoReplies = new HashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final List<JsonObject> received = new ArrayList<>();
    /** Every change of a user's gold or dollars, and every gift received (unit "charm"). */
    private final List<JsonObject> ledger = new ArrayList<>();
    private final Set<String> creditedOrders = new LinkedHashSet<>();
    /** The goods (pid) of each web payment order (Payssion, Mobikwik). */
    private final Map<String, String> orders = new HashMap<>();
    private final Map<String, Long> premiumUntil = new HashMap<>();
    private final Map<String, String> invitedBy = new HashMap<>();
    private final Map<String, Set<String>> claimedTasks = new HashMap<>();
    private final Map<String, Long> lastLogin = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** What the stand-in sells and what the app's tasks and gifts are: plain data it keeps. */
    private final List<JsonObject> goods = new ArrayList<>();
    private final List<JsonObject> premiumProducts = new ArrayList<>();
    private final List<JsonObject> payMethods = new ArrayList<>();
    private final List<JsonObject> languages = java.util.Arrays.asList(item("lang_id", "en", "lang_name", "English"),
            item("lang_id", "hi", "lang_name", "Hindi"), item("lang_id", "es", "lang_name", "Spanish"));
    private final List<JsonObject> gifts = new ArrayList<>();
    private final List<JsonObject> coinTasks = new ArrayList<>();
    private final List<JsonObject> dollarTasks = new ArrayList<>();
    private final List<JsonObject> weeklyDollarTasks = new ArrayList<>();
    private final List<JsonObject> wheelPrizes = new ArrayList<>();
    private final List<JsonObject> officials = new ArrayList<>();
    private final List<JsonObject> notifications = new ArrayList<>();
    private final List<JsonObject> calls = new ArrayList<>();
    private final List<JsonObject> scores = new ArrayList<>();
    private final Map<String, Set<String>> paidPhotos = new HashMap<>();
    /** The vids each user bought. */
    private final Map<String, Set<String>> boughtVideos = new HashMap<>();
    /** The short videos users upload (vid, url, owner aid) and the vids each user likes. */
    private final List<JsonObject> videos = new ArrayList<>();
    /** The Discover page's banners (set by the operators: here by a test's call). */
    private final List<JsonObject> banners = new ArrayList<>();
    /** The app version the server offers (set by the operators: here by a test's call). */
    private JsonObject offeredVersion = new JsonObject();
    private final Map<String, Set<String>> likedVideos = new HashMap<>();
    private final Map<String, List<JsonObject>> matches = new HashMap<>();
    private final Map<String, Integer> lastSpin = new HashMap<>();
    private int spins;
    private int nextId = 10001;
    private Consumer<JsonObject> messageListener;
    private Consumer<JsonObject> giftListener;
    private Consumer<JsonObject> pushListener;

    private BackendStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        goods.add(item("pid", "gold_60", "gold", 60, "default_price", "0.99"));
        goods.add(item("pid", "gold_300", "gold", 300, "default_price", "4.99"));
        goods.add(item("pid", "gold_1200", "gold", 1200, "default_price", "19.99"));
        for (JsonObject g : goods) {
            g.addProperty("currency", "USD");
            g.addProperty("gpPrice", "$" + str(g, "default_price"));
        }
        // The pay methods the app knows by PayInfo.url_type: Google Play 0, customer service 1, Mobikwik 5, Payssion 6.
        payMethods.add(item("name", "Google Play", "desc", "Cards and balance on Google Play", "url_type", 0));
        payMethods.add(item("name", "Customer service", "desc", "Pay through customer service", "url_type", 1));
        payMethods.add(item("name", "Mobikwik", "desc", "Mobikwik wallet", "url_type", 5, "txnType", 1));
        payMethods.add(item("name", "Payssion", "desc", "UPI through Payssion", "url_type", 6, "pm_id", "upi_in"));
        for (JsonObject m : payMethods) {
            JsonArray limit = new JsonArray();
            limit.add("USD");
            limit.add("INR");
            m.add("limit", limit);
        }
        // A plan's price in coins (gold, the plan rows' right column) at the coin packs' rate: 300 coins for 4.99.
        premiumProducts.add(item("pid", "premium_7", "days", 7, "gold", 300, "productId", "premium_7", "default_price", "4.99"));
        premiumProducts.add(item("pid", "premium_30", "days", 30, "gold", 600, "productId", "premium_30", "default_price", "9.99"));
        gifts.add(item("name", "Rose", "price", 10, "rid", 1));
        gifts.add(item("name", "Heart", "price", 50, "rid", 2));
        gifts.add(item("name", "Car", "price", 500, "rid", 3));
        gifts.add(item("name", "Crown", "price", 1000, "rid", 4, "level", 1));
        coinTasks.add(item("name", "Sign in", "target", 1, "reward", 10, "type", 1, "counts", "login"));
        coinTasks.add(item("name", "Send 5 messages", "target", 5, "reward", 20, "type", 2, "counts", "sent"));
        coinTasks.add(item("name", "Send a gift", "target", 1, "reward", 10, "type", 3, "counts", "giftsSent"));
        coinTasks.add(item("name", "Record a video", "target", 1, "reward", 10, "type", 6, "counts", "videos"));
        dollarTasks.add(item("name", "Send 10 messages", "target", 10, "reward", 1, "type", 1, "counts", "sent"));
        dollarTasks.add(item("name", "Receive a gift", "target", 1, "reward", 2, "type", 2, "counts", "giftsReceived"));
        weeklyDollarTasks.add(item("name", "Receive 10 gifts", "target", 10, "reward", 10, "type", 11, "counts", "giftsReceived"));
        int[] prizes = {10, 20, 50, 100, 200, 300, 500, 1000};
        for (int i = 0; i < prizes.length; i++) {
            wheelPrizes.add(item("id", i + 1, "prize", String.valueOf(prizes[i]), "bg_color", i % 2 == 0 ? "#FFD54F" : "#4FC3F7", "img_url", baseUrl() + "files/prize.png", "position", i));
        }
        files.put("prize.png", png());
        files.put("cover.png", png());
        officials.add(item("title", "Welcome", "body", "Say hi to someone new today.", "url", "", "picture", "", "mtime", "2026-01-01"));
        officials.add(item("title", "Rules", "body", "Read the community rules.", "url", "https://127.0.0.1/rules", "picture", "", "mtime", "2026-01-02"));
        JsonObject care = item("aid", CUSTOMER_CARE, "name", "Customer care", "head", "", "gold", 0, "is_customer_care", 1);
        users.put(CUSTOMER_CARE, care);
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public static BackendStub start(int port) throws IOException {
        BackendStub stub = new BackendStub(port);
        stub.server.start();
        return stub;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdown();
        try {
            executor.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The only way to make a payment go through: a test's own call for one user and product. */
    public synchronized void setPurchase(String uid, String productId) {
        set(purchases, uid).add(productId);
    }

    /** A file the stand-in serves under files/NAME (a gift's bundle is files/gift_RID.zip). */
    public synchronized void putFile(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    /** The daily rank reward the server hands out: a system notice (msg_type 23) whose reward /multiple/reward/get pays once. */
    public synchronized void notifyRankReward(String uid, int rank, int reward) {
        JsonObject info = item("rank", rank, "reward", reward, "reward_status", 0);
        JsonObject notice = item("mid", UUID.randomUUID().toString(), "to", uid, "msg_body", "Rank reward", "msg_type", 23, "ctime", now());
        notice.addProperty("timestamp", now());
        notice.add("msg_info", info);
        notifications.add(notice);
    }

    /** A reward notice in a chat (msg_type 23 rank, 24 VIP, 25 recharge) from one user to another; /multiple/reward/get pays it once. */
    public synchronized void chatReward(String from, String to, int msgType, int reward) {
        JsonObject body = item("aid", to, "msg_body", "", "msg_type", msgType);
        body.add("msg_info", item("reward", reward, "reward_status", 0));
        sendMessage(from, body);
    }

    /** A banner on the Discover page, opening its link when tapped. */
    public synchronized void addBanner(String name, String imgUrl, String jumpUrl) {
        banners.add(item("activity_id", banners.size() + 1, "name", name, "img_url", imgUrl, "jump_url", jumpUrl, "status", 1, "sort", banners.size()));
    }

    /** Offers a newer app version (/multiple/check-version); force 1 can't be put off. */
    public synchronized void offerVersion(int version, String content, int force) {
        offeredVersion = item("version", version, "content", content, "force", force);
    }

    /** A plain text notice from the system (msg_type 1) to one user. */
    public synchronized void notifyText(String uid, String text) {
        JsonObject notice = item("mid", UUID.randomUUID().toString(), "to", uid, "msg_body", text, "msg_type", 1, "ctime", now());
        notice.addProperty("timestamp", now());
        notifications.add(notice);
    }

    /** Hears each gift sent (the chat stand-in pushes it to the receiver). */
    public synchronized void setGiftListener(Consumer<JsonObject> listener) {
        giftListener = listener;
    }

    /** Hears each chat message sent over REST (the chat stand-in pushes it to the receiver). */
    public synchronized void setMessageListener(Consumer<JsonObject> listener) {
        messageListener = listener;
    }

    /** Hears what the server pushes to a user ("to"): a call or match asked for, a rating of one's call, a logout that ends the connection (the chat stand-in sends them). */
    public synchronized void setPushListener(Consumer<JsonObject> listener) {
        pushListener = listener;
    }

    /**
     * The charge of one started minute of an answered call: the caller pays the call's price, which is
     * the callee's income (charm, as a gift received). The call counts as answered in the histories.
     * The caller's uid and balance after it ({uid, gold, change}), or null for an unknown call. A minute
     * the caller can't pay takes nothing, and the balance given is below zero (the app then ends the call).
     */
    public synchronized JsonObject chargeCallMinute(String cid) {
        JsonObject c = find(calls, "cid", cid);
        if (c == null) return null;
        String caller = str(c, "from");
        int price = c.get("speed").getAsInt();
        boolean paid = spend(caller, price, "Call", str(c, "to"));
        if (paid) entry(str(c, "to"), "charm", price, 1, "Call", caller);
        c.addProperty("answered", true);
        int gold = users.get(caller).get("gold").getAsInt();
        return item("uid", caller, "gold", paid ? gold : gold - price, "change", -price);
    }

    /** The uid that a live session belongs to, or null (the chat stand-in checks logins with it). */
    public synchronized String uidOfSession(String session) {
        return session == null ? null : sessions.get(session);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String filePath = exchange.getRequestURI().getPath();
        boolean uploaded = filePath.startsWith("/" + MEDIA);
        if (filePath.startsWith("/files/") || uploaded) {
            byte[] file;
            synchronized (this) {
                file = uploaded ? uploaded(filePath.substring(1)) : files.get(filePath.substring("/files/".length()));
            }
            exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (file != null) out.write(file);
            }
            return;
        }
        JsonObject answer;
        try {
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            query.replaceAll((k, v) -> v.startsWith(MEDIA) ? baseUrl() + v : v);
            JsonObject body = (JsonObject) resolve(readBody(exchange.getRequestBody()));
            String path = exchange.getRequestURI().getPath().trim();
            synchronized (this) {
                answer = route(path, query, body, caller(exchange, query));
            }
        } catch (RuntimeException e) {
            answer = error(500, String.valueOf(e));
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A file the app uploaded, from the S3 stand-in's folder (<s3.dir>/<bucket>/<key>), or null. */
    private static byte[] uploaded(String path) {
        File file = new File(TransferUtility.storageFolder(), path);
        try {
            return file.isFile() && !path.contains("..") ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** The storage paths the app sends (MEDIA + key, what the upload listeners make) become the URLs the stand-in serves them at. */
    private JsonElement resolve(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith(MEDIA)) return new JsonPrimitive(baseUrl() + e.getAsString());
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) f.setValue(resolve(f.getValue()));
        if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, resolve(e.getAsJsonArray().get(i)));
        return e;
    }

    /** The caller is known by the live session the app sends as a header or query parameter (with its uid, if one comes). */
    private String caller(HttpExchange exchange, Map<String, String> query) {
        String session = exchange.getRequestHeaders().getFirst("session");
        if (session == null) session = query.get("session");
        String uid = exchange.getRequestHeaders().getFirst("uid");
        if (uid == null) uid = query.get("uid");
        String owner = session == null ? null : sessions.get(session);
        return owner != null && (uid == null || uid.equals(owner)) ? owner : null;
    }

    private JsonObject route(String path, Map<String, String> q, JsonObject body, String me) {
        if (path.equals("/user/login")) return ok(login(body));
        if (path.equals("/multiple/configs")) return ok(config());
        if (me == null) return error(401, "not logged in");
        JsonObject profile = users.get(me);
        String aid = q.get("aid");
        // The customer-care screens leave the receiver out: they talk to the customer-care account.
        if ("".equals(aid) && path.equals("/msg/histories")) aid = CUSTOMER_CARE;
        if (path.startsWith("/msg/") && body.has("aid") && body.get("aid").isJsonPrimitive() && str(body, "aid").isEmpty()) body.addProperty("aid", CUSTOMER_CARE);
        int page = Math.max(1, intOf(q.get("page"), 1));
        switch (path) {
            case "/user/logout":
                sessions.values().removeIf(me::equals);
                // The chat server drops the socket of the ended session too.
                if (pushListener != null) pushListener.accept(item("to", me, "logout", 1));
                return ok(new JsonObject());
            case "/user/info/delete":
                users.remove(me);
                sessions.values().removeIf(me::equals);
                return ok(new JsonObject());
            case "/user/me/info":
                return ok(myInfo(me));
            case "/user/info/update":
                for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                    if (!e.getValue().isJsonNull()) profile.add(e.getKey(), e.getValue());
                }
                return ok(new JsonObject());
            case "/user/info":
                return users.containsKey(aid) ? ok(userInfo(me, aid)) : error(404, "no such user");
            case "/user/follow/update":
                if (!users.containsKey(aid)) return error(404, "no such user");
                if (intOf(q.get("action"), 1) == 1 && premiumUntil.getOrDefault(me, 0L) <= now()
                        && !set(following, me).contains(aid) && set(following, me).size() >= FOLLOW_LIMIT) return error(102, "follow limit");
                toggle(set(following, me), aid, intOf(q.get("action"), 1) == 1);
                return ok(new JsonObject());
            case "/user/block/update":
                if (!users.containsKey(aid)) return error(404, "no such user");
                toggle(set(blocked, me), aid, intOf(q.get("action"), 1) == 1);
                return ok(new JsonObject());
            case "/user/following":
                return ok(page(beans(set(following, me)), page));
            case "/user/followers":
                // Each follower says whether the caller follows them back.
                List<JsonObject> fans = beans(followersOf(me));
                for (JsonObject fan : fans) fan.addProperty("eoFollowed", set(following, me).contains(str(fan, "aid")) ? 1 : 0);
                return ok(page(fans, page));
            case "/user/blacklists":
                List<JsonObject> list = new ArrayList<>();
                for (String id : set(blocked, me)) {
                    JsonObject b = bean(id);
                    b.addProperty("uid", id);
                    list.add(b);
                }
                return ok(page(list, page));
            case "/user/search":
                String key = q.getOrDefault("key", "");
                List<String> found = new ArrayList<>();
                for (JsonObject u : users.values()) {
                    if (str(u, "aid").contains(key) || str(u, "name").contains(key)) found.add(str(u, "aid"));
                }
                return ok(page(beans(found), page));
            case "/chat/users":
            case "/chat/popular":
                return ok(page(beans(others(me)), page));
            case "/chat/recommend":
                // Hosts (gender 2) other than the one last called (last_aid).
                List<String> hosts = new ArrayList<>();
                for (String id : others(me)) {
                    if (!id.equals(q.get("last_aid")) && users.get(id).has("gender") && users.get(id).get("gender").getAsInt() == 2) hosts.add(id);
                }
                return ok(page(beans(hosts), page));
            case "/msg/send":
            case "/msg/custom/send":
                return sendMessage(me, body);
            case "/msg/officials":
                return ok(page(officials, page));
            case "/msg/system/notification":
                List<JsonObject> notices = new ArrayList<>();
                for (int i = notifications.size() - 1; i >= 0; i--) {
                    if (str(notifications.get(i), "to").equals(me)) notices.add(notifications.get(i));
                }
                return ok(page(notices, page));
            case "/multiple/reward/get":
                JsonObject notice = find(notifications, "mid", q.get("mid"));
                // A reward notice in a chat is paid to the user it was sent to, as a system notice is.
                if (notice == null) notice = find(messages, "mid", q.get("mid"));
                if (notice == null || !me.equals(notice.has("to") ? str(notice, "to") : str(notice, "toUid"))
                        || !notice.has("msg_info") || !notice.getAsJsonObject("msg_info").has("reward")) return error(404, "no such reward");
                JsonObject reward = notice.getAsJsonObject("msg_info");
                if (reward.get("reward_status").getAsInt() == 1) return error(409, "already received");
                reward.addProperty("reward_status", 1);
                entry(me, "gold", reward.get("reward").getAsInt(), 1, "Rank reward", null);
                return ok(item("gold", profile.get("gold").getAsInt(), "mid", q.get("mid")));
            case "/translate/text":
            case "/translate/audio":
                // No translator can be had here: the text comes back marked with the target language ("[es] text").
                // A system notice (isNotifications) that has a mid is sent without its text: the server's own notice gives it.
                String original = str(body, "msgBody");
                JsonObject ofNotice = original.isEmpty() && "true".equals(str(body, "isNotifications")) ? find(notifications, "mid", str(body, "msg_id")) : null;
                if (ofNotice != null && str(ofNotice, "to").equals(me)) original = str(ofNotice, "msg_body");
                JsonObject translated = item("msgId", str(body, "msg_id"), "msgBody", original);
                translated.addProperty("translateText", "[" + str(body, "target_language") + "] " + original);
                return ok(translated);
            case "/chat/popular/options":
                JsonObject options = new JsonObject();
                options.add("list", array(java.util.Collections.singletonList(item("id", 1, "title", "Popular"))));
                options.addProperty("currentId", 0);
                return ok(options);
            case "/chat/request":
                return call(me, aid, intOf(q.get("call_type"), 0), intOf(q.get("from_type"), 1));
            case "/chat/history":
                List<JsonObject> rows = new ArrayList<>();
                for (int i = calls.size() - 1; i >= 0; i--) {
                    JsonObject c = calls.get(i);
                    boolean caller = str(c, "from").equals(me);
                    if (!caller && !str(c, "to").equals(me)) continue;
                    String other = caller ? str(c, "to") : str(c, "from");
                    JsonObject row = item("aid", other, "name", str(users.get(other), "name"), "head", str(users.get(other), "head"), "record_id", str(c, "cid"));
                    row.addProperty("ctime", c.get("ctime").getAsLong());
                    row.addProperty("whoCall", caller ? 1 : 0);
                    // Status 2 is a call that was never answered (the app shows it as missed).
                    row.addProperty("status", c.has("answered") ? 0 : 2);
                    rows.add(row);
                }
                return ok(page(rows, page));
            case "/user/evaluate/review":
                int good = 0, bad = 0;
                for (JsonObject score : scores) {
                    if (!str(score, "about").equals(me)) continue;
                    if (intOf(str(score, "score"), 0) > 0) good++; else bad++;
                }
                return ok(item("good_count", good, "bad_count", bad));
            case "/user/income/coins":
            case "/user/income/chats":
            case "/user/income/dollar":
                return ok(income(me, path.endsWith("dollar") ? "dollar" : "charm", q.get("day")));
            case "/user/banner/info":
                JsonObject photo = photo(me, q.get("img_id"));
                return photo == null ? error(404, "no such photo") : ok(photo);
            case "/msg/histories":
                return ok(history(me, aid, page));
            case "/msg/conversations":
                return ok(conversations(me, page));
            case "/msg/unread":
                JsonObject unread = new JsonObject();
                unread.addProperty("unread", unreadFor(me, null));
                return ok(unread);
            case "/msg/unread/clear":
                for (JsonObject m : messages) {
                    if (str(m, "toUid").equals(me) && str(m, "fromUid").equals(aid)) m.addProperty("read", true);
                }
                return ok(new JsonObject());
            case "/msg/history/delete":
                messages.removeIf(m -> str(m, "mid").equals(q.get("mid")) && involves(m, me));
                return ok(new JsonObject());
            case "/msg/conversation/delete":
                Set<String> aids = new LinkedHashSet<>();
                if (body.has("aid")) for (JsonElement e : body.getAsJsonArray("aid")) aids.add(e.getAsString());
                // Type 0 deletes every conversation of the caller, another type those of the aids given.
                boolean all = intOf(str(body, "type"), -1) == 0;
                messages.removeIf(m -> involves(m, me) && (all || aids.contains(str(m, "fromUid")) || aids.contains(str(m, "toUid"))));
                return ok(new JsonObject());
            case "/msg/quickReply/get":
                return ok(page(quickReplies.computeIfAbsent(me, k -> new ArrayList<>()), 1));
            case "/msg/quickReply/add":
                JsonObject reply = new JsonObject();
                reply.addProperty("reply_id", UUID.randomUUID().toString());
                reply.addProperty("reply_type", intOf(q.get("reply_type"), 0));
                reply.addProperty("reply_body", q.get("reply_body"));
                quickReplies.computeIfAbsent(me, k -> new ArrayList<>()).add(reply);
                return ok(reply);
            case "/msg/quickReply/del":
                quickReplies.computeIfAbsent(me, k -> new ArrayList<>()).removeIf(r -> str(r, "reply_id").equals(q.get("reply_id")));
                return ok(new JsonObject());
            case "/user/auto-reply":
                return ok(autoReplies.getOrDefault(me, new JsonObject()));
            case "/user/auto-reply/update":
                autoReplies.put(me, body);
                return ok(new JsonObject());
            case "/multiple/translate/lang-options":
                return ok(page(languages, page));
            case "/multiple/translate/update":
                profile.addProperty("translate_id", q.get("lang_id"));
                return ok(new JsonObject());
            case "/multiple/settings/random-call":
                profile.addProperty("random_call", intOf(q.get("random_call"), 0));
                return ok(new JsonObject());
            case "/user/anonymous":
                profile.addProperty("isAnonymous", intOf(q.get("action"), 0));
                return ok(new JsonObject());
            case "/payment/verify/google-pay":
            case "/payment/payssion/detail":
                // A web-paid order is verified by its id alone: its goods are the ones it was created for.
                if (!body.has("sku") && orders.containsKey(str(body, "order_id"))) body.addProperty("sku", orders.get(str(body, "order_id")));
                if (!paid(me, str(body, "sku"), str(body, "premium_id"), str(body, "orderId"), str(body, "order_id"))) return error(402, "unpaid");
                boolean first = statement(me, "gold").stream().noneMatch(e -> str(e, "title").equals("Recharge"));
                credit(me, body);
                return ok(verified(profile, body, first));
            case "/payment/premium/buy":
                if (!paid(me, q.get("pid"))) return error(402, "unpaid");
                addPremium(me, q.get("pid"));
                return ok(new JsonObject());
            case "/payment/goods":
                JsonObject store = new JsonObject();
                store.add("list", array(goods));
                store.add("pay_list", array(payMethods));
                return ok(store);
            case "/payment/premium/products":
                JsonObject products = new JsonObject();
                products.add("product", array(premiumProducts));
                return ok(products);
            case "/payment/payssion/create":
            case "/payment/mobikwik":
                // An order that nothing pays: its verification stays unpaid unless a test sets a purchase.
                JsonObject order = new JsonObject();
                order.addProperty("orderId", UUID.randomUUID().toString());
                orders.put(str(order, "orderId"), str(body, "pid"));
                order.addProperty("redirect_url", baseUrl() + "files/pay?order_id=" + str(order, "orderId"));
                order.addProperty("transitionUrl", baseUrl() + "files/pay");
                return ok(order);
            case "/payment/history":
                return ok(page(statement(me, "gold"), page));
            case "/payment/dollar/history":
                return ok(page(statement(me, "dollar"), page));
            case "/payment/customers":
                JsonObject contact = new JsonObject();
                contact.addProperty("email", "support@127.0.0.1");
                return ok(contact);
            case "/gift/list":
            case "/gift/backpack":
                JsonObject giftList = new JsonObject();
                giftList.addProperty("gold", profile.get("gold").getAsInt());
                giftList.add("list", path.equals("/gift/list") ? giftBeans() : new JsonArray());
                return ok(giftList);
            case "/gift/profile":
                return ok(receivedGifts(aid));
            case "/gift/send":
                JsonObject gift = find(gifts, "rid", String.valueOf(intOf(str(body, "giftid"), -1)));
                if (gift == null || !users.containsKey(str(body, "aid"))) return error(404, "no such gift or user");
                int cost = gift.get("price").getAsInt() * Math.max(1, intOf(str(body, "number"), 1));
                if (!spend(me, cost, "Gift " + str(gift, "name"), str(body, "aid"))) return error(402, "not enough coins");
                entry(str(body, "aid"), "charm", cost, 1, str(gift, "name"), me).addProperty("gift", str(gift, "rid"));
                JsonObject sent = new JsonObject();
                sent.addProperty("timestamp", System.currentTimeMillis() / 1000);
                // The gift stays in the two users' chat history as a gift message (its row reads msg_info).
                JsonObject given = item("mid", UUID.randomUUID().toString(), "fromUid", me, "toUid", str(body, "aid"), "name", str(profile, "name"), "fromHead", str(profile, "head"),
                        "msg_body", "", "msg_type", 5, "timestamp", sent.get("timestamp").getAsLong(), "ctime", now(), "stime", now());
                given.addProperty("read", false);
                given.add("msg_info", item("gid", gift.get("rid").getAsInt(), "gname", str(gift, "name"), "gicon", str(gift, "gicon"), "number", Math.max(1, intOf(str(body, "number"), 1))));
                messages.add(given);
                if (giftListener != null) giftListener.accept(item("aid", me, "sendName", str(profile, "name"), "head", str(profile, "head"), "receiveId", str(body, "aid"),
                        "receiveName", str(users.get(str(body, "aid")), "name"), "gid", gift.get("rid").getAsInt(), "gname", str(gift, "name"), "gicon", str(gift, "gicon"),
                        "gnum", Math.max(1, intOf(str(body, "number"), 1)), "price", gift.get("price").getAsInt(), "timestamp", sent.get("timestamp").getAsLong()));
                return ok(sent);
            case "/user/image/pay":
                JsonObject locked = photo(me, str(body, "img_id"));
                if (locked == null) return error(404, "no such photo");
                if (locked.get("isPaid").getAsInt() == 1) return ok(new JsonObject());
                if (!spend(me, PHOTO_PRICE, "Photo", str(body, "img_id").split("-")[0])) return error(402, "not enough coins");
                set(paidPhotos, me).add(str(body, "img_id"));
                return ok(new JsonObject());
            case "/video/buy":
                // A video's price is paid once; its owner watches it for free.
                JsonObject bought = find(videos, "vid", str(body, "vid"));
                if (bought == null) return error(404, "no such video");
                if (str(bought, "aid").equals(me) || set(boughtVideos, me).contains(str(bought, "vid"))) return ok(new JsonObject());
                if (!spend(me, bought.get("price").getAsInt(), "Video", str(bought, "aid"))) return error(402, "not enough coins");
                set(boughtVideos, me).add(str(bought, "vid"));
                return ok(new JsonObject());
            case "/video/upload":
                // The app sends only the url; a video's price (0: free) is the server's, here a test's own call sets it; its cover image is the server's own picture.
                videos.add(item("vid", String.valueOf(nextId++), "url", q.get("url"), "image", baseUrl() + "files/cover.png", "aid", me, "type", 1, "price", intOf(q.get("price"), 0), "ctime", now()));
                return ok(new JsonObject());
            case "/video/profile":
                List<JsonObject> owned = new ArrayList<>();
                for (JsonObject v : videos) if (str(v, "aid").equals(aid)) owned.add(v);
                return ok(page(owned, page));
            case "/video/delete":
                videos.removeIf(v -> str(v, "vid").equals(q.get("vid")) && str(v, "aid").equals(me));
                return ok(new JsonObject());
            case "/video/info":
                // The video with its owner's name and head, its price, and whether the caller follows the owner, likes it and has it (owns or bought it).
                JsonObject played = find(videos, "vid", q.get("vid"));
                if (played == null || !users.containsKey(str(played, "aid"))) return error(404, "no such video");
                JsonObject watched = played.deepCopy();
                watched.addProperty("name", str(users.get(str(played, "aid")), "name"));
                watched.addProperty("head", str(users.get(str(played, "aid")), "head"));
                watched.addProperty("isFollowed", set(following, me).contains(str(played, "aid")));
                watched.addProperty("is_like", set(likedVideos, me).contains(str(played, "vid")));
                watched.addProperty("paid", str(played, "aid").equals(me) || set(boughtVideos, me).contains(str(played, "vid")));
                return ok(watched);
            case "/video/like":
                if (find(videos, "vid", q.get("vid")) == null) return error(404, "no such video");
                toggle(set(likedVideos, me), q.get("vid"), intOf(q.get("mode"), 1) == 1);
                return ok(new JsonObject());
            case "/user/rank":
                return ok(rank(me, intOf(q.get("board"), 1), q.getOrDefault("when", "d")));
            case "/user/rank/history":
                JsonObject history = new JsonObject();
                history.add("every_day_top1", top1(intOf(q.get("rank_type"), 1), "d"));
                history.add("week_list_top1", top1(intOf(q.get("rank_type"), 1), "w"));
                return ok(history);
            case "/user/dailyTask/get":
                return ok(page(tasks(me, coinTasks, "c", "d"), 1));
            case "/user/dailyDollar/get":
                JsonObject dollars = page(tasks(me, dollarTasks, "dd", "d"), 1);
                dollars.add("weekly", array(tasks(me, weeklyDollarTasks, "dw", "w")));
                return ok(dollars);
            case "/user/dailyTask/pay":
                return claim(me, coinTasks, "c", "d", "gold", intOf(q.get("type"), 0));
            case "/user/dailyDollar/pay":
                JsonObject claimed = claim(me, dollarTasks, "dd", "d", "dollar", intOf(q.get("type"), 0));
                return claimed.get("code").getAsInt() == 0 ? claimed : claim(me, weeklyDollarTasks, "dw", "w", "dollar", intOf(q.get("type"), 0));
            case "/user/task/unget":
                JsonObject unget = new JsonObject();
                unget.addProperty("coins_task_unget", unclaimed(me, coinTasks, "c", "d"));
                unget.addProperty("dollar_task_unget", unclaimed(me, dollarTasks, "dd", "d") + unclaimed(me, weeklyDollarTasks, "dw", "w"));
                return ok(unget);
            case "/user/invite/history":
                return ok(invites(me, page));
            case "/user/bind/host":
                String host = null;
                for (JsonObject u : users.values()) {
                    if (str(u, "invite_code").equals(q.get("invite_code"))) host = str(u, "aid");
                }
                if (host == null || host.equals(me)) return error(404, "no such invite code");
                if (invitedBy.containsKey(me)) return error(409, "already bound");
                invitedBy.put(me, host);
                return ok(new JsonObject());
            case "/multiple/customers":
                JsonObject careInfo = item("uid", CUSTOMER_CARE, "name", str(users.get(CUSTOMER_CARE), "name"), "head", "", "rid", CUSTOMER_CARE);
                return ok(careInfo);
            case "/multiple/wheel/options":
                boolean vip = intOf(q.get("spin_type"), 1) == 2;
                JsonObject wheel = new JsonObject();
                wheel.add("prize_conf", array(wheelPrizes));
                wheel.addProperty("deduct_coin", vip ? 0 : WHEEL_COST);
                wheel.addProperty("last_spin_gold", lastSpin.getOrDefault(me, 0));
                wheel.addProperty("can_start", (vip ? premiumUntil.getOrDefault(me, 0L) > now() : profile.get("gold").getAsInt() >= WHEEL_COST) ? 1 : 0);
                return ok(wheel);
            case "/multiple/wheel/start":
            case "/multiple/spin/vip":
                boolean vipSpin = path.equals("/multiple/spin/vip");
                if (vipSpin && premiumUntil.getOrDefault(me, 0L) <= now()) return error(403, "premium only");
                if (!vipSpin && !spend(me, WHEEL_COST, "Lucky wheel", null)) return error(402, "not enough coins");
                // The prizes come round in turn, so every spin's prize is known from the ones before it.
                JsonObject prize = wheelPrizes.get(spins++ % wheelPrizes.size());
                int won = intOf(str(prize, "prize"), 0);
                entry(me, "gold", won, 1, "Lucky wheel prize", null);
                lastSpin.put(me, won);
                JsonObject spin = item("gold", profile.get("gold").getAsInt(), "prize_id", prize.get("id").getAsInt(), "prize_reward", won);
                spin.addProperty("id", prize.get("id").getAsInt());
                spin.addProperty("coins", won);
                spin.add("gift_list", new JsonArray());
                return ok(spin);
            case "/match/request":
                List<String> candidates = others(me);
                if (candidates.isEmpty()) return error(404, "no one to match");
                List<JsonObject> mine = matches.computeIfAbsent(me, k -> new ArrayList<>());
                String match = candidates.get(mine.size() % candidates.size());
                JsonObject partner = item("aid", match, "name", str(users.get(match), "name"), "head", str(users.get(match), "head"), "rid", intOf(match, 0));
                partner.addProperty("ctime", now());
                mine.add(0, partner);
                // The matched user's history lists the match too.
                matches.computeIfAbsent(match, k -> new ArrayList<>()).add(0, item("aid", me, "name", str(profile, "name"), "head", str(profile, "head"), "rid", intOf(me, 0), "ctime", now()));
                JsonObject matched = partner.deepCopy();
                matched.addProperty("matchId", UUID.randomUUID().toString());
                matched.addProperty("timestamp", now());
                if (pushListener != null) pushListener.accept(item("to", match, "matchId", str(matched, "matchId"), "aid", me, "name", str(profile, "name"), "head", str(profile, "head")));
                return ok(matched);
            case "/match/history":
                return ok(page(matches.getOrDefault(me, new ArrayList<>()), page));
            case "/multiple/check-version":
                return ok(offeredVersion);
            case "/multiple/banners":
                JsonObject bannerList = new JsonObject();
                JsonArray shown = new JsonArray();
                banners.forEach(shown::add);
                bannerList.add("list", shown);
                return ok(bannerList);
            case "/user/banner/profile":
                return users.containsKey(aid) ? ok(banners(me, aid)) : error(404, "no such user");
            case "/chat/score/options":
                // What a call's rating offers (the server's own choices) and the coins it promises.
                JsonObject scoreOptions = item("evaluate_reward", EVALUATE_REWARD);
                scoreOptions.add("satisfied", gson.toJsonTree(java.util.Arrays.asList("Beautiful", "Good talk", "Clear video")));
                scoreOptions.add("unsatisfied", gson.toJsonTree(java.util.Arrays.asList("Rude", "Poor video")));
                return ok(scoreOptions);
            case "/chat/score":
                JsonObject rated = find(calls, "cid", str(body, "cid"));
                if (rated != null) {
                    JsonObject score = body.deepCopy();
                    score.addProperty("about", str(rated, "from").equals(me) ? str(rated, "to") : str(rated, "from"));
                    scores.add(score);
                    entry(me, "gold", EVALUATE_REWARD, 1, "Rating reward", null);
                    // The rated user hears of it: a good (1) or bad (2) review, a bad one at level 2 once it is not the first.
                    int bads = 0;
                    for (JsonObject s : scores) if (str(s, "about").equals(str(score, "about")) && intOf(str(s, "score"), 0) <= 0) bads++;
                    JsonObject review = item("evaluate_type", intOf(str(score, "score"), 0) > 0 ? 1 : 2, "level", Math.min(bads, 2), "name", str(profile, "name"), "aid", me);
                    if (pushListener != null) pushListener.accept(item("to", str(score, "about"), "type", 1, "desc", review.toString()));
                }
                return ok(new JsonObject());
            case "/multiple/push-token/update":
                // The device the server's pushes go to: kept on the user (/user/me/info shows it).
                profile.addProperty("push_token", q.get("push_token"));
                return ok(new JsonObject());
            case "/user/feedback":
            case "/multiple/tipoff":
            case "/video/upload/daily_video":
                JsonObject record = body.deepCopy();
                for (Map.Entry<String, String> e : q.entrySet()) record.addProperty(e.getKey(), e.getValue());
                record.addProperty("path", path);
                record.addProperty("from", me);
                received.add(record);
                return ok(new JsonObject());
            default:
                return emptyAnswer(path, page);
        }
    }

    /** Lists the server has nothing for come back empty; single reads come back as empty objects. */
    private JsonObject emptyAnswer(String path, int page) {
        if (path.contains("history") || path.equals("/msg/officials") || path.equals("/msg/system/notification")) {
            return ok(page(new ArrayList<>(), page));
        }
        return ok(new JsonObject());
    }

    private JsonObject login(JsonObject info) {
        // One account per signed-in identity of a sign-in type (a login without one: per upi, else a new account).
        String account = str(info, "type") + ":" + (info.has("openid") ? str(info, "openid") : info.has("upi") ? str(info, "upi") : UUID.randomUUID().toString());
        String uid = accounts.get(account);
        if (uid == null || !users.containsKey(uid)) {
            uid = String.valueOf(nextId++);
            accounts.put(account, uid);
            JsonObject user = new JsonObject();
            user.addProperty("aid", uid);
            user.addProperty("name", info.has("name") ? str(info, "name") : "User" + uid);
            user.addProperty("head", str(info, "head"));
            user.addProperty("birthday", str(info, "birthday"));
            user.addProperty("gold", 0);
            user.addProperty("dollar", 0);
            user.addProperty("invite_code", uid);
            // Its numeric ID (the screens show it; a call's stream goes by it).
            user.addProperty("rid", Integer.parseInt(uid));
            // A new account takes voice and video calls.
            user.addProperty("accept_voice", 1);
            user.addProperty("accept_talk", 1);
            users.put(uid, user);
        }
        lastLogin.put(uid, now());
        String session = UUID.randomUUID().toString();
        sessions.put(session, uid);
        JsonObject answer = new JsonObject();
        answer.addProperty("uid", uid);
        answer.addProperty("session", session);
        return answer;
    }

    private JsonObject config() {
        JsonObject config = new JsonObject();
        config.addProperty("timestamp", System.currentTimeMillis() / 1000);
        // Seconds in the background before the app reports its screen again, and the recharge to VIP (the app's defaults).
        config.addProperty("freeze_time", 35);
        config.addProperty("vip_target", VIP_TARGET);
        // The prices a minute the stand-in charges (chat/request): the same for premium and VIP users.
        for (String tier : new String[]{"", "_premium", "_vip"}) {
            config.addProperty("video_call_cost_coins" + tier, VIDEO_CALL_COST);
            config.addProperty("voice_call_cost_coins" + tier, VOICE_CALL_COST);
        }
        return config;
    }

    private JsonObject myInfo(String me) {
        JsonObject info = users.get(me).deepCopy();
        info.addProperty("follower", followersOf(me).size());
        info.addProperty("followed", set(following, me).size());
        info.addProperty("isPremium", premiumUntil.getOrDefault(me, 0L) > now());
        info.addProperty("recharged_total", statement(me, "gold").stream().filter(e -> str(e, "title").equals("Recharge")).mapToInt(e -> e.get("change").getAsInt()).sum());
        // Recharging the config's vip_target makes a user VIP (level 1 at least).
        if (info.get("recharged_total").getAsInt() >= VIP_TARGET && !(info.has("vip_level") && info.get("vip_level").getAsInt() > 1)) info.addProperty("vip_level", 1);
        if (premiumUntil.containsKey(me)) info.add("premiun_info", item("end", premiumUntil.get(me)));
        return info;
    }

    private JsonObject userInfo(String me, String aid) {
        JsonObject info = myInfo(aid);
        info.remove("gold");
        info.remove("push_token");
        info.addProperty("isFollowed", set(following, me).contains(aid) ? 1 : 0);
        info.addProperty("in_block", set(blocked, me).contains(aid) ? 1 : 0);
        // A user is online while one of their sessions is live; their first video is their profile's cover video.
        info.addProperty("status", sessions.containsValue(aid) ? 1 : 0);
        JsonObject cover = find(videos, "aid", aid);
        if (cover != null) info.add("video_info", item("video_url", str(cover, "url")));
        return info;
    }

    private JsonObject sendMessage(String me, JsonObject body) {
        String to = str(body, "aid");
        if (!users.containsKey(to) || to.equals(me)) return error(404, "no such user");
        if (set(blocked, to).contains(me)) return error(403, "blocked");
        JsonObject m = new JsonObject();
        m.addProperty("mid", body.has("mid") ? str(body, "mid") : UUID.randomUUID().toString());
        m.addProperty("fromUid", me);
        m.addProperty("toUid", to);
        m.addProperty("name", str(users.get(me), "name"));
        m.addProperty("fromHead", str(users.get(me), "head"));
        m.addProperty("msg_body", str(body, "msg_body"));
        m.addProperty("msg_type", body.has("msg_type") ? body.get("msg_type").getAsInt() : 0);
        if (body.has("msg_info")) m.add("msg_info", body.get("msg_info"));
        // The server stamps a message with its own time in seconds (the app's own stamp is its local row's key, in ms for a text).
        m.addProperty("timestamp", now());
        m.addProperty("read", false);
        m.addProperty("ctime", now());
        m.addProperty("stime", now());
        messages.add(m);
        if (messageListener != null) messageListener.accept(m.deepCopy());
        JsonObject answer = new JsonObject();
        answer.addProperty("mid", str(m, "mid"));
        return ok(answer);
    }

    /** The talk between me and aid, newest first. */
    private JsonObject history(String me, String aid, int page) {
        List<JsonObject> talk = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            JsonObject m = messages.get(i);
            if (involves(m, me) && involves(m, aid)) talk.add(m);
        }
        JsonObject answer = page(talk, page);
        answer.addProperty("aid", aid);
        return answer;
    }

    private JsonObject conversations(String me, int page) {
        Map<String, JsonObject> last = new LinkedHashMap<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            JsonObject m = messages.get(i);
            if (!involves(m, me)) continue;
            String other = str(m, "fromUid").equals(me) ? str(m, "toUid") : str(m, "fromUid");
            if (last.containsKey(other) || !users.containsKey(other)) continue;
            JsonObject item = bean(other);
            JsonObject msg = new JsonObject();
            msg.add("msgType", m.get("msg_type"));
            msg.add("msg", m.get("msg_body"));
            msg.add("timestamp", m.get("timestamp"));
            msg.add("fromUid", m.get("fromUid"));
            if (m.has("msg_info")) msg.add("msgInfo", m.get("msg_info"));
            item.add("msg", msg);
            item.addProperty("unread", unreadFor(me, other));
            last.put(other, item);
        }
        JsonObject answer = page(new ArrayList<>(last.values()), page);
        answer.addProperty("unread", unreadFor(me, null));
        return answer;
    }

    private int unreadFor(String me, String from) {
        int n = 0;
        for (JsonObject m : messages) {
            if (str(m, "toUid").equals(me) && !m.get("read").getAsBoolean()
                    && (from == null || str(m, "fromUid").equals(from))) n++;
        }
        return n;
    }

    private boolean paid(String me, String... products) {
        for (String product : products) {
            if (product != null && !product.isEmpty() && set(purchases, me).contains(product)) return true;
        }
        return false;
    }

    /** The verified order: its price as paid, its price in USD (fbPrice) and whether it was the user's first recharge. */
    private JsonObject verified(JsonObject profile, JsonObject body, boolean first) {
        JsonObject answer = new JsonObject();
        JsonObject pack = find(goods, "pid", str(body, "sku"));
        if (pack == null) pack = find(premiumProducts, "pid", str(body, "premium_id").isEmpty() ? str(body, "sku") : str(body, "premium_id"));
        String usd = pack == null ? "0" : str(pack, "default_price");
        answer.addProperty("currency", body.has("currency") ? str(body, "currency") : "USD");
        answer.addProperty("price", body.has("price") ? str(body, "price") : usd);
        answer.addProperty("fbPrice", usd);
        answer.addProperty("first_charge", first ? 1 : 0);
        answer.addProperty("gold", profile.get("gold").getAsInt());
        return answer;
    }

    private Set<String> followersOf(String me) {
        Set<String> result = new LinkedHashSet<>();
        for (Map.Entry<String, Set<String>> e : following.entrySet()) {
            if (e.getValue().contains(me) && users.containsKey(e.getKey())) result.add(e.getKey());
        }
        return result;
    }

    private List<String> others(String me) {
        List<String> result = new ArrayList<>();
        for (String id : users.keySet()) {
            if (!id.equals(me) && !id.equals(CUSTOMER_CARE) && !set(blocked, me).contains(id)) result.add(id);
        }
        return result;
    }

    private List<JsonObject> beans(Iterable<String> ids) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids) {
            if (users.containsKey(id)) list.add(bean(id));
        }
        return list;
    }

    private JsonObject bean(String id) {
        JsonObject user = users.get(id);
        JsonObject bean = new JsonObject();
        for (String field : new String[]{"aid", "name", "head", "country", "desc", "headbox"}) {
            if (user.has(field)) bean.add(field, user.get(field));
        }
        if (user.has("gender")) bean.add("gender", user.get("gender"));
        bean.addProperty("status", sessions.containsValue(id) ? 1 : 0);
        return bean;
    }

    /** A PageResult: the page's items under "list" and "next_page" when more follow. */
    private JsonObject page(List<JsonObject> items, int page) {
        int from = Math.min(items.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(items.size(), from + PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (JsonObject item : items.subList(from, to)) list.add(item);
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.addProperty("next_page", to < items.size());
        return answer;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Where a ranking or task period began: "h" the last hour, "w" this week (from Monday), else today (UTC). */
    private static long since(String when) {
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
        if (when.equals("h")) return now() - 3600;
        if (when.equals("w")) today = today.with(java.time.DayOfWeek.MONDAY);
        return today.atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond();
    }

    /** A ledger line; gold and dollars also change the owner's balance (action 1 adds, 2 takes). */
    private JsonObject entry(String owner, String unit, int change, int action, String title, String peer) {
        JsonObject e = new JsonObject();
        e.addProperty("rid", ledger.size() + 1);
        e.addProperty("owner", owner);
        e.addProperty("unit", unit);
        e.addProperty("action", action);
        e.addProperty("change", change);
        e.addProperty("title", title);
        e.addProperty("desc", peer == null ? "" : str(users.getOrDefault(peer, new JsonObject()), "name"));
        if (peer != null) e.addProperty("aid", peer);
        e.addProperty("ctime", now());
        ledger.add(e);
        JsonObject user = users.get(owner);
        if (user != null && user.has(unit)) user.addProperty(unit, user.get(unit).getAsInt() + (action == 1 ? change : -change));
        return e;
    }

    private boolean spend(String me, int cost, String title, String peer) {
        if (users.get(me).get("gold").getAsInt() < cost) return false;
        entry(me, "gold", cost, 2, title, peer);
        return true;
    }

    /** A verified order pays out once: the gold of its pack, or the days of its premium product. */
    private void credit(String me, JsonObject body) {
        String orderId = body.has("orderId") ? str(body, "orderId") : str(body, "order_id");
        if (!orderId.isEmpty() && !creditedOrders.add(orderId)) return;
        JsonObject pack = find(goods, "pid", str(body, "sku"));
        int vip = vipLevel(me);
        if (pack != null) entry(me, "gold", pack.get("gold").getAsInt(), 1, "Recharge", null);
        addPremium(me, str(body, "premium_id").isEmpty() ? str(body, "sku") : str(body, "premium_id"));
        if (vipLevel(me) > vip) notifyVip(me, vip, vipLevel(me));
    }

    private int vipLevel(String me) {
        JsonObject info = myInfo(me);
        return info.has("vip_level") ? info.get("vip_level").getAsInt() : 0;
    }

    /** A VIP level reached: a system notice (msg_type 24), which the chat stand-in also pushes to the user as a system message. */
    private void notifyVip(String uid, int oldLevel, int newLevel) {
        JsonObject notice = item("mid", UUID.randomUUID().toString(), "to", uid, "msg_body", "VIP " + newLevel, "msg_type", 24, "ctime", now());
        notice.addProperty("timestamp", now());
        notice.add("msg_info", item("oldLevel", oldLevel, "newLevel", newLevel));
        notifications.add(notice);
        if (messageListener != null) messageListener.accept(item("mid", str(notice, "mid"), "fromUid", "", "toUid", uid, "name", "", "msg_body", str(notice, "msg_body"),
                "msg_type", 24, "timestamp", now(), "system", 1, "vip_level", newLevel));
    }

    private void addPremium(String me, String pid) {
        JsonObject product = find(premiumProducts, "pid", pid);
        if (product == null) return;
        long from = Math.max(now(), premiumUntil.getOrDefault(me, 0L));
        premiumUntil.put(me, from + product.get("days").getAsInt() * 86400L);
    }

    private List<JsonObject> statement(String me, String unit) {
        List<JsonObject> lines = new ArrayList<>();
        for (int i = ledger.size() - 1; i >= 0; i--) {
            JsonObject e = ledger.get(i);
            if (str(e, "owner").equals(me) && str(e, "unit").equals(unit)) lines.add(e);
        }
        return lines;
    }

    /** The gift list; a gift whose bundle the stand-in holds points at it, with its md5 and length. */
    private JsonArray giftBeans() {
        JsonArray list = new JsonArray();
        for (JsonObject g : gifts) {
            JsonObject bean = g.deepCopy();
            String name = "gift_" + str(g, "rid") + ".zip";
            byte[] file = files.get(name);
            bean.addProperty("url", file == null ? "" : baseUrl() + "files/" + name);
            bean.addProperty("md5", file == null ? "" : md5(file));
            bean.addProperty("length", file == null ? 0 : file.length);
            bean.addProperty("status", 1);
            bean.addProperty("minSendNumber", 1);
            JsonArray numbers = new JsonArray();
            numbers.add(1);
            bean.add("sendNum", numbers);
            list.add(bean);
        }
        return list;
    }

    private JsonObject receivedGifts(String aid) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject e : ledger) {
            if (str(e, "owner").equals(aid) && e.has("gift")) counts.merge(str(e, "gift"), 1, Integer::sum);
        }
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, Integer> c : counts.entrySet()) {
            JsonObject g = find(gifts, "rid", c.getKey());
            list.add(item("gid", c.getKey(), "gname", str(g, "name"), "gicon", "", "number", c.getValue()));
        }
        JsonObject answer = new JsonObject();
        answer.add("list", array(list));
        return answer;
    }

    /** Board 2 ranks the gold that users received as gifts (charm), the others the gold they spent (wealth). */
    private List<Map.Entry<String, Integer>> scores(int board, String when) {
        long from = since(when);
        Map<String, Integer> score = new HashMap<>();
        for (JsonObject e : ledger) {
            boolean counts = board == 2 ? str(e, "unit").equals("charm") : str(e, "unit").equals("gold") && e.get("action").getAsInt() == 2;
            if (counts && e.get("ctime").getAsLong() >= from && users.containsKey(str(e, "owner"))) {
                score.merge(str(e, "owner"), e.get("change").getAsInt(), Integer::sum);
            }
        }
        List<Map.Entry<String, Integer>> ranked = new ArrayList<>(score.entrySet());
        ranked.sort((a, b) -> b.getValue() - a.getValue());
        return ranked;
    }

    private JsonObject rankBean(String id, int index, int score) {
        JsonObject user = users.get(id);
        JsonObject bean = item("index", index, "username", str(user, "name"), "head", str(user, "head"), "gold", score, "aid", id);
        bean.addProperty("headbox", str(user, "headbox"));
        bean.addProperty("gender", user.has("gender") ? user.get("gender").getAsInt() : 0);
        bean.addProperty("isAnonymous", user.has("isAnonymous") ? user.get("isAnonymous").getAsInt() : 0);
        bean.addProperty("isPremium", premiumUntil.getOrDefault(id, 0L) > now());
        // Online (1) while one of the user's sessions is live, as the profiles say; offline (0) otherwise.
        bean.addProperty("status", sessions.containsValue(id) ? 1 : 0);
        return bean;
    }

    private JsonObject rank(String me, int board, String when) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject self = rankBean(me, 0, 0);
        for (Map.Entry<String, Integer> e : scores(board, when)) {
            JsonObject bean = rankBean(e.getKey(), list.size() + 1, e.getValue());
            if (e.getKey().equals(me)) self = bean;
            list.add(bean);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("type", list.isEmpty() ? 0 : 3);
        answer.add("self", self);
        answer.add("board", array(list));
        return answer;
    }

    /** The leader of the day or week, as the history keeps them (this stand-in remembers only the current ones). */
    private JsonArray top1(int board, String when) {
        JsonArray list = new JsonArray();
        List<Map.Entry<String, Integer>> ranked = scores(board, when);
        if (ranked.isEmpty()) return list;
        JsonObject bean = rankBean(ranked.get(0).getKey(), 1, ranked.get(0).getValue());
        JsonObject top = item("aid", str(bean, "aid"), "username", str(bean, "username"), "head", str(bean, "head"), "gender", bean.get("gender").getAsInt());
        top.add("isAnonymous", bean.get("isAnonymous"));
        top.addProperty("status", 0);
        // The day the period began, as the app reads it: 0 Sunday .. 6 Saturday.
        top.addProperty("week", String.valueOf(java.time.Instant.ofEpochSecond(since(when)).atZone(java.time.ZoneOffset.UTC).getDayOfWeek().getValue() % 7));
        list.add(top);
        return list;
    }

    private int progress(String me, String counts, long from) {
        int n = 0;
        if (counts.equals("login")) return lastLogin.getOrDefault(me, 0L) >= from ? 1 : 0;
        if (counts.equals("sent")) {
            for (JsonObject m : messages) if (str(m, "fromUid").equals(me) && m.get("ctime").getAsLong() >= from) n++;
            return n;
        }
        if (counts.equals("videos")) {
            for (JsonObject v : videos) if (str(v, "aid").equals(me) && v.get("ctime").getAsLong() >= from) n++;
            return n;
        }
        for (JsonObject e : ledger) {
            boolean gift = counts.equals("giftsSent") ? str(e, "unit").equals("gold") && str(e, "title").startsWith("Gift ") : e.has("gift");
            if (gift && str(e, "owner").equals(me) && e.get("ctime").getAsLong() >= from) n++;
        }
        return n;
    }

    private String claimKey(String prefix, String when, JsonObject task) {
        return prefix + ":" + str(task, "type") + ":" + since(when);
    }

    private List<JsonObject> tasks(String me, List<JsonObject> defs, String prefix, String when) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject def : defs) {
            JsonObject task = def.deepCopy();
            task.remove("counts");
            task.addProperty("process", Math.min(def.get("target").getAsInt(), progress(me, str(def, "counts"), since(when))));
            task.addProperty("has_pay", set(claimedTasks, me).contains(claimKey(prefix, when, def)) ? 1 : 0);
            list.add(task);
        }
        return list;
    }

    private int unclaimed(String me, List<JsonObject> defs, String prefix, String when) {
        int n = 0;
        for (JsonObject task : tasks(me, defs, prefix, when)) {
            if (task.get("has_pay").getAsInt() == 0 && task.get("process").getAsInt() >= task.get("target").getAsInt()) n++;
        }
        return n;
    }

    /** A reached, unclaimed task pays its reward once per period. */
    private JsonObject claim(String me, List<JsonObject> defs, String prefix, String when, String unit, int type) {
        for (JsonObject task : tasks(me, defs, prefix, when)) {
            if (task.get("type").getAsInt() != type) continue;
            if (task.get("has_pay").getAsInt() == 1) return error(409, "already received");
            if (task.get("process").getAsInt() < task.get("target").getAsInt()) return error(403, "task not done");
            set(claimedTasks, me).add(claimKey(prefix, when, task));
            entry(me, unit, task.get("reward").getAsInt(), 1, str(task, "name"), null);
            return ok(new JsonObject());
        }
        return error(404, "no such task");
    }

    private JsonObject invites(String me, int page) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, String> e : invitedBy.entrySet()) {
            if (!e.getValue().equals(me) || !users.containsKey(e.getKey())) continue;
            int recharge = 0;
            for (JsonObject line : statement(e.getKey(), "gold")) {
                if (str(line, "title").equals("Recharge")) recharge += line.get("change").getAsInt();
            }
            JsonObject user = users.get(e.getKey());
            // The stand-in pays inviters no share of a recharge, so gain stays 0.
            list.add(item("aid", e.getKey(), "name", str(user, "name"), "head", str(user, "head"), "recharge", recharge, "gain", 0));
        }
        JsonObject answer = page(list, page);
        answer.addProperty("totalInvite", list.size());
        answer.addProperty("totalGain", 0);
        return answer;
    }

    /** A user's photos are the banner urls of the profile; those at the positions of its "index" list are private. */
    private JsonObject banners(String me, String aid) {
        JsonObject user = users.get(aid);
        JsonArray free = new JsonArray();
        JsonArray locked = new JsonArray();
        int count = user.has("banner") && user.get("banner").isJsonArray() ? user.getAsJsonArray("banner").size() : 0;
        for (int i = 0; i < count; i++) {
            JsonObject b = photo(me, aid + "-" + i);
            (b.get("isPrivate").getAsInt() == 1 ? locked : free).add(b);
        }
        JsonObject answer = new JsonObject();
        answer.add("free_banner", free);
        answer.add("private_banner", locked);
        answer.addProperty("head", str(user, "head"));
        return answer;
    }

    /** Photo AID-N: the profile's N-th banner url, as the caller sees it (a private one is paid once per caller). */
    private JsonObject photo(String me, String id) {
        String[] parts = id == null ? new String[0] : id.split("-");
        JsonObject user = parts.length == 2 ? users.get(parts[0]) : null;
        int n = parts.length == 2 ? intOf(parts[1], -1) : -1;
        if (user == null || !user.has("banner") || n < 0 || n >= user.getAsJsonArray("banner").size()) return null;
        boolean isPrivate = user.has("index") && user.getAsJsonArray("index").contains(new com.google.gson.JsonPrimitive(n));
        boolean paid = !isPrivate || parts[0].equals(me) || set(paidPhotos, me).contains(id);
        JsonObject b = item("img_id", id, "url", user.getAsJsonArray("banner").get(n).getAsString(), "type", 0, "isPrivate", isPrivate ? 1 : 0);
        b.addProperty("isPaid", paid ? 1 : 0);
        b.addProperty("price", isPrivate ? PHOTO_PRICE : 0);
        return b;
    }

    /** A call request: the callee must be a user who has not blocked the caller, and the caller must have the gold of one minute (code 1 otherwise). */
    private JsonObject call(String me, String aid, int type, int fromType) {
        if (aid == null || !users.containsKey(aid) || aid.equals(me)) return error(404, "no such user");
        if (set(blocked, aid).contains(me)) return error(403, "blocked");
        int speed = type == 0 ? VIDEO_CALL_COST : VOICE_CALL_COST;
        int gold = users.get(me).get("gold").getAsInt();
        if (gold < speed) return error(1, "gold not enough");
        JsonObject c = item("cid", UUID.randomUUID().toString(), "from", me, "to", aid, "ctime", now(), "speed", speed);
        calls.add(c);
        if (pushListener != null) pushListener.accept(item("to", aid, "cid", str(c, "cid"), "aid", me, "name", str(users.get(me), "name"), "head", str(users.get(me), "head"), "type", type, "speed", speed, "from_type", fromType));
        JsonObject msg = item("cid", str(c, "cid"), "aid", aid, "name", str(users.get(aid), "name"), "type", type, "speed", speed);
        msg.addProperty("gender", users.get(aid).has("gender") ? users.get(aid).get("gender").getAsInt() : 0);
        msg.addProperty("timestamp", System.currentTimeMillis());
        msg.addProperty("leftGold", gold);
        msg.addProperty("leftMinutes", gold / speed);
        msg.addProperty("isSelfCaller", true);
        msg.addProperty("from_type", fromType);
        return ok(msg);
    }

    /** A host's income of a day (GMT+5:30, the app's report zone) and of the week ending that day: one line per ledger title. */
    private JsonObject income(String me, String unit, String day) {
        java.time.ZoneOffset zone = java.time.ZoneOffset.ofHoursMinutes(5, 30);
        java.time.LocalDate date;
        try {
            date = java.time.LocalDate.parse(day);
        } catch (RuntimeException e) {
            date = java.time.LocalDate.now(zone);
        }
        long end = date.plusDays(1).atStartOfDay(zone).toEpochSecond();
        JsonObject answer = new JsonObject();
        answer.addProperty("time", date.toString());
        answer.add("day_list_res", incomeLines(me, unit, date.atStartOfDay(zone).toEpochSecond(), end));
        answer.add("week_list_res", incomeLines(me, unit, date.minusDays(6).atStartOfDay(zone).toEpochSecond(), end));
        answer.add("big_gift_list", new JsonArray());
        return answer;
    }

    private JsonArray incomeLines(String me, String unit, long from, long to) {
        Map<String, Integer> totals = new LinkedHashMap<>();
        for (JsonObject e : ledger) {
            long t = e.get("ctime").getAsLong();
            if (str(e, "owner").equals(me) && str(e, "unit").equals(unit) && e.get("action").getAsInt() == 1 && t >= from && t < to) {
                totals.merge(str(e, "title"), e.get("change").getAsInt(), Integer::sum);
            }
        }
        JsonArray lines = new JsonArray();
        for (Map.Entry<String, Integer> t : totals.entrySet()) {
            lines.add(item("action", 1, "act_type", 1, "act_title", t.getKey(), "total", t.getValue()));
        }
        return lines;
    }

    /** The picture of the wheel's prizes and of a video's cover: a small solid PNG. */
    private static byte[] png() {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) image.setRGB(x, y, 0xFFC107);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (str(o, key).equals(value)) return o;
        }
        return null;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject o : items) array.add(o);
        return array;
    }

    /** A JSON object from key, value pairs (numbers stay numbers). */
    private static JsonObject item(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] instanceof Number) o.addProperty((String) pairs[i], (Number) pairs[i + 1]);
            else o.addProperty((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        return o;
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean involves(JsonObject m, String uid) {
        return str(m, "fromUid").equals(uid) || str(m, "toUid").equals(uid);
    }

    private static void toggle(Set<String> set, String id, boolean add) {
        if (add) set.add(id); else set.remove(id);
    }

    private static Set<String> set(Map<String, Set<String>> map, String key) {
        return map.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }

    private static JsonObject ok(JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "success");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject error(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int intOf(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            try {
                query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return query;
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
        String text = buffer.toString("UTF-8").trim();
        if (text.isEmpty()) return new JsonObject();
        JsonElement parsed = JsonParser.parseString(text);
        return parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
    }
}
