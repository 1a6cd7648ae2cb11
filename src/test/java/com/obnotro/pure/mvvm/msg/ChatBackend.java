package com.obnotro.pure.mvvm.msg;

import com.google.gson.JsonObject;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.mvvm.store.SignedInBackend;

import java.io.IOException;

/** The backend stand-in with the signed-in user and a second user, the peer, to talk to. */
final class ChatBackend {
    final SignedInBackend server;
    final String me;
    final String peer;
    private final String mySession;
    private final String peerSession;

    ChatBackend() throws IOException {
        server = new SignedInBackend();
        me = UserInfo.INSTANCE.getUid();
        mySession = UserInfo.INSTANCE.getSession();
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
        asPeer("msg/send", "{\"aid\":\"" + me + "\",\"msg_body\":\"" + text + "\",\"msg_type\":1}");
    }

    void stop() {
        server.stop();
    }
}
