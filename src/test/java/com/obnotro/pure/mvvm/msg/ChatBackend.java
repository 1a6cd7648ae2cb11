/*
 * Sets up a second user, the peer, beside the signed-in user so chat tests can act from both sides
 * of one conversation. The constructor logs the peer in through user/login and keeps both uids and
 * sessions. UserInfo.INSTANCE is the shared state that says who a request is from, so asPeer
 * switches it to the peer for one call and always switches it back. slowNetwork sends RxJava's io
 * scheduler to one thread that is held on a latch. stop undoes that hook and stops the server, and
 * each test has to call it.
 */
package com.obnotro.pure.mvvm.msg;

import com.google.gson.JsonObject;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.mvvm.store.SignedInBackend;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The backend stand-in with the signed-in user and a second user, the peer, to talk to. */
final class ChatBackend {
    final SignedInBackend server;
    final String me;
    final String peer;
    private final String mySession;
    private final String peerSession;
    private ExecutorService network;

    ChatBackend() throws IOException {
        server = new SignedInBackend();
        me = UserInfo.INSTANCE.getUid();
        mySession = UserInfo.INSTANCE.getSession();
        // The signed-in user's uid and session were saved just above; both are put back after the
        // login so that only this one request runs without the signed-in session.
        UserInfo.INSTANCE.setSession("");
        JsonObject login = server.post("user/login", "{\"type\":1,\"name\":\"Peer\"}");
        peer = login.get("uid").getAsString();
        peerSession = login.get("session").getAsString();
        UserInfo.INSTANCE.setUid(me);
        UserInfo.INSTANCE.setSession(mySession);
    }

    /** A call to the stand-in as the peer. */
    JsonObject asPeer(String path, String json) throws IOException {
        UserInfo.INSTANCE.setUid(peer);
        UserInfo.INSTANCE.setSession(peerSession);
        try {
            return server.post(path, json);
        } finally {
            UserInfo.INSTANCE.setUid(me);
            UserInfo.INSTANCE.setSession(mySession);
        }
    }

    /** A text from the peer to the signed-in user. */
    void textFromPeer(String text) throws IOException {
        // The text goes into the JSON unescaped, so callers pass text with no quote or backslash.
        asPeer("msg/send", "{\"aid\":\"" + me + "\",\"msg_body\":\"" + text + "\",\"msg_type\":1}");
    }

    /** A slow network: the app's requests wait in one line, which moves once the latch is counted down. */
    CountDownLatch slowNetwork() {
        CountDownLatch go = new CountDownLatch(1);
        network = Executors.newSingleThreadExecutor();
        // This first task holds the single thread until the latch opens, so every io task queued
        // after it waits its turn behind it.
        network.execute(() -> {
            try {
                go.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(network));
        return go;
    }

    void stop() {
        // A null handler removes the hook, so later tests get the default io scheduler again.
        RxJavaPlugins.setIoSchedulerHandler(null);
        if (network != null) network.shutdownNow();
        server.stop();
    }
}
