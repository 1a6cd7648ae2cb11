/*
 * Stand-in for the app's backend (the REST server behind ApiService). It is not the real server:
 * a small HTTP server on 127.0.0.1 (the JDK's HttpServer) that answers the paths ApiService calls
 * in the wrapper the app reads ({"code":0,"msg":..,"data":..}) and keeps in memory what the app
 * sends, so that a later read returns it. Payments answer unpaid unless a test calls setPurchase.
 */
package com.obnotro.pure.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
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

public final class BackendStub {

    /** Items per page of every list answer. */
    public static final int PAGE_SIZE = 20;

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
    private int nextId = 10001;
    private Consumer<JsonObject> messageListener;

    private BackendStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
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

    /** Hears each chat message sent over REST (the chat stand-in pushes it to the receiver). */
    public synchronized void setMessageListener(Consumer<JsonObject> listener) {
        messageListener = listener;
    }

    /** The uid that a live session belongs to, or null (the chat stand-in checks logins with it). */
    public synchronized String uidOfSession(String session) {
        return session == null ? null : sessions.get(session);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            JsonObject body = readBody(exchange.getRequestBody());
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

    /** The caller is known by the session (or uid) the app sends as a header or query parameter. */
    private String caller(HttpExchange exchange, Map<String, String> query) {
        String session = exchange.getRequestHeaders().getFirst("session");
        if (session == null) session = query.get("session");
        if (session != null && sessions.containsKey(session)) return sessions.get(session);
        String uid = exchange.getRequestHeaders().getFirst("uid");
        if (uid == null) uid = query.get("uid");
        return uid != null && users.containsKey(uid) ? uid : null;
    }

    private JsonObject route(String path, Map<String, String> q, JsonObject body, String me) {
        if (path.equals("/user/login")) return ok(login(body));
        if (path.equals("/multiple/configs")) return ok(config());
        if (me == null) return error(401, "not logged in");
        JsonObject profile = users.get(me);
        String aid = q.get("aid");
        int page = Math.max(1, intOf(q.get("page"), 1));
        switch (path) {
            case "/user/logout":
                sessions.values().removeIf(me::equals);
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
                toggle(set(following, me), aid, intOf(q.get("action"), 1) == 1);
                return ok(new JsonObject());
            case "/user/block/update":
                if (!users.containsKey(aid)) return error(404, "no such user");
                toggle(set(blocked, me), aid, intOf(q.get("action"), 1) == 1);
                return ok(new JsonObject());
            case "/user/following":
                return ok(page(beans(set(following, me)), page));
            case "/user/followers":
                return ok(page(beans(followersOf(me)), page));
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
            case "/chat/recommend":
                return ok(page(beans(others(me)), page));
            case "/msg/send":
            case "/msg/custom/send":
                return ok(sendMessage(me, body));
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
                messages.removeIf(m -> involves(m, me) && (aids.contains(str(m, "fromUid")) || aids.contains(str(m, "toUid"))));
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
            case "/multiple/translate/update":
                profile.addProperty("languageCode", q.get("lang_id"));
                return ok(new JsonObject());
            case "/multiple/settings/random-call":
                profile.addProperty("random_call", intOf(q.get("random_call"), 0));
                return ok(new JsonObject());
            case "/user/anonymous":
                profile.addProperty("isAnonymous", intOf(q.get("action"), 0));
                return ok(new JsonObject());
            case "/payment/verify/google-pay":
            case "/payment/payssion/detail":
                return paid(me, str(body, "sku"), str(body, "premium_id"), str(body, "orderId"), str(body, "order_id")) ? ok(verified(profile, body)) : error(402, "unpaid");
            case "/payment/premium/buy":
                return paid(me, q.get("pid")) ? ok(new JsonObject()) : error(402, "unpaid");
            case "/user/image/pay":
            case "/video/buy":
            case "/gift/send":
                // Nothing here sells coins, so a user's gold only grows through a test's purchase.
                return profile.get("gold").getAsInt() > 0 ? ok(new JsonObject()) : error(402, "not enough coins");
            case "/user/feedback":
            case "/chat/score":
            case "/multiple/tipoff":
            case "/multiple/push-token/update":
            case "/video/like":
            case "/video/upload":
            case "/video/upload/daily_video":
            case "/user/bind/host":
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
        if (path.contains("history") || path.equals("/msg/officials") || path.equals("/msg/system/notification")
                || path.equals("/video/profile") || path.equals("/user/dailyTask/get")
                || path.equals("/multiple/translate/lang-options")) {
            return ok(page(new ArrayList<>(), page));
        }
        return ok(new JsonObject());
    }

    private JsonObject login(JsonObject info) {
        String account = str(info, "type") + ":" + (info.has("upi") ? str(info, "upi") : UUID.randomUUID().toString());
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
            users.put(uid, user);
        }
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
        return config;
    }

    private JsonObject myInfo(String me) {
        JsonObject info = users.get(me).deepCopy();
        info.addProperty("follower", followersOf(me).size());
        info.addProperty("followed", set(following, me).size());
        info.addProperty("isPremium", !set(purchases, me).isEmpty());
        return info;
    }

    private JsonObject userInfo(String me, String aid) {
        JsonObject info = myInfo(aid);
        info.remove("gold");
        info.addProperty("isFollowed", set(following, me).contains(aid) ? 1 : 0);
        info.addProperty("in_block", set(blocked, me).contains(aid) ? 1 : 0);
        return info;
    }

    private JsonObject sendMessage(String me, JsonObject body) {
        String to = str(body, "aid");
        if (!users.containsKey(to)) return error(404, "no such user");
        if (set(blocked, to).contains(me)) return error(403, "blocked");
        JsonObject m = new JsonObject();
        m.addProperty("mid", body.has("mid") ? str(body, "mid") : UUID.randomUUID().toString());
        m.addProperty("fromUid", me);
        m.addProperty("toUid", to);
        m.addProperty("fromName", str(users.get(me), "name"));
        m.addProperty("fromHead", str(users.get(me), "head"));
        m.addProperty("msg", str(body, "msgBody"));
        m.addProperty("msgType", body.has("msgType") ? body.get("msgType").getAsInt() : 0);
        if (body.has("msgInfo")) m.add("info", body.get("msgInfo"));
        m.addProperty("timestamp", body.has("timestamp") ? body.get("timestamp").getAsLong() : System.currentTimeMillis() / 1000);
        m.addProperty("read", false);
        messages.add(m);
        if (messageListener != null) messageListener.accept(m.deepCopy());
        JsonObject answer = new JsonObject();
        answer.addProperty("mid", str(m, "mid"));
        return answer;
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
            msg.add("msgType", m.get("msgType"));
            msg.add("msg", m.get("msg"));
            msg.add("timestamp", m.get("timestamp"));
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

    private JsonObject verified(JsonObject profile, JsonObject body) {
        JsonObject answer = new JsonObject();
        answer.addProperty("currency", str(body, "currency"));
        answer.addProperty("price", str(body, "price"));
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
            if (!id.equals(me) && !set(blocked, me).contains(id)) result.add(id);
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
