/*
 * Runs one video or voice call: it sets up the shared RTC engine, joins the channel and starts the
 * call timer once both streams are up, tracks gold per minute, and routes event-bus pushes
 * (commands, chat, gifts, balance changes, remote stop) to the bound ChatView. The constructor
 * sets the call type, the AppState cid, the event-bus registration, the engine, the view binding
 * and a 30-second stream health check, in that order. The stream success flags, set from outside
 * through the static setters, gate startVideoChatIfReady(), which starts the per-second speed
 * timer only once. Zooming out swaps the view for a floating window and keeps timers running.
 * onDestroy() skips teardown while zoomed, and may hand the final unregister to destroy().
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;

import org.greenrobot.eventbus.Subscribe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;

import com.obnotro.pure.core.App;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.IMMsgModel;
import com.obnotro.pure.model.ReceiveGiftPushModel;
import com.obnotro.pure.model.RoomMsgItem;
import com.obnotro.pure.model.VideoChatMsg;
import com.obnotro.pure.model.response.TranslateTextBean;
import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvp.video.call.agora.AgoraVideoChatActivity;
import com.obnotro.pure.widgets.VideoLiveView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

public class VideoChatPresenter extends BasePresenter<ChatView> implements NavigationController {
    public ChatApi chatApi;

    /**
     * Created lazily by getMessages(), so it stays null until something first asks for it.
     */
    public List<RoomMsgItem> messages;

    public CallView videoEngine;
    public Disposable speedTimer;
    public Disposable streamStatusChecker;

    /**
     * Zero means a video call, and any other value a voice call. This follows loginRoom() and
     * onUserHangup(), which label type 0 "video", and the camera toggles, which only work when it
     * is 0.
     */
    public int mCallType = 0;

    public UserInfoResponse userInfo;

    /**
     * Card minutes for this call. They are only counted down by the speed timer when mSpeed is 0
     * and this user is the caller.
     */
    public final int leftMinutes;
    public int channel;

    public String cid;
    public final VideoChatMsg callMsg;
    public ChatRepository repository = new ChatRepository();
    public FollowApi relationRepository = new FollowRepository();

    public boolean videoEnabled = true;
    public boolean remoteVideoEnabled = true;
    public boolean micOn = true;
    public boolean frontCamera = true;

    public int gold;
    /**
     * Advanced once per speed-timer tick. It is the clock that both the billing step and the
     * MoneyChangeEvent corrections read.
     */
    public int callSeconds = 0;
    public boolean zoomed = false;

    public String headUrl;

    public int mSpeed;
    /**
     * High-water marks. Chat messages and gifts with a timestamp at or below these are dropped as
     * repeats.
     */
    public long lastMessageTimestamp;
    public long lastGiftTimestamp;

    public boolean localPublishStreamSuccess = false;
    /**
     * Set once the call has really started, and never cleared here. It keeps
     * startVideoChatIfReady() from starting the timer twice.
     */
    public boolean selfStarted = false;
    public boolean remotePlayStreamSuccess = false;

    /**
     * Timestamps of commands already handled, used to drop duplicate command pushes. onDestroy()
     * sets it to null, after which onReceiveCommand ignores every command.
     */
    public Set<Long> messageCommanders = new HashSet<>();

    public boolean speakerOn = true;

    /**
     * Both stay at -1 until the static setters record an engine result. They are only passed to
     * the view when the health check finds a stream down.
     */
    public int publishStreamCode = -1;
    public int playStreamCode = -1;

    public boolean autoStop = false;
    // while set, the timer leaves the gold alone and balance pushes with reason 1 are applied
    public boolean serverBilling = true;

    public String mUid;
    public String otherUid;
    public String mName;
    public String remoteName;

    @Override
    public List<RoomMsgItem> getMessages() {
        if (messages == null) {
            messages = new ArrayList<>();
        }
        return messages;
    }

    public VideoChatPresenter(ChatView view, ChatApi chatApi, String uid, String remoteName, String otherUid, String mName, VideoChatMsg callMsg, boolean speakerOn) {
        super(view);
        this.speakerOn = speakerOn;
        this.chatApi = chatApi;
        this.mUid = uid;
        this.mName = mName;
        this.otherUid = otherUid;
        this.remoteName = remoteName;
        this.callMsg = callMsg;
        this.cid = callMsg.cid;
        this.gold = UserInfo.INSTANCE.getGold();
        this.leftMinutes = callMsg.leftMinutes;
        this.mSpeed = callMsg.speed;
        mCallType = callMsg.type;
        // The call type decides the initial camera flags. initRtcEngine() reads these flags, so
        // they must be set before it runs below.
        if (mCallType == 0) {
            videoEnabled = true;
            frontCamera = true;
        } else {
            videoEnabled = false;
            frontCamera = false;
        }

        // The cid is published globally before the bus registration and the engine setup, so that
        // other components see the active call.
        AppState.INSTANCE.setCid(cid);
        EventBus.getDefault().register(this);
        initRtcEngine();


        getView().setVideoChatManager(this);
        // The health check is started at construction, not when the call starts. A call whose
        // streams never come up is therefore still reported.
        startStreamStatusChecker();
    }

    /**
     * Static pass-throughs over the presenter's state. Each setter returns the value it stored, so
     * a caller can assign and use it in one expression.
     */
    public static void destroyPresenter(VideoChatPresenter presenter) {
        presenter.destroy();
    }

    public static VideoChatMsg getCallMsg(VideoChatPresenter presenter) {
        return presenter.callMsg;
    }

    public static UserInfoResponse getUserInfo(VideoChatPresenter presenter) {
        return presenter.userInfo;
    }

    public static int setPublishStreamCode(VideoChatPresenter presenter, int code) {
        presenter.publishStreamCode = code;
        return code;
    }

    public static void tryStartVideoChat(VideoChatPresenter presenter) {
        presenter.startVideoChatIfReady();
    }

    public static boolean isAutoStop(VideoChatPresenter presenter) {
        return presenter.autoStop;
    }

    public static int setPlayStreamCode(VideoChatPresenter presenter, int code) {
        presenter.playStreamCode = code;
        return code;
    }

    public static boolean setPublishStreamSuccess(VideoChatPresenter presenter, boolean success) {
        presenter.localPublishStreamSuccess = success;
        return success;
    }

    public static boolean setPlayStreamSuccess(VideoChatPresenter presenter, boolean success) {
        presenter.remotePlayStreamSuccess = success;
        return success;
    }

    @Override
    public boolean isMicOn() {
        return micOn;
    }

    @Override
    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    @Override
    public boolean isFrontCamera() {
        return frontCamera;
    }

    @Override
    public boolean isSpeakerOn() {
        return speakerOn;
    }

    @Override
    public void setSpeaker(boolean isSpeaker) {
        // The new flag is logged to analytics before it is handed to the engine.
        this.speakerOn = isSpeaker;
        logEvent("enable_speaker_" + speakerOn);
        videoEngine.setVideoVisible(speakerOn);
    }

    @Override
    public void restoreView() {
        if (userInfo != null) {
            getView().onUserInfoLoaded(userInfo);
        } else {
            fetchUserInfo();
        }
        getView().updateGoldBalance(gold, mSpeed);
        getView().onVideoState(remoteVideoEnabled);
    }

    /**
     * The interval ticks on the io scheduler and is observed on the main thread, so the view calls
     * and field updates below run on the UI thread. The field guard keeps a second call from
     * creating a second interval.
     */
    public void startSpeedTimer() {
        getView().updateGoldBalance(gold, mSpeed);
        if (speedTimer == null) {
            speedTimer = Observable.interval(1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> {
                        int seconds = callSeconds;
                        int second;
                        int minute;
                        int hour;

                        // Per-minute pricing. For example, with callSeconds = 125 the display is
                        // 0h 2m 5s, counting up. The balance only moves at second 0 of each minute
                        // (ticks 0, 60, 120, ...) and only while serverBilling is off. With mSpeed
                        // = 10, a caller loses 10 at each of those ticks. A female callee gains
                        // floor(10 * 0.3) = 3.
                        if (mSpeed != 0) {
                            int totalMinutes = seconds / 60;
                            second = seconds % 60;
                            hour = totalMinutes / 60;
                            minute = totalMinutes - hour * 60;
                            if (second == 0 && !serverBilling) {
                                if (isSelfCaller()) {
                                    this.gold -= mSpeed;
                                    getView().updateGoldBalance(gold, mSpeed);
                                } else if (AppState.INSTANCE.isFemale()) {
                                    this.gold = (int) (gold + Math.floor(mSpeed * 0.3));
                                    getView().updateGoldBalance(gold, mSpeed);
                                }
                            }
                        } else if (isSelfCaller()) {
                            int remaining = leftMinutes * 60 - seconds;
                            // When the card time runs out, the early return skips the increment
                            // below. callSeconds stays put, so every later tick lands in this
                            // branch again until the timer is stopped.
                            if (remaining <= 0) {
                                getView().onNotEnoughCard();
                                AppState.INSTANCE.setUserStatus(1);
                                return;
                            }
                            int remainingMinutes = remaining / 60;
                            second = remaining % 60;
                            hour = remainingMinutes / 60;
                            minute = remainingMinutes - hour * 60;
                        } else {
                            // A callee with no per-minute price sees a zeroed clock, but
                            // callSeconds still counts.
                            minute = 0;
                            second = 0;
                            hour = 0;
                        }

                        getView().showCallStats(hour, minute, second, callSeconds != seconds);
                        callSeconds++;

                        // This is checked after the increment, so the IM status notification goes
                        // out at 10, 20, 30 seconds, and so on.
                        if (callSeconds % 10 == 0) {
                            ImManager.getInstance().notifyStatusChanged();
                        }
                    });
        }
        addDisposable(speedTimer);
    }

    @Override
    public void zoomOut() {
        Logger.d("VideoCall", "zoom out activity");
        // zoomed is set before anything else, so a repeated call does nothing.
        if (zoomed) {
            return;
        }
        zoomed = true;
        // Reason 7 routes through the hangup path without changing the user status, without
        // notifying the peer and without an error message. stopVideoChat(7) also keeps both timers
        // running, so the call keeps going in the floating window. onCallEnded goes to the old
        // view, because the view is swapped only after this.
        onUserHangup(true, false, 7, "zoom");
        
        // The floating view is built on the application context, because the activity view is
        // being left. The local stream is rebound to it before it becomes the presenter's view.
        ZoomLiveView zoomView = new ZoomLiveView(App.getInstance());
        bindLocalView(zoomView);
        setView(zoomView);
        getView().setVideoChatManager(this);

        try {
            // Any earlier floating window is removed first, so only this one exists. Errors from
            // that removal are ignored on purpose.
            if (FloatingWindow.get() != null) {
                FloatingWindow.destroy();
            }
        } catch (Throwable ignored) {
        }

        FloatingWindow.Builder builder = FloatingWindow.with(App.getInstance());
        builder.setView(getView().getRootView());
        // The window takes 40% of the screen width and 60% of its height and starts at 60% of the
        // width across, 16dp from the top.
        builder.setWidthRatio(0, 0.4f);
        builder.setHeightRatio(0, 0.6f);
        builder.setXRatio(0, 0.6f);
        builder.setY(ScreenUtils.dpToPx(16.0f));
        builder.setMoveType(3,
                ScreenUtils.dpToPx(16.0f), ScreenUtils.dpToPx(16.0f),
                ScreenUtils.dpToPx(16.0f), ScreenUtils.dpToPx(16.0f));
        builder.setMoveStyle(300L, new AccelerateInterpolator());
        builder.setDesktopShow(true);
        builder.build();
    }

    @Override
    public void stopVideoChat(int reason) {
        Logger.d("VideoChat", "stopVideoChat reason=" + reason);

        // Reason 7 comes from zooming out. It only ends the current view, and keeps the timers and
        // the busy status for the call that carries on.
        if (reason != 7) {
            stopSpeedTimer();
            stopStreamStatusChecker();
            
            AppState.INSTANCE.setUserStatus(1);
        }
        
        getView().onCallEnded();
    }

    @Override
    public String getHeadUrl() {
        return headUrl;
    }

    @Override
    public int getChannel() {
        return channel;
    }

    @Override
    public void loginRoom() {
        // The analytics label comes from the call type. Joining uses the call's cid as the channel
        // and this user's rid from UserInfo.
        Analytics.getInstance().trackEvent("video_chat_login_room_agora_" + (mCallType == 0 ? "video" : "voice"));

        Logger.d("VideoChat", "login room");
        videoEngine.joinChannel(cid, UserInfo.INSTANCE.getRid());
    }

    @Override
    public boolean isRemoteVideoEnabled() {
        return remoteVideoEnabled;
    }

    /**
     * Handles balance pushes with reason 2. It applies the same correction as updateGold().
     * onReceiveUpdateMoney below receives the same event type but only acts on reason 1.
     */
    @Subscribe
    public void onEvent(MoneyChangeEvent event) {
        if (event.reason == 2) {
            gold = event.gold;
            int seconds = callSeconds;
            // Within the first six seconds of a minute, the local per-minute step is applied on
            // top of the pushed figure. For example, gold = 500, callSeconds = 63 and mSpeed = 10
            // give 490 for the caller. At 70 seconds it stays 500.
            if (seconds > 0 && seconds % 60 < 6) {
                if (isSelfCaller()) {
                    gold -= mSpeed;
                } else if (AppState.INSTANCE.isFemale()) {
                    gold = (int) (gold + Math.floor(mSpeed * 0.3));
                }
            }
            getView().updateGoldBalance(gold, mSpeed);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveCommand(VideoChatCommandEvent event) {
        // A command is handled once per timestamp, and only if it belongs to this call's cid and
        // comes from the other user. The timestamp is recorded before onCommand runs.
        if (event.data != null && messageCommanders != null && !messageCommanders.contains(event.data.timestamp)) {
            if (TextUtils.equals(event.cid, cid) && TextUtils.equals(event.data.aid, otherUid)) {
                messageCommanders.add(event.data.timestamp);
                onCommand(event.data);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveUpdateMoney(MoneyChangeEvent event) {
        ToastUtil.noop("gold=" + event.gold + ",changeGold=" + event.changeGold + ",reason=" + event.reason);
        // Only while serverBilling is set does a reason-1 push overwrite both the global and the
        // local balance.
        if (serverBilling && event.reason == 1) {
            AppState.INSTANCE.setGold(event.gold);
            gold = event.gold;
            getView().updateGoldBalance(gold, mSpeed);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStopVideoChat(VideoChatStopEvent event) {
        if (!TextUtils.equals(event.cid, cid)) {
            return;
        }
        // Reason 2 from the remote side is ignored here. Every other reason for this cid ends the
        // call through the hangup path, with no notification sent back.
        if (event.reason != 2) {
            onUserHangup(false, false, event.reason, "receive_" + event.reason);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveChatMessage(ChatMessageEvent event) {
        ChatMessage message = event.message;
        // Only type-1 messages from the other user that are newer than the last one shown are
        // accepted. This drops repeats and out-of-order pushes.
        if (message.type == 1 && message.timestamp > lastMessageTimestamp && TextUtils.equals(message.aid, otherUid)) {
            getView().addChatMessage(event.message);
            lastMessageTimestamp = event.message.timestamp;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveGiftMessage(ReceiveGiftPushItem event) {
        // A gift must succeed (status 1), come from the other user, be addressed to this user and
        // be newer than the last gift shown.
        if (event.status == 1
                && TextUtils.equals(otherUid, event.model.sendId)
                && TextUtils.equals(event.model.receiveId, UserInfo.INSTANCE.getUid())
                && event.model.timestamp > lastGiftTimestamp) {
            getView().onGiftMessage(false, event.model);
            lastGiftTimestamp = event.model.timestamp;
            if (AppState.INSTANCE.isFemale()) {
                this.gold = (int) (gold + Math.floor(-event.model.beans * 0.3));
                getView().updateGoldBalance(gold, mSpeed);
            }
        }
    }

    @Override
    public void followUser() {
        // The error handlers are separate classes that get the presenter, so failures can reach
        // the view through it.
        addDisposable(relationRepository.follow(otherUid).subscribe(result -> {
            getView().onFollowSuccess();
        }, new FollowErrorHandler(this)));
    }

    @Override
    public void unfollowUser() {
        addDisposable(relationRepository.unFollow(otherUid).subscribe(result -> {
            getView().resetFollowState();
        }, new UnfollowErrorHandler(this)));
    }

    @Override
    public boolean isAutoStart() {
        return selfStarted;
    }

    @Override
    public int getCallSeconds() {
        return callSeconds;
    }

    @Override
    public void switchCamera() {
        // The camera and video toggles are no-ops on voice calls (type not 0). The mic toggle
        // below works for both call types.
        if (mCallType != 0) {
            return;
        }
        frontCamera ^= true;
        videoEngine.setSpeakerOn(frontCamera);
    }

    @Override
    public void toggleVideo() {
        if (mCallType != 0) {
            return;
        }
        videoEnabled ^= true;
        videoEngine.setCameraOn(videoEnabled);
    }

    @Override
    public void toggleMic() {
        micOn ^= true;
        videoEngine.setMuted(micOn);
    }

    @Override
    public String getCid() {
        return cid;
    }

    @Override
    public String getOtherUid() {
        return otherUid;
    }

    @Override
    public void zoomIn(Context context, boolean clearFloatWindow) {
        Logger.d("VideoCall", "zoom in activity");
        // This only applies after zoomOut(). When clearFloatWindow is set, the flag is reset and
        // the floating window destroyed before the activity opens.
        if (!zoomed) {
            return;
        }
        if (clearFloatWindow) {
            resetZoomFlag();
        }

        Intent intent = new Intent(context, AgoraVideoChatActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity, for example
        // the application context used by the floating view.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The activity gets the same call message plus isZoomIn, so it can attach to this running
        // call instead of starting a new one.
        intent.putExtra("info", callMsg);
        intent.putExtra("isZoomIn", true);

        context.startActivity(intent);

        ZoomManager.onZoomIn(this);
    }

    @Override
    public void resetZoomFlag() {
        zoomed = false;
        try {
            FloatingWindow.destroy();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void bindLocalView(VideoLiveView view) {
        view.setPublishStream(UserInfo.INSTANCE.getRid());
    }

    @Override
    public void bindRemoteView(VideoLiveView view) {
        // The remote stream can only be bound after fetchUserInfo() has filled userInfo. Before
        // that, the view is left unbound.
        UserInfoResponse userInfo = this.userInfo;
        if (userInfo != null) {
            view.setPlayingStream(userInfo.rid);
        }
    }

    /**
     * fromType 1 takes the flag as given and fromType 2 inverts it. Any other fromType counts as
     * the caller, and so as the one who pays per minute.
     */
    public boolean isSelfCaller() {
        if (callMsg.fromType == 1) {
            return callMsg.isSelfCaller;
        } else if (callMsg.fromType == 2) {
            return !callMsg.isSelfCaller;
        }
        return true;
    }

    public final void trackFormatted(String pattern, Object... args) {
        Analytics.getInstance().trackFormattedEvent(pattern, args);
    }

    @Override
    public void addGold(int delta) {
        gold += delta;
        getView().updateGoldBalance(gold, mSpeed);
    }

    /**
     * The same correction as the reason-2 event. For example, newGold = 200, callSeconds = 125 and
     * mSpeed = 20 give 200, because 125 % 60 = 5 and the caller loses 20, leaving 180. At 130
     * seconds it stays 200.
     */
    @Override
    public void updateGold(int newGold) {
        gold = newGold;
        int seconds = callSeconds;
        if (seconds > 0 && seconds % 60 < 6) {
            if (isSelfCaller()) {
                gold -= mSpeed;
            } else if (AppState.INSTANCE.isFemale()) {
                gold = (int) (gold + Math.floor(mSpeed * 0.3));
            }
        }
        getView().updateGoldBalance(gold, mSpeed);
    }

    @Override
    public void reportCallStatus(int status) {
        // The -1 last argument matches the other status notifications sent here that carry no
        // reason code.
        ImManager.getInstance().sendNotification(status, cid, otherUid, -1);
    }

    @Override
    public void translate(TranslateTextBean bean) {
        addDisposable(repository.translate(bean)
                .subscribe(response -> {
                    getView().onTranslated(response);
                }, new TranslateCallback(this, bean)));
    }

    public final void onCommand(VideoChatCommandMessage command) {
        logEvent("receive_command_" + command);
        int action = command.action;
        // Action 7 reports the remote user offline. Actions 5 and 4 switch the remote video flag
        // off and on, and the view is updated before the flag. Action 6 updates the auto-link
        // message. Other actions are logged and otherwise ignored.
        if (action == 7) {
            getView().onRemoteUserOffline(false);
        } else if (action == 5) {
            getView().onVideoState(false);
            remoteVideoEnabled = false;
        } else if (action == 4) {
            getView().onVideoState(true);
            remoteVideoEnabled = true;
        } else if (6 == action) {
            getView().updateAutoLinkMessage(true);
        }
    }

    @Override
    public void sendTextMessage(IMMsgModel message) {
        logEvent("send_text_room_msg");
        // The message is sent as type 1, the same type receiveChatMessage accepts, and is echoed
        // locally as the sender's own.
        ImManager.getInstance().sendChatMessage(message, 1);
        getView().addTextMessage(true, message.msgBody);
    }

    public final void logEvent(String message) {
        Analytics.getInstance().trackEvent(message);
    }

    @Override
    public void prepareGiftPush(ReceiveGiftPushModel gift) {
        logEvent("send_text_room_msg");
        // Fills in the gift's sender and receiver from this call: this user sends and the other
        // user receives.
        gift.head = headUrl;
        gift.sendName = mName;
        gift.receiveName = remoteName;
        gift.receiveId = otherUid;
        gift.sendId = mUid;
    }

    public final void stopSpeedTimer() {
        // This removes the timer disposable but does not clear the field.
        Disposable speedTimer = this.speedTimer;
        if (speedTimer != null) {
            removeDisposable(speedTimer);
        }
    }

    @Override
    public void setView(@NonNull ChatView view) {
        super.setView(view);
    }

    /**
     * The full teardown used after a deferred onDestroy(). It unregisters from the bus and runs
     * the base teardown.
     */
    public final void destroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroy() {
        // While the call lives in the floating window, the whole teardown is skipped.
        if (zoomed) {
            return;
        }
        boolean needFetchInfo = false;
        // The rating options are only fetched when the call actually ran for at least one second
        // and the peer's gender field is 2.
        if (getCallSeconds() > 0 && userInfo.gender == 2) {
            fetchPeerUserInfo();
            needFetchInfo = true;
        }

        // Nulling the set makes onReceiveCommand drop any command that arrives during or after
        // teardown.
        Set<Long> messageCommanders = this.messageCommanders;
        if (messageCommanders != null) {
            messageCommanders.clear();
            this.messageCommanders = null;
        }

        videoEngine.hangUp();

        AppState.INSTANCE.clearCid();
        AppState.INSTANCE.setUserStatus(1);

        // The call-end events are posted before the conditional unregister below, so they go out
        // in both paths.
        EventBus.getDefault().post(new CallEndEvent());

        VoicePlayer.getInstance().stop();

        EventBus.getDefault().post(new DefaultHandler());

        // When the rating options fetch is pending, unregistering and the base teardown are left out
        // so the fetch can still finish. destroy() carries out those two steps.
        if (!needFetchInfo) {
            EventBus.getDefault().unregister(this);
            super.onDestroy();
        }
    }

    public final void fetchPeerUserInfo() {
        // Uses the cid of the call message. The consumer gets the presenter, so destroy() can be
        // called once the options arrive.
        addDisposable(repository.getEvaluateConfig(callMsg.cid).subscribe(new EvaluateConfigConsumer(this),
                new PeerInfoErrorHandler(this)));
    }

    @Override
    public void fetchUserInfo() {
        Logger.info("VideoChat", "fetch user info");
        addDisposable(repository.fetchUserInfo(otherUid).subscribe(userInfo -> {
            // The head URL is cached for prepareGiftPush() and getHeadUrl(). The remote rid is
            // copied into the call message, which zoomIn() passes on to the activity.
            this.userInfo = userInfo;
            if (this.userInfo != null) {
                this.headUrl = this.userInfo.head;
            }
            Logger.info("VideoChat", "fetch user success");
            callMsg.rid = userInfo.rid;
            getView().onUserInfoLoaded(userInfo);
        }, new UserInfoErrorHandler(this)));
    }

    /**
     * The engine is a shared singleton. Its event handler is replaced with one bound to this
     * presenter, and the flags set in the constructor are pushed to it. Video is only enabled for
     * type-0 calls.
     */
    public final void initRtcEngine() {
        videoEngine = RtcEngineManager.getInstance();
        videoEngine.onCallEvent(new AgoraEventHandler(this));
        videoEngine.setMuted(micOn);
        videoEngine.setSpeakerOn(frontCamera);
        videoEngine.setVideoVisible(speakerOn);
        if (mCallType == 0) {
            videoEngine.enableVideo();
        }
        videoEngine.setCameraOn(videoEnabled);
    }

    public final void startVideoChatIfReady() {
        // Both the local publish and the remote play must have succeeded. selfStarted makes this
        // run at most once per presenter.
        if (localPublishStreamSuccess && remotePlayStreamSuccess && !selfStarted) {
            startVideoChat();
        }
    }

    public interface AgoraEventListener {
        void onJoinChannelSuccess(int uid, String name);

        void onFirstRemoteVideoFrame(int uid);

        void onWarning(int reason, String message);

        void onConnectionLost(int reason);

        void onLocalJoined(int uid, String name, int elapsed);

        void onError(int error);

        void onUserOffline(int uid, int reason);
    }

    public final void startVideoChat() {
        Logger.d("VideoChat", "startVideoChat");
        // The peer is told the call started (status 1) and this user is marked busy (4) before the
        // timer starts. selfStarted is set after the timer.
        ImManager.getInstance().sendNotification(1, cid, otherUid, -1);
        AppState.INSTANCE.setUserStatus(4);

        getView().showCallViews();
        this.startSpeedTimer();
        selfStarted = true;
    }

    public void stopStreamStatusChecker() {
        Disposable streamStatusChecker = this.streamStatusChecker;
        // Unlike stopSpeedTimer(), this clears the field, so a later start creates a fresh
        // checker.
        if (streamStatusChecker != null) {
            removeDisposable(streamStatusChecker);
            this.streamStatusChecker = null;
        }
    }

    
    public void startStreamStatusChecker() {
        if (streamStatusChecker == null) {
            Logger.d("VideoChat", "registerStreamStatusCheckerDisposable");
            // The first check runs 30 seconds in, then every 30 seconds. Checks stay silent while
            // both streams are up.
            streamStatusChecker = Observable.interval(30L, 30L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(time -> {
                        Logger.d("VideoChat", "streamStatusChecker " + "publishStreamStatus=" + localPublishStreamSuccess + ",playStreamStatus=" + remotePlayStreamSuccess);
                        if (localPublishStreamSuccess && remotePlayStreamSuccess) {
                            return;
                        }
                        trackFormatted("stream_status_error_%s_%s", localPublishStreamSuccess, remotePlayStreamSuccess);
                        // The code is 8 when the local publish worked, so the remote play is the
                        // one down, and 4 when the local publish failed. The view gets the same
                        // code with the recorded engine results.
                        ImManager.getInstance().sendNotification(2, cid, otherUid,
                                localPublishStreamSuccess ? 8 : 4);
                        getView().onStreamStats(!localPublishStreamSuccess ? 4 : 8, publishStreamCode, playStreamCode);
                    });
        }
        addDisposable(streamStatusChecker);
    }

    @Override
    public void onUserHangup(boolean buttonClick, boolean autoHandup, int reason, String reasonDesc) {
        // Every hangup, zoom included, sends a finish event tagged with the call type, the cid,
        // the peer, the reason and a description.
        HashMap<String, String> params = new HashMap<>();
        params.put("cid", getCid());
        params.put("otherUid", getOtherUid());
        params.put("reason", "" + reason);
        params.put("reasonDesc", reasonDesc);
        Analytics.getInstance().dispatchEvent((mCallType == 0 ? "video" : "voice") + "_chat_finish", params);
        Logger.d("VideoChat", "onUserHangup isSelfStop=" + buttonClick + ", isAutoStop=" + autoHandup + ", reason=" + reason + ",reasonDesc=" + reasonDesc);
        // For real endings (reason not 7), the status returns to 1. The peer is only notified when
        // this user pressed hang up, and the error is only shown when the hangup was not
        // automatic. stopVideoChat() then runs in every case.
        if (reason != 7) {
            AppState.INSTANCE.setUserStatus(1);
            if (buttonClick) {
                ImManager.getInstance().sendNotification(2, cid, otherUid, reason);
            }
            if (!autoHandup) {
                getView().showErrorMessage(reason);
            }
        }
        stopVideoChat(reason);
    }
}
