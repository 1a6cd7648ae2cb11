package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.IMMsgModel;

/**
 * Holds the process-wide IM client. Every call below does nothing while client is null, so init
 * must run first.
 */
public class ImManager {

    public static ImManager instance;
    public static MessageContext client;

    /**
     * 获取网络状态 */
    public static boolean isNetworkConnected(Context context) {
        // A null context reports not connected instead of throwing.
        if (context == null) return false;
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static ImManager getInstance() {
        if (instance == null) {
            synchronized (ImManager.class) {
                if (instance == null) {
                    instance = new ImManager();
                }
            }
        }
        return instance;
    }

    public void connectClient() {
        if (client != null) {
            client.reconnect();
        }
    }

    public void setHeartbeat(int time) {
        if (client != null) {
            client.setHeartbeatInterval(time);
        }
    }


    public void sendScene(int status, String chatId) {
        // Skipped unless the user's gender code is 1.
        if (client == null || UserInfo.INSTANCE.getGender() != 1) return;
        ToastUtil.noop("func scene=" + status);
        client.send(new SendFuncSceneMessage(status, chatId), true);
    }

    public void init(Context context) {
        // Does nothing until the app reports a logged-in user.
        if (!AppState.INSTANCE.isLoggedIn()) return;

        // Handlers are registered only when the client is first obtained, so repeat calls do not
        // register them again.
        if (client == null) {
            client = ProviderHolder.getProvider();
            MessageRouter.register(MessageType.RECV_GIFT.getMsgType(), new GiftPushMessageHandler());
            MessageRouter.register(MessageType.RECV_SINGLE_CHAT.getMsgType(), new SingleChatHandler());
            MessageRouter.register(MessageType.RECV_VIDEO_CHAT_COMMAND.getMsgType(), new VideoChatCommandHandler());
            MessageRouter.register(MessageType.RECV_REAL_MATCH_COMMAND.getMsgType(), new MessageEventDispatcher());
            MessageRouter.register(MessageType.RECV_VIDEO_CHAT_REQUEST.getMsgType(), new VideoInviteHandler());
            MessageRouter.register(MessageType.RECV_MATCH_VIDEO_CHAT_REQUEST.getMsgType(), new MatchChatMessageHandler());
            // The ack and heartbeat handlers take the client so they can act on it directly.
            MessageRouter.register(MessageType.SERVER_RECEIVED_ACK.getMsgType(), new MessageRecallHandler(client));
            MessageRouter.register(MessageType.RECV_SERVER_HEARTBEAT.getMsgType(), new ClientEventListener(client));
            MessageRouter.register(MessageType.REC_SYS_NOTIFICATION.getMsgType(), new ReviewMessageHandler());
            MessageRouter.register(MessageType.REC_UPDATE_MONEY.getMsgType(), new MessageEventForwarder());
            // A new network makes the client connect again (notifyNetworkChanged).
            context.getApplicationContext().registerReceiver(new NetworkChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            client.addListener(new LoginListener(this, context));
            client.addListener(new KickOutListener(this));
        }
        // Login, connect and heartbeat run on every call, including when the client
        // already existed.
        client.login(UserInfo.INSTANCE.getUid(), UserInfo.INSTANCE.getSession(), AppState.INSTANCE.getFilterSet());
        client.connect();
        client.setHeartbeatInterval(0);
    }

    public void sendCommand(int type, int value) {
        if (client != null) {
            client.send(new ChangeSceneMessage(type, value), true);
        }
    }

    public void pingServer() {
        if (client != null) {
            client.ping();
        }
    }

    public void sendChatMessage(IMMsgModel model, int flag) {
        if (client != null) {
            // model and model.userInfo are dereferenced without checks, so neither may be null.
            client.send(new SendChatTextMessage(model.msgType, model.msgBody, flag, model.toUid, model.userInfo.fromName), true);
        }
    }


    public void sendNotification(int event, String tuid, String sceneId, int flag) {
        if (client == null) return;
        client.send(new VideoChatCommandMessage2(event, tuid, sceneId, flag), true);
    }

    /** A call signal to a user outside a call (no call id yet). */
    public void sendCallSignal(int action, String aid) {
        sendNotification(action, null, aid, 0);
    }


    /**
     * UserHomePageViewModel: the user followed (action 1) aid. No frame of the socket protocol carries a
     * relation, and the follow itself goes to the backend over REST, so nothing is sent.
     */
    public void updateRelation(int action, String aid) {
    }

    /** AnRecommendDialog: the recommended aid was not taken (type 1). As with updateRelation, no frame carries it. */
    public void notifyRecommend(int type, String aid) {
    }

    public void logout() {
        if (client != null) {
            client.close();
        }
    }

    public void reconnect() {
        if (client != null)
            client.reconnect();
    }

    /** NetworkChangeReceiver: the old connection went with the old network, so a new one is opened. */
    public void notifyNetworkChanged() {
        reconnect();
    }

    /** AppState: the user's status (busy in a call, back to free) goes to the server as a function scene. */
    public void notifyStatusChanged() {
        if (client != null) {
            client.send(new SendFuncSceneMessage(AppState.INSTANCE.getUserStatus(), UserInfo.INSTANCE.getUid()), true);
        }
    }

    public void sendSystemMessage(int status, String fromUid, String toUid, int channelType) {
        if (client != null) {
            client.send(new MatchCommandMessage(fromUid, toUid, status, channelType), true);
        }
    }
}
