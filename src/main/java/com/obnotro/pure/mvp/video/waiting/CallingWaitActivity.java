/*
 * Runs the full-screen wait screen for an outgoing or incoming voice/video call, from launch until
 * the call is accepted, refused, cancelled or times out. The static start gate refuses duplicate
 * or stale launches, then passes the VideoChatMsg and the virtual-call flag as intent extras.
 * initData reads the message and builds the presenter, and setPresenter starts the call flow.
 * After that, results arrive through the CallWaitView callbacks and the EventBus agree/stop
 * events. The shared isCallHandled and isCallCancelled flags decide which late events still count
 * and whether onDestroy posts CallEndEvent. A looping ringtone holds audio focus from launch until
 * the screen finishes, the call is accepted or the call is cancelled.
 */
package com.obnotro.pure.mvp.video.waiting;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obnotro.pure.R;
import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.core.App;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.VideoChatMsg;
import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.model.response.UserListResponse;
import com.obnotro.pure.mvvm.match.MatchActivity;
import com.obnotro.pure.mvvm.store.StoreActivity;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CallingWaitPermissionListener;
import unnamed.AppState;
import unnamed.BaseActivity;
import unnamed.CallEndEvent;
import unnamed.CallWaitCompleteConsumer;
import unnamed.VideoCallPresenter;
import unnamed.CallWaitView;
import unnamed.CallingWaitClickListener;
import unnamed.CallingWaitClickListener2;
import unnamed.FloatingWindow;
import unnamed.CallingWaitClickListener3;
import unnamed.CallingPermissionCallbacks;
import unnamed.ChatView2;
import unnamed.ConnectStatusHelper;
import unnamed.DialogBuilder;
import unnamed.DialogHelper;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImManager;
import unnamed.ImageRequest;
import unnamed.JsonUtils;
import unnamed.LoginManagerHolder;
import unnamed.Logger;
import unnamed.PermissionGrantCallback;
import unnamed.PermissionList;
import unnamed.PushNotifier;
import unnamed.RxSchedulers;
import unnamed.RxTimer;
import unnamed.ScreenUtils;
import unnamed.SingleClickListener2;
import unnamed.StatusBarConfig;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ChatTarget;
import unnamed.ToastUtil;
import unnamed.VideoChatAgreeEvent;
import unnamed.VideoChatStopEvent;
import unnamed.ViewUtils;
import unnamed.VirtualCallConsumer;
import unnamed.Analytics;
import unnamed.BaseVideoChatActivity;

/**
 * Gets call-state results from the presenter through the CallWaitView methods, and registers
 * itself as the audio-focus listener when the ringtone requests focus.
 */
public class CallingWaitActivity extends BaseActivity implements AudioManager.OnAudioFocusChangeListener, CallWaitView {
    public TextView tvName;
    public TextView tvTip;
    public ImageView ivHead;
    public ImageView ivHeadBlur;
    public TextView tvCallContent;
    public LinearLayout llContent;
    public ImageView ivAccept;
    public ImageView ivCancel;
    /**
     * Assigned only in setPresenter, never directly in initData.
     */
    public ChatView2 mPresenter;
    /**
     * Read from the intent inside setPresenter, so it keeps its default of false until the
     * presenter has been attached.
     */
    public boolean isVirtualCall;
    public MediaPlayer mediaPlayer;
    public AudioManager audioManager;
    public VideoChatMsg chatMsg;
    public UserInfoResponse userInfo;
    public View viewSwitch;
    public Disposable timerDisposable;
    public ConnectStatusHelper statusHelper;
    public int tipIndex = 0;
    private ObjectAnimator rotateAnimator;

    /**
     * Set once the call has been accepted locally or the peer agreed; while it is false, onDestroy
     * resets the user status and posts CallEndEvent.
     */
    public boolean isCallHandled = false;
    /**
     * Set when the local caller cancels or a matching stop event arrives; a later agree event for
     * the same call is then ignored.
     */
    public volatile boolean isCallCancelled = false;
    public DialogFragment cancelDialog;

    /**
     * Rotated into tvTip by startTipTimer, one entry every three seconds.
     */
    public static final int[] tips = {
            R.string.hor_said_to_you,
            R.string.hor_is_free_and_wants_to_meet,
            R.string.hor_want_to_meet_you,
            R.string.a_person_is_asking_to_see_you,
            R.string.a_hor_wants_a_video_chat_with_you,
            R.string.a_person_you_like_is_inviting_you_to_video_chat_credigo
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run first because the later steps set visibility on views that this method looks
        // up.
        initViews();
        // While the status is 3 or higher, start treats the user as busy, so a second wait screen
        // is normally refused.
        AppState.INSTANCE.setUserStatus(3);
        // Has to be read before the presenter is built, because setPresenter dereferences
        // chatMsg.aid.
        chatMsg = (VideoChatMsg) getIntent().getSerializableExtra("data");
        // The instance is not kept here, yet mPresenter is used a few lines below, so the
        // constructor must hand itself back through setPresenter.
        new VideoCallPresenter(this);

        if (chatMsg.isSelfCaller) {
            ivAccept.setVisibility(View.GONE);
        } else {
            ivAccept.setVisibility(View.VISIBLE);
            // Lifts the head block 120dp up over 500 ms; startVirtualCall and onStartSuccess run
            // the same move.
            animateTranslationY(llContent, 0, -ScreenUtils.dpToPx(120));
            mPresenter.dismissDialog();
        }

        // Non-female users see the switch only on fromType 2 calls that are not fake calls; female
        // users never see it.
        viewSwitch.setVisibility(AppState.INSTANCE.isFemale() ? View.GONE :
                (chatMsg.fromType == 2 && !chatMsg.fakeCall) ? View.VISIBLE : View.GONE);

        playRingtone();

        if (chatMsg != null && chatMsg.isSelfCaller) {
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_calling_wait;
    }

    @Override
    public void setPresenter(ChatView2 presenter) {
        this.mPresenter = presenter;
        // Starts loading the peer profile, which later arrives in setUserInfo.
        this.mPresenter.fetchUserInfo(chatMsg.aid);

        isVirtualCall = getIntent().getBooleanExtra("isVirtualCall", false);

        Log.v("CallWait", "mChatMsg=" + JsonUtils.toJson(chatMsg) + ",isVirtualCall=" + isVirtualCall);

        // The callee enters call() at once, while the caller first goes through the permission
        // request; onActivityResult code 1001 repeats that same request.
        if (!chatMsg.isSelfCaller) {
            Analytics.getInstance().trackEvent("video_chat_start_call_wait_show_agora");
            call();
        } else {
            DialogBuilder.requestPermissions(this, new PermissionGrantCallback(this),
                    PermissionList.PERMISSIONS);
        }
    }

    public void initViews() {
        StatusBarConfig swUtils = StatusBarConfig.with(this);
        swUtils.statusBarDarkFont(true);
        swUtils.fullScreen(true);
        swUtils.init();

        ivHeadBlur = findViewById(R.id.iv_head_blur);
        ivHead = findViewById(R.id.iv_head);
        tvName = findViewById(R.id.tv_name);
        tvTip = findViewById(R.id.tv_tip);
        tvCallContent = findViewById(R.id.tv_call_info);
        llContent = findViewById(R.id.ll_head);
        ivAccept = findViewById(R.id.iv_accept);
        ivCancel = findViewById(R.id.iv_cancel);

        View bottomIcon = findViewById(R.id.ic_waitBottom);
        // The animator is stored in rotateAnimator so that onDestroy can cancel the infinite
        // rotation.
        startRotateAnimation(bottomIcon);


        // Wraps tvCallContent; onDestroy clears its ellipsis and drops the reference.
        ConnectStatusHelper.Builder builder = ConnectStatusHelper.builder(tvCallContent);
        builder.setupFromView();
        statusHelper = builder.build();

        ivAccept.setOnClickListener(new CallingWaitClickListener3(this));
        ivCancel.setOnClickListener(new SingleClickListener2(this));

        viewSwitch = findViewById(R.id.view_switch);
        ImageView ivCameraClose = findViewById(R.id.iv_camera_close);
        // The camera-close icon is display-only on this screen and does not take clicks or focus.
        ivCameraClose.setEnabled(false);
        ivCameraClose.setFocusable(false);
        viewSwitch.setOnClickListener(new CallingWaitClickListener(this));
    }

    /**
     * The tip rotation starts whichever branch runs, including when a branch does nothing.
     */
    public final void call() {
        if (!isVirtualCall) {
            handleCallSource();
        } else {
            startVirtualCall();
        }
        startTipTimer();
    }

    /**
     * For a virtual call only the caller side does anything more after the head animation.
     */
    public final void startVirtualCall() {
        animateTranslationY(llContent, 0, -ScreenUtils.dpToPx(120));
        if (chatMsg.isSelfCaller) {
            // When gold is short the call is ended at once and the gold dialog appears 3 s later;
            // otherwise VirtualCallConsumer runs after 1 s.
            if (isGoldNotEnough(chatMsg.type)) {
                mPresenter.onCallEnded();
                Analytics.getInstance().trackEvent("call_wait_report_money_not_enough");
                mPresenter.showDialog(RxTimer.delay(3000)
                        .subscribe(aLong -> DialogHelper.showGoldNotEnoughDialog(this, chatMsg.type, true)));
            } else {
                mPresenter.showDialog(RxTimer.delay(1000).subscribe(new VirtualCallConsumer(this)));
            }
        }
    }

    /**
     * Any fromType other than 1 or 2 leaves the call state untouched, and only the tip timer runs.
     */
    public final void handleCallSource() {
        if (chatMsg.fromType == 1) {
            handleSelfFromType1();
        } else if (chatMsg.fromType == 2) {
            showWaitingState();
        }
    }

    /**
     * Only the caller acts for fromType 1; it sends call state 1 when its gold covers the cost.
     */
    public final void handleSelfFromType1() {
        if (chatMsg.isSelfCaller) {
            if (isGoldNotEnough(chatMsg.type)) {
                mPresenter.onCallEnded();
                Analytics.getInstance().trackEvent("call_wait_report_money_not_enough");
                mPresenter.showDialog(RxTimer.delay(3000)
                        .subscribe(aLong -> {
                            // The signal goes out just before the gold dialog, 3 s after the call
                            // was ended.
                            ImManager.getInstance().sendCallSignal(6, chatMsg.aid);
                            DialogHelper.showGoldNotEnoughDialog(this, chatMsg.type, true);
                        }));
            } else {
                mPresenter.updateCallState(chatMsg.aid, chatMsg.type, 1);
            }
        }
    }

    public final void showWaitingState() {
        // The callee of a real call checks its own gold but still shows the screen; only a caller
        // sends call state 2.
        if (!chatMsg.isSelfCaller) {
            if (!chatMsg.fakeCall && isGoldNotEnough(chatMsg.type)) {
                mPresenter.showDialog(RxTimer.delay(3000)
                        .subscribe(aLong -> DialogHelper.showGoldNotEnoughDialog(this, chatMsg.type, true)));
            }
        } else {
            mPresenter.updateCallState(chatMsg.aid, chatMsg.type, 2);
        }

        // The price row is for non-female users; type 0 shows the free seat count, type 1 the
        // regular one, and any other type leaves the text unset.
        if (!AppState.INSTANCE.isFemale()) {
            findViewById(R.id.cl_price).setVisibility(View.VISIBLE);
            TextView tvPrice = findViewById(R.id.tv_price);
            tvPrice.setVisibility(View.VISIBLE);
            if (chatMsg.type == 0) {
                tvPrice.setText(getString(R.string.m_coins_per_minute, String.valueOf(AppState.INSTANCE.getMaxSeatCountFree())));
            } else if (chatMsg.type == 1) {
                tvPrice.setText(getString(R.string.m_coins_per_minute, String.valueOf(AppState.INSTANCE.getMaxSeatCount())));
            }
        }
    }

    @Override
    public void showRecommendHostDialog(UserListResponse listResponse) {
        // The analytics event name ends with the list size, or 0 when the list is null, so an
        // empty result is logged as "_0".
        ToastUtil.showToast(getString(R.string.err_network));
        Analytics.getInstance().trackEvent(
                "call_wait_show_recommend_dialog_" +
                        (listResponse.list != null ? listResponse.list.size() : 0));
        // After 2.5 s CallWaitCompleteConsumer receives the same listResponse and handles the
        // recommended hosts.
        mPresenter.showDialog(RxTimer.delay(2500)
                .subscribe(new CallWaitCompleteConsumer(this, listResponse)));
    }

    @Override
    public void onStartSuccess(VideoChatMsg msg) {
        Analytics.getInstance().trackEvent("chat_request_chat_start_success");
        // gender and fromRecommend are saved because the server message replaces chatMsg; they are
        // copied back only on the caller side.
        int gender = chatMsg.gender;
        boolean fromRecommend = chatMsg.fromRecommend;
        chatMsg = msg;
        if (chatMsg.isSelfCaller) {
            chatMsg.gender = gender;
            chatMsg.fromRecommend = fromRecommend;
        }
        Analytics.getInstance().trackEvent("video_chat_start_call_wait_show_agora");
        animateTranslationY(llContent, 0, -ScreenUtils.dpToPx(120));
        mPresenter.dismissDialog();
    }

    @Override
    public void onStartSuccessCallInfo() {
        // The callee posts a notification only once the profile has loaded, and the caller gets a
        // toast instead.
        if (!chatMsg.isSelfCaller) {
            if (userInfo != null)
                PushNotifier.showUserNotification(this, userInfo.name, userInfo.head, userInfo.aid);
        } else {
            ToastUtil.showToast(R.string.has_call_you);
        }
        AppState.INSTANCE.setUserStatus(1);
        // A caller of gender 1 who reached a peer of gender 2 (from the message or the profile)
        // posts a ChatTarget for that aid first; every path then finishes the screen.
        if (chatMsg != null && chatMsg.isSelfCaller && UserInfo.INSTANCE.getGender() == 1) {
            if (chatMsg.gender == 2 || (userInfo != null) && userInfo.gender == 2) {
                ChatTarget target = new ChatTarget();
                target.toUid = chatMsg.aid;
                EventBus.getDefault().post(target);
                finish();
                return;
            }
        }
        finish();
    }

    @Override
    public void onStartFailed(int err, String msg, int type) {
        Analytics.getInstance().trackEvent("chat_request_chat_start_failed_error_" + err);
        // Error 1 keeps the screen open under the gold dialog, and it also sends signal 6 for a
        // recommended caller; every other error shows its message and closes the screen.
        if (err == 1) {
            if (chatMsg.isSelfCaller && chatMsg.fromRecommend) {
                ImManager.getInstance().sendCallSignal(6, chatMsg.aid);
            }
            DialogHelper.showGoldNotEnoughDialog(this, type, true);
        } else {
            ToastUtil.showToast(msg);
            finish();
        }
    }

    @Override
    public void onNetworkError() {
        ToastUtil.showToast(getString(R.string.err_network));
        finish();
    }

    @Override
    public void onCallClosed() {
        AppState.INSTANCE.setUserStatus(1);
        finish();
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume, a non-female user in a fromType 2 real call who has turned off accepting
        // calls gets the call cancelled at once.
        if (chatMsg.fromType == 2) {
            if (!AppState.INSTANCE.isFemale()) {
                if (!UserInfo.INSTANCE.isAcceptCall() && !chatMsg.fakeCall) {
                    cancelCall();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The ringtone stops as soon as the screen is finishing; the call in onDestroy is then a
        // no-op because stopRingtone checks for null.
        if (isFinishing()) {
            stopRingtone();
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is ignored while waiting for the call.
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopRingtone();
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        if (statusHelper != null) {
            statusHelper.clearEllipsis();
            statusHelper = null;
        }
        // If the call was never accepted or agreed, the busy status is released and listeners
        // learn that the call ended.
        if (!isCallHandled) {
            AppState.INSTANCE.setUserStatus(1);
            EventBus.getDefault().post(new CallEndEvent());
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    /**
     * The int pixel offsets are widened to floats for the translationY property animation.
     */
    public void animateTranslationY(View v, int from, int to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, from, to).setDuration(500);
        animator.start();
    }

    public final void startRotateAnimation(View v) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, View.ROTATION, 0f, 360f).setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator = animator;
        animator.start();
    }

    public void startTipTimer() {
        // The guard keeps a second call() from stacking another interval on the same TextView.
        if (timerDisposable != null) return;
        // The first tick comes after 3 s; tipIndex grows by one per tick and the modulo wraps it,
        // so the 7th tick shows index 6 % 6 = 0.
        timerDisposable = Observable.interval(3, TimeUnit.SECONDS)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(aLong -> tvTip.setText(tips[tipIndex++ % tips.length]));
        // The subscription is handed to the presenter rather than disposed here.
        mPresenter.showDialog(timerDisposable);
    }

    public final void requestAcceptCall() {
        // A fake call with short gold shows the gold dialog, sends signal 1 and returns before the
        // ringtone stops or permissions are asked.
        if (chatMsg != null && chatMsg.fakeCall) {
            if (isGoldNotEnough(chatMsg.type)) {
                DialogHelper.showGoldNotEnoughDialog(this, chatMsg.type, true);
                ImManager.getInstance().sendCallSignal(1, chatMsg.aid);
                return;
            }
            finish();
        }
        stopRingtone();
        // The accept itself goes through CallingWaitPermissionListener once permissions are
        // settled; onActivityResult code 1000 repeats the request.
        DialogBuilder.requestPermissions(this, new CallingWaitPermissionListener(this),
                PermissionList.PERMISSIONS);
    }

    public final void acceptCall() {
        // The flag makes repeated accepts no-ops; disabling cancel stops a refuse from racing the
        // accept.
        if (!isCallHandled) {
            ivCancel.setEnabled(false);
            isCallHandled = true;
            ivAccept.setImageResource(R.drawable.zhiboyin_ic_yuyinjieting);
            // Notification 3 for this cid/aid goes out before the video chat is started.
            ImManager.getInstance().sendNotification(3, chatMsg.cid, chatMsg.aid, -1);
            mPresenter.showLoading();
            LoginManager.getInstance().videoChat(this, chatMsg);
        }
    }

    public final void cancelCall() {
        stopRingtone();
        ivCancel.setEnabled(false);
        ivCancel.setImageResource(R.drawable.zhiboyin_ic_yuyinjieting);
        mPresenter.showLoading();
        // The caller cancels and marks isCallCancelled, so an agree already in flight is dropped;
        // the callee sends a refusal instead.
        if (chatMsg.isSelfCaller) {
            Analytics.getInstance().trackEvent("chat_start_send_cancel");
            mPresenter.showToast(chatMsg.aid, chatMsg.cid);
            isCallCancelled = true;
        } else {
            Analytics.getInstance().trackEvent("chat_start_send_refuse");
            mPresenter.showNotice(chatMsg.aid, chatMsg.cid);
        }
        // A callee on a fromType 2 call or a fake call also sends signal 3 to the peer.
        if (!chatMsg.isSelfCaller && (chatMsg.fromType == 2 || chatMsg.fakeCall)) {
            ImManager.getInstance().sendCallSignal(3, chatMsg.aid);
        }
    }

    public final void showCancelConfirm() {
        Analytics.getInstance().trackEvent("chat_start_cancel_confirm_dialog_show");
        // dismissCancelDialog does not rely on this field; it looks the dialog up again by the tag
        // "cancel_wait".
        cancelDialog = DialogHelper.showWaitDialog(this, getString(R.string.cancel_calling_confirm, chatMsg.name), new CallingWaitClickListener2(this));
    }

    @Override
    public void setUserInfo(UserInfoResponse user) {
        // The saved profile is read later by onStartSuccessCallInfo and onCallTimeout for its
        // gender, name and avatar.
        this.userInfo = user;
        // The same head URL is loaded twice, center-cropped into ivHead and cross-faded into the
        // blurred backdrop.
        ImageRequest.ImageRequestBuilder headRequest = new ImageRequest.ImageRequestBuilder();
        headRequest.setUrl(user.head);
        headRequest.setOverrideWidth(3);
        headRequest.centerCrop();
        headRequest.setDuration(2000);
        headRequest.setImageView(ivHead);
        LoginManagerHolder.getInstance().loadImage(this, headRequest.build());

        ImageRequest.ImageRequestBuilder blurRequest = new ImageRequest.ImageRequestBuilder();
        blurRequest.setUrl(user.head);
        blurRequest.setOverrideWidth(3);
        blurRequest.enableCrossFade();
        blurRequest.setDuration(2000);
        blurRequest.setImageView(ivHeadBlur);
        LoginManagerHolder.getInstance().loadImage(this, blurRequest.build());

        tvName.setText(user.name);
        // The call text is set only for the callee; without custom callContent it falls back to
        // the voice (type 1) or video (type 0) string, and other types leave it unchanged.
        if (chatMsg != null && !chatMsg.isSelfCaller) {
            if (TextUtils.isEmpty(user.callContent)) {
                if (chatMsg.type == 1) {
                    ViewUtils.setText(tvCallContent, getString(R.string.is_call_you_voice));
                } else if (chatMsg.type == 0) {
                    ViewUtils.setText(tvCallContent, getString(R.string.is_call_you_video));
                }
            } else {
                ViewUtils.setText(tvCallContent, user.callContent);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoChatAgree(VideoChatAgreeEvent event) {
        // Events carrying another call's cid are ignored.
        if (TextUtils.equals(event.cid, chatMsg.cid)) {
            if (!isCallCancelled) {
                dismissCancelDialog();
                Analytics.getInstance().trackEvent("chat_start_recv_agree");
                mPresenter.showLoading();
                // Marking the call handled keeps onDestroy from posting CallEndEvent after the
                // video chat has begun.
                isCallHandled = true;
                LoginManager.getInstance().videoChat(this, chatMsg);
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoChatStop(VideoChatStopEvent stopEvent) {
        // Only reasons 2 (refused) and 1 (cancelled) close the screen; any other reason still
        // blocks later agree events and dismisses the confirm dialog, but the screen stays open.
        if (TextUtils.equals(stopEvent.cid, chatMsg.cid)) {
            isCallCancelled = true;
            dismissCancelDialog();
            if (stopEvent.reason == 2) {
                mPresenter.showLoading();
                Analytics.getInstance().trackEvent("chat_start_recv_refuse");
                ToastUtil.showToast(getString(R.string.host_refused));
                AppState.INSTANCE.setUserStatus(1);

                finish();
            } else if (stopEvent.reason == 1){//如果是取消
                mPresenter.showLoading();
                Analytics.getInstance().trackEvent("chat_start_recv_cancel");
                ToastUtil.showToast(getString(R.string.face_to_face_call_canceled));
                AppState.INSTANCE.setUserStatus(1);

                finish();
            }
        }
    }

    public final void dismissCancelDialog() {
        // The field is replaced by the fragment manager's lookup, so a confirm dialog that is not
        // held in the field is still found.
        cancelDialog = (DialogFragment) getSupportFragmentManager().findFragmentByTag("cancel_wait");
        if (cancelDialog != null) {
            cancelDialog.dismiss();
            cancelDialog = null;
        }
    }

    public void playRingtone() {
        try {
            // Player and AudioManager are created together; stopRingtone nulls both, so a later
            // call builds a fresh pair.
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer.create(this, R.raw.chat_waiting);
                audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            }
            // MediaPlayer.create returns null when the player cannot be prepared, and then nothing
            // plays.
            if (mediaPlayer == null) return;
            mediaPlayer.setLooping(true);
            int focusResult = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
            // Without granted focus the looping player stays prepared but silent.
            if (focusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                mediaPlayer.start();
            }
        } catch (Throwable ignored) {
        }
    }

    public void stopRingtone() {
        // Stop, reset and release run in that order before the player is dropped and audio focus
        // is given back.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            audioManager.abandonAudioFocus(this);
            audioManager = null;
        }
    }

    /**
     * The peer type picks the maximum cost; for example, 50 gold against a cost of 60 for that
     * type counts as not enough.
     */
    public final boolean isGoldNotEnough(int type) {
        int maxCost = AppState.INSTANCE.getMaxCountByType(type);
        return UserInfo.INSTANCE.getGold() < maxCost;
    }

    @Override
    public void onCallTimeout() {
        Analytics.getInstance().trackEvent("chat_request_chat_start_timeout");
        // A host who did not answer: the server's other hosts are recommended (AnRecommendDialog).
        // The screen stays until then: showRecommendHostDialog shows the notice and
        // CallWaitCompleteConsumer closes it.
        if (chatMsg.gender == 2 || (userInfo != null && userInfo.gender == 2)) {
            // A gender 2 peer gets notification 2 and its aid goes to the presenter; for any other
            // peer the presenter is asked to show its message for the aid and cid.
            ImManager.getInstance().sendNotification(2, chatMsg.cid, chatMsg.aid, 3);
            mPresenter.onUserIdReceived(chatMsg.aid);
        } else {
            mPresenter.showMessage(chatMsg.aid, chatMsg.cid);
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Focus changes are only logged, and the ringtone keeps its current state.
        Logger.d("audio focus change");
    }

    /**
     * These static helpers give the listener classes in other packages access to this screen's
     * message and its cancel paths.
     */
    public static VideoChatMsg getCallInfo(CallingWaitActivity activity) {
        return activity.chatMsg;
    }

    public static void onSelfCallerClick(CallingWaitActivity activity) {
        activity.showCancelConfirm();
    }

    public static void onOtherClick(CallingWaitActivity activity) {
        activity.cancelCall();
    }

    public static void start(Context context, VideoChatMsg msg, boolean isVirtualCall) {
        Logger.d("CallingWait", "current " + App.getInstance().getCurrentActivity() + ",state=" + AppState.INSTANCE.getUserStatus());
        // A status of 3 or higher means busy; the launch is dropped while a video chat, floating
        // window, another wait screen, match, store or billing proxy screen is in front, and
        // otherwise the status is reset to 1 and the launch goes on.
        if (AppState.INSTANCE.getUserStatus() >= 3) {
            Analytics.getInstance().trackEvent("call_wait_start_fail_calling");
            if (App.getInstance().getCurrentActivity() instanceof BaseVideoChatActivity
                    || FloatingWindow.get() != null) {
                return;
            }
            if (App.getInstance().getCurrentActivity() instanceof CallingWaitActivity) {
                return;
            }

            if (App.getInstance().getCurrentActivity() instanceof MatchActivity) {
                return;
            }

            if (App.getInstance().getCurrentActivity() instanceof StoreActivity ||
                    (App.getInstance().getCurrentActivity() != null &&
                            TextUtils.equals("com.android.billingclient.api.ProxyBillingActivity", App.getInstance().getCurrentActivity().getComponentName().getClassName()))) {
                return;
            }
            AppState.INSTANCE.setUserStatus(1);
        }
        // Stale incoming calls are dropped: with a last timestamp of 1000, a callee message
        // stamped 1000 returns here, while a caller message always proceeds and overwrites the
        // stored timestamp.
        long lastCallTimestamp = UserInfo.INSTANCE.getLastChatTimestamp();
        if (!msg.isSelfCaller && msg.timestamp <= lastCallTimestamp) {
            return;
        }

        UserInfo.INSTANCE.setLastChatTimestamp(msg.timestamp);

        Intent intent = new Intent(context, CallingWaitActivity.class);
        intent.putExtra("data", msg);
        intent.putExtra("isVirtualCall", isVirtualCall);
        // NEW_TASK is set because the caller's context may not be an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A failed launch is logged, then reported twice to analytics, once as a plain event and
        // once with the throwable's message as the reason.
        try {
            context.startActivity(intent);
        } catch (Throwable t) {
            Logger.e("VideoChat", "CallingWaitActivity start failed " + t);
            Analytics.getInstance().trackEvent("call_wait_start_fail");
            HashMap<String, String> params = new HashMap<>();
            params.put("reason", t.getMessage());
            Analytics.getInstance().dispatchEvent("call_wait_start_fail", params);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1000 re-runs the permission request for the accept path, and code 1001 re-runs it
        // for the caller-start path.
        if (requestCode == 1000) {
            DialogBuilder.requestPermissions(this, new CallingPermissionCallbacks(this),
                    PermissionList.PERMISSIONS);
        } else if (requestCode == 1001) {
            DialogBuilder.requestPermissions(this, new PermissionGrantCallback(this),
                    PermissionList.PERMISSIONS);
        }
    }
}
