/*
 * Drives the app's call screens end to end under Robolectric, against the backend and chat server
 * that StartFlow starts, with two signed-up accounts: "Me", whose session the app runs as, and
 * "Peer", the other side. Each test begins a call in one of three ways: it starts the wait screen
 * directly, has the peer call through the backend so the call rings over the chat socket, or
 * places the call from a screen. It then follows the call through answering, the call screen,
 * charges, and the screens shown after hang-up. StartFlow.awaitStarted and StartFlow.awaitTrue run
 * the clock and poll, so any step that depends on the server or the socket is awaited rather than
 * checked at once. A second RTC engine, made by peerJoins, plays the far end and records its join
 * and leave events in peerEvents. The process-wide engine manager and chat socket client are reset
 * in setup and teardown.
 */
package com.obnotro.pure.mvp.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.pure.ChatPeer;
import com.obnotro.pure.R;
import com.obnotro.pure.StartFlow;
import com.obnotro.pure.TestAccounts;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.VideoChatMsg;
import com.obnotro.pure.model.response.UserListResponse;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;
import com.obnotro.pure.mvvm.home.comments.CommentsDialog;
import com.obnotro.pure.mvvm.home.recommend.AnRecommendDialog;
import com.obnotro.pure.mvvm.main.MainActivity;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;
import com.obnotro.pure.mvvm.report.HostCoinsReportActivity;
import com.obnotro.pure.mvvm.report.ReviewDialogActivity;
import com.obnotro.pure.mvvm.store.StoreActivity;
import com.obnotro.pure.mvvm.splash.SplashActivity;
import com.obnotro.pure.mvp.video.call.agora.AgoraVideoChatActivity;
import com.obnotro.pure.mvp.video.waiting.CallingWaitActivity;
import com.obnotro.pure.stub.server.BackendStub;
import com.obnotro.pure.widgets.gridviewpager.GridViewPager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import unnamed.ApiRepository;
import unnamed.EventProto;
import unnamed.FloatingWindow;
import unnamed.ImManager;
import unnamed.IncomeCalendarFragment;
import unnamed.MessageType;
import unnamed.RtcEngineManager;
import unnamed.VideoChatAgreeEvent;
import unnamed.VideoChatRequest;
import unnamed.VideoChatStopEvent;
import unnamed.VideoInviteHandler;

/**
 * Calls: ringing, accepting, the call on the RTC stand-in, hanging up, placing a call, a gift sent in a
 * call, the per-minute charge, the rating after a call and the hosts recommended after an unanswered one.
 */
@RunWith(RobolectricTestRunner.class)
public class CallFlowTest {
    /**
     * Started fresh before each test. Its backend and chat address are passed to every account
     * helper and ChatPeer, and stop() shuts it down last.
     */
    StartFlow flow;
    /**
     * The signed-in account, so the app's requests and balance reads are this user's.
     */
    TestAccounts me;
    /**
     * Never signed in here; it acts only through backend calls, a ChatPeer connection or the
     * second engine.
     */
    TestAccounts peer;
    /**
     * Made only by peerJoins, so it stays null in tests that never join, which is why stop()
     * checks it before leaving.
     */
    RtcEngine peerEngine;
    /**
     * Collects "joined" and "offline" from the peer engine's handler. A CopyOnWriteArrayList lets
     * those callbacks add entries while the test's polling lambdas read the list.
     */
    final List<String> peerEvents = new CopyOnWriteArrayList<>();
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        flow = new StartFlow();
        // Only Me calls signIn, so the app's session is Me's; the peer needs only an account and
        // its uid.
        peer = TestAccounts.signUp(flow.backend, "Peer");
        me = TestAccounts.signUp(flow.backend, "Me").signIn("Me");
        // Camera and microphone are granted before any screen opens, so the wait and call screens
        // find both permissions already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The engine manager is one per process; each test is a fresh process.
        RtcEngineManager.mClient = null;
    }

    @After
    public void stop() throws InterruptedException {
        // The peer engine is left only when a test made one.
        if (peerEngine != null) peerEngine.leaveChannel();
        // The socket client is one per process: what it sent last is answered before it logs out, or it stays pending for the next test.
        StartFlow.awaitTrue(() -> ImManager.client == null || ImManager.client.getRecallManager().pendingTasks.isEmpty(), 5_000);
        // Logout and clearing the static client come after the wait, so the next test's init
        // starts from a null client; flow.stop() then closes the servers.
        ImManager.getInstance().logout();
        ImManager.client = null;
        flow.stop();
    }

    /**
     * Builds the message the wait screen receives. aid is the peer, and isSelfCaller is the
     * opposite of incoming. So call(null, false) is a call Me places whose cid the server has yet
     * to give, and call("cid-1", true) is one Me receives.
     */
    VideoChatMsg call(String cid, boolean incoming) {
        VideoChatMsg msg = new VideoChatMsg();
        msg.aid = peer.uid;
        msg.name = "Peer";
        msg.cid = cid;
        msg.type = 0;
        msg.isSelfCaller = !incoming;
        // Now, so an incoming call passes the newer-than-last check unless a later timestamp is
        // stored; incomingCallNotNewerThanTheLastOneIsDropped tests exactly that edge.
        msg.timestamp = System.currentTimeMillis();
        return msg;
    }

    /** The other side of the call: another engine of this process in the call's channel. */
    void peerJoins(String cid) throws Exception {
        // Only the two callbacks below are watched. Their events go into peerEvents for the tests
        // to poll.
        peerEngine = RtcEngine.create(app, "peer", new IRtcEngineEventHandler() {
            @Override
            public void onUserJoined(int uid, int elapsed) {
                peerEvents.add("joined");
            }

            @Override
            public void onUserOffline(int uid, int reason) {
                peerEvents.add("offline");
            }
        });
        // Video is enabled before joining so the peer sends a stream. The call screen waits for
        // that stream before the call counts as started.
        peerEngine.enableVideo();
        // No token, the cid as channel name, empty info and uid 0; the call screen must join the
        // same cid for the two engines to meet.
        peerEngine.joinChannel(null, cid, "", 0);
    }

    /** An incoming call rings on the wait screen; accepting it opens the call screen. */
    Intent acceptIncoming(VideoChatMsg msg) throws Exception {
        CallingWaitActivity.start(app, msg, false);
        // awaitStarted returns the intent the app itself tried to start, and open builds that
        // activity, so the wait screen tested is the one the app launched.
        CallingWaitActivity wait = (CallingWaitActivity) StartFlow.open(StartFlow.awaitStarted(5_000));
        // Accepting must both start the call screen and finish the wait screen. Both are asserted,
        // so callers receive an intent for a call that is already answered.
        wait.findViewById(R.id.iv_accept).performClick();
        Intent next = StartFlow.awaitStarted(5_000);
        assertEquals(AgoraVideoChatActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(wait.isFinishing());
        return next;
    }

    @Test
    public void acceptedCallJoinsItsChannelAndHangsUp() throws Exception {
        // The peer is in the channel before the call screen exists, so its "joined" event arrives
        // once the screen joins cid-1.
        peerJoins("cid-1");
        Intent intent = acceptIncoming(call("cid-1", true));
        // Built through a controller, not StartFlow.open, so the test can drive pause, stop and
        // destroy itself after hang-up.
        ActivityController<AgoraVideoChatActivity> screen = Robolectric.buildActivity(AgoraVideoChatActivity.class, intent).setup();
        AgoraVideoChatActivity activity = screen.get();

        assertTrue(StartFlow.awaitTrue(() -> peerEvents.contains("joined"), 10_000));
        // Both streams run, so the call starts (its timer and the call views).
        assertTrue(StartFlow.awaitTrue(() -> activity.videoChatManager.isAutoStart(), 10_000));

        activity.findViewById(R.id.fab_handup).performClick();
        assertTrue(activity.isFinishing());
        // The offline check comes after the controller destroys the finished screen, as the system
        // would after finish.
        screen.pause().stop().destroy();
        assertTrue(StartFlow.awaitTrue(() -> peerEvents.contains("offline"), 10_000));
    }

    @Test
    public void peerLeavingTheChannelEndsTheCall() throws Exception {
        peerJoins("cid-6");
        AgoraVideoChatActivity activity = (AgoraVideoChatActivity) StartFlow.open(acceptIncoming(call("cid-6", true)));
        assertTrue(StartFlow.awaitTrue(() -> activity.videoChatManager.isAutoStart(), 10_000));
        // Here the far end leaves first, so the call screen has to notice on its own and finish
        // with no tap.
        peerEngine.leaveChannel();
        assertTrue(StartFlow.awaitTrue(activity::isFinishing, 10_000));
    }

    /** After the engine manager is destroyed, the next call gets a working one and joins its channel. */
    @Test
    public void callAfterTheEngineManagerIsDestroyedJoinsItsChannel() throws Exception {
        // getInstance is called only to destroy the manager, so the call that follows meets a
        // manager that was already destroyed and must still join.
        RtcEngineManager.getInstance().destroy();
        peerJoins("cid-7");
        StartFlow.open(acceptIncoming(call("cid-7", true)));
        assertTrue(StartFlow.awaitTrue(() -> peerEvents.contains("joined"), 10_000));
    }

    /** A call to the peer placed with 300 coins: its wait screen, once the server gave the call its id. */
    ActivityController<CallingWaitActivity> placeCall() throws Exception {
        ActivityController<CallingWaitActivity> wait = openCallWait();
        // cid stays null until the server's reply fills it in, so polling for it is how the helper
        // knows the call exists at the server.
        assertTrue(StartFlow.awaitTrue(() -> CallingWaitActivity.getCallInfo(wait.get()).cid != null, 10_000));
        return wait;
    }

    /** With coins bought, the caller's wait screen for a call to the peer. */
    ActivityController<CallingWaitActivity> openCallWait() throws Exception {
        // Coins are bought at the backend first, then fetchMyInfo refreshes the app's cached
        // balance. Waiting for 300 means the wait screen sees enough coins, not the starting zero
        // that callWithTooFewCoinsIsNeverRequested relies on.
        me.buyCoins(flow.backend, "gold_300");
        ApiRepository.INSTANCE.fetchMyInfo().subscribe();
        assertTrue(StartFlow.awaitTrue(() -> UserInfo.INSTANCE.getGold() == 300, 10_000));
        // An outgoing call with no cid yet; the wait screen asks the server for one.
        CallingWaitActivity.start(app, call(null, false), false);
        return Robolectric.buildActivity(CallingWaitActivity.class, StartFlow.awaitStarted(5_000)).setup();
    }

    @Test
    public void callToAUserWhoBlockedTheCallerIsRefusedWithTheServersWord() throws Exception {
        // The peer blocks Me before the call is placed, so the server refuses the request.
        peer.block(flow.backend, me.uid);
        ActivityController<CallingWaitActivity> wait = openCallWait();
        // The wait screen closes by itself, its last toast is the server's text "blocked", and it
        // never gets a cid.
        assertTrue(StartFlow.awaitTrue(wait.get()::isFinishing, 10_000));
        assertEquals("blocked", ShadowToast.getTextOfLatestToast());
        assertNull(CallingWaitActivity.getCallInfo(wait.get()).cid);
    }

    /** Runs the clock until a screen is started; the screen, once finished, is destroyed soon after, as the system does. */
    static Intent awaitStartedDestroyingFinished(ActivityController<?> screen, long timeoutMillis) throws InterruptedException {
        // The loop ends on the first started intent, or at the deadline with null.
        long end = System.currentTimeMillis() + timeoutMillis;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            // isFinishing is read before the 500 ms wait and acted on after it. A screen seen
            // finishing therefore gets half a second of clock to start its next screen before it
            // is destroyed.
            boolean finished = screen.get().isFinishing();
            next = StartFlow.awaitStarted(500);
            // isDestroyed keeps a screen from being destroyed again on later rounds.
            if (finished && !screen.get().isDestroyed()) screen.pause().stop().destroy();
        }
        return next;
    }

    @Test
    public void callFromAnotherUserRingsOverTheSocketAndOpensTheCall() throws Exception {
        // The ring comes over this socket, so the peer calls only once the socket is connected.
        ImManager.getInstance().init(app);
        assertTrue(StartFlow.awaitTrue(() -> ImManager.client.isConnected(), 10_000));
        // The peer needs coins to place the call. peer.call returns the cid the server gave it.
        peer.buyCoins(flow.backend, "gold_300");
        String cid = peer.call(flow.backend, me.uid);
        Intent ring = StartFlow.awaitStarted(5_000);
        assertEquals(CallingWaitActivity.class.getName(), ring.getComponent().getClassName());
        // The ring's "data" extra carries the server's cid and the caller's uid.
        assertEquals(cid, ((VideoChatMsg) ring.getSerializableExtra("data")).cid);
        assertEquals(peer.uid, ((VideoChatMsg) ring.getSerializableExtra("data")).aid);
        ActivityController<CallingWaitActivity> wait = Robolectric.buildActivity(CallingWaitActivity.class, ring).setup();
        // A video call (call type 0) says so.
        assertTrue(StartFlow.awaitTrue(() -> app.getString(R.string.is_call_you_video).contentEquals(((TextView) wait.get().findViewById(R.id.tv_call_info)).getText()), 5_000));
        // It rings on while the user takes 5 s to answer.
        assertFalse(StartFlow.awaitTrue(wait.get()::isFinishing, 5_000));
        wait.get().findViewById(R.id.iv_accept).performClick();
        assertEquals(AgoraVideoChatActivity.class.getName(), StartFlow.awaitStarted(5_000).getComponent().getClassName());
        assertTrue(wait.get().isFinishing());
        // Destroyed by hand, as the system does after finish.
        wait.pause().stop().destroy();
    }

    @Test
    public void answeredCallShowsThePeersIdAndItsMinutesAreTheCalleesIncome() throws Exception {
        ImManager.getInstance().init(app);
        assertTrue(StartFlow.awaitTrue(() -> ImManager.client.isConnected(), 10_000));
        peer.buyCoins(flow.backend, "gold_300");
        String cid = peer.call(flow.backend, me.uid);
        // The first started intent is the ring, built straight into a wait screen.
        ActivityController<CallingWaitActivity> wait = Robolectric.buildActivity(CallingWaitActivity.class, StartFlow.awaitStarted(5_000)).setup();
        // The callee takes 5 s to answer.
        StartFlow.awaitTrue(() -> false, 5_000);
        wait.get().findViewById(R.id.iv_accept).performClick();
        Intent next = StartFlow.awaitStarted(5_000);
        // The wait screen is gone before the call screen opens, and the peer joins only after the
        // answer.
        wait.pause().stop().destroy();
        peerJoins(cid);
        AgoraVideoChatActivity call = (AgoraVideoChatActivity) StartFlow.open(next);
        TextView id = call.findViewById(R.id.txt_live_id);
        // The text is the prefix string followed by the peer's uid. It is polled because the
        // peer's info arrives from the server.
        assertTrue(StartFlow.awaitTrue(() -> (app.getString(R.string.call_user_id_prefix) + peer.uid).contentEquals(id.getText()), 10_000));

        // Once both streams run the caller pays the first minute, and the callee's chat report lists it.
        assertTrue(StartFlow.awaitTrue(() -> {
            try {
                // With 300 bought and one minute taken, the peer's balance is 300 -
                // VIDEO_CALL_COST; for example, 238 at 62 coins a minute, as the charging tests'
                // balance texts read.
                return peer.gold(flow.backend) == 300 - BackendStub.VIDEO_CALL_COST;
            } catch (Exception e) {
                // The lambda cannot throw gold's checked exception, so a failed backend read is
                // rethrown as an AssertionError and fails the test.
                throw new AssertionError(e);
            }
        }, 10_000));
        // The report is opened with "pos" set to 2. The check then looks for the
        // IncomeCalendarFragment whose mType is 1 and whose day list holds one entry worth exactly
        // one minute's cost.
        HostCoinsReportActivity report = (HostCoinsReportActivity) StartFlow.open(new Intent(app, HostCoinsReportActivity.class).putExtra("pos", 2));
        assertTrue(StartFlow.awaitTrue(() -> report.getSupportFragmentManager().getFragments().stream().anyMatch(page -> page instanceof IncomeCalendarFragment
                && ((IncomeCalendarFragment) page).mType == 1 && ((IncomeCalendarFragment) page).dayAdapter.getData().size() == 1
                && ((IncomeCalendarFragment) page).dayAdapter.getData().get(0).gold == BackendStub.VIDEO_CALL_COST), 10_000));
    }

    @Test
    public void placedCallWaitsAndOpensTheCallWhenAccepted() throws Exception {
        // The server gives the call its id; the callee's app answers it over the chat socket (action 3),
        // and the server passes the answer on, which opens the call.
        ImManager.getInstance().init(app);
        assertTrue(StartFlow.awaitTrue(() -> ImManager.client.isConnected(), 10_000));
        ActivityController<CallingWaitActivity> wait = placeCall();
        // The cid the server gave the placed call; the answer below must name it.
        String cid = CallingWaitActivity.getCallInfo(wait.get()).cid;
        // The callee takes 5 s to answer; the caller still waits.
        assertFalse(StartFlow.awaitTrue(wait.get()::isFinishing, 5_000));
        // The peer's socket closes right after its one message. The call screen still opens,
        // because the server passes the answer on without the peer staying connected.
        try (ChatPeer callee = new ChatPeer(flow.chat.address(), peer)) {
            // aid is Me, the caller the answer goes back to.
            callee.send(MessageType.SEND_VIDEO_CHAT_COMMAND.getMsgType(), EventProto.ActionRecord.newBuilder().setAction(3).setCid(cid).setAid(me.uid).build());
        }

        Intent next = StartFlow.awaitStarted(5_000);
        assertEquals(AgoraVideoChatActivity.class.getName(), next.getComponent().getClassName());
        // The call screen's extra is "info", unlike the "data" extra the ring uses.
        assertEquals(cid, ((VideoChatMsg) next.getSerializableExtra("info")).cid);
        assertTrue(wait.get().isFinishing());
        wait.pause().stop().destroy();

        // The callee is in the call's channel; the caller's screen joins it.
        peerJoins(cid);
        // Opened after peerJoins, so the call screen is the side whose joining the peer reports.
        StartFlow.open(next);
        assertTrue(StartFlow.awaitTrue(() -> peerEvents.contains("joined"), 10_000));
    }

    @Test
    public void callWithTooFewCoinsIsNeverRequested() throws Exception {
        // No coins are bought, so Me holds none.
        CallingWaitActivity.start(app, call(null, false), false);
        CallingWaitActivity wait = (CallingWaitActivity) StartFlow.open(StartFlow.awaitStarted(5_000));
        // After 4 s of clock the cid is still null; that is how the test sees that no call was
        // created.
        StartFlow.awaitTrue(() -> false, 4_000);
        assertNull(CallingWaitActivity.getCallInfo(wait).cid);
    }

    @Test
    public void incomingCallNotNewerThanTheLastOneIsDropped() throws Exception {
        VideoChatMsg msg = call("cid-2", true);
        // The stored last timestamp equals the message's. Equal counts as not newer, so nothing
        // starts within 1 s.
        UserInfo.INSTANCE.setLastChatTimestamp(msg.timestamp);
        CallingWaitActivity.start(app, msg, false);
        assertNull(StartFlow.awaitStarted(1_000));

        // One millisecond later is newer, so the same message now opens the wait screen.
        msg.timestamp++;
        CallingWaitActivity.start(app, msg, false);
        assertEquals(CallingWaitActivity.class.getName(), StartFlow.awaitStarted(5_000).getComponent().getClassName());
    }

    @Test
    public void cancelledCallClosesOnlyItsOwnWaitScreen() throws Exception {
        CallingWaitActivity.start(app, call("cid-3", true), false);
        CallingWaitActivity wait = (CallingWaitActivity) StartFlow.open(StartFlow.awaitStarted(5_000));

        // A stop event carries a cid. One for another call must leave this screen open after half
        // a second of clock; the second argument, 1, is the same in both posts.
        EventBus.getDefault().post(new VideoChatStopEvent("other-call", 1));
        StartFlow.awaitTrue(() -> false, 500);
        assertFalse(wait.isFinishing());

        // A stop event for cid-3 is the only one that closes this screen.
        EventBus.getDefault().post(new VideoChatStopEvent("cid-3", 1));
        assertTrue(StartFlow.awaitTrue(wait::isFinishing, 5_000));
    }

    /** An accepted call's screen, with its gift list loaded from the backend. */
    AgoraVideoChatActivity openCallWithGifts(String cid) throws Exception {
        // Accepted as an incoming call with no peer joining; the gift list needs only the backend.
        AgoraVideoChatActivity activity = Robolectric.buildActivity(AgoraVideoChatActivity.class, acceptIncoming(call(cid, true))).setup().get();
        GridViewPager gifts = activity.findViewById(R.id.recyclerview_gift);
        // A page count above zero means the gift list has come back from the backend and been
        // paged.
        assertTrue(StartFlow.awaitTrue(() -> gifts.getPageCount() > 0, 10_000));
        activity.findViewById(R.id.fab_open_gift).performClick();
        return activity;
    }

    /** A tap on the gift grid's first gift (the backend lists Rose, 10 coins, first). */
    static void tapFirstGift(AgoraVideoChatActivity activity) {
        // pageViews.get(0) is the first grid page. performItemClick with position 0 goes to the
        // grid's item click listener as a tap on its first cell would.
        GridView page = ((GridViewPager) activity.findViewById(R.id.recyclerview_gift)).pageViews.get(0);
        page.performItemClick(page.getAdapter().getView(0, null, page), 0, 0);
    }

    /** Shows something: an image, a text, or a group whose shown parts all show something. */
    static boolean showsSomething(View view) {
        // An ImageView counts only with a drawable, and a TextView only with text, so a Button
        // with an empty label shows nothing.
        if (view instanceof ImageView) return ((ImageView) view).getDrawable() != null;
        if (view instanceof TextView) return ((TextView) view).getText().length() > 0;
        // Any other view that is not a group shows nothing, and neither does an empty group.
        if (!(view instanceof ViewGroup) || ((ViewGroup) view).getChildCount() == 0) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            // Only visible children are judged, so hidden ones are skipped. For example, a layout
            // with a shown icon and an invisible label passes on the icon alone.
            if (child.getVisibility() == View.VISIBLE && !showsSomething(child)) return false;
        }
        return true;
    }

    /** The view a tap at (x, y) of the window reaches: the topmost shown one there that takes touches. */
    static View tapTarget(View view, int x, int y) {
        Rect place = new Rect();
        // The rect is the view's visible area in window coordinates, so a view that is clipped
        // out, off screen or not visible is never a target.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(place) || !place.contains(x, y)) return null;
        if (view instanceof ViewGroup) {
            // Children are tried from last to first because later children are drawn over earlier
            // ones; the first child that claims the point wins.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View target = tapTarget(((ViewGroup) view).getChildAt(i), x, y);
                if (target != null) return target;
            }
        }
        // A view with no claiming child is the target only if it is clickable. Otherwise null lets
        // the search fall back to a sibling below it or to its parent.
        return view.isClickable() ? view : null;
    }

    static void assertShownAndTappable(AgoraVideoChatActivity activity, int id) {
        View control = activity.findViewById(id);
        // The id's resource name labels each failure message.
        String name = activity.getResources().getResourceEntryName(id);
        Rect place = new Rect();
        assertTrue(name + " is on screen", control.isShown() && control.getGlobalVisibleRect(place) && place.width() > 0 && place.height() > 0);
        assertTrue(name + " shows something", showsSomething(control));
        // The tap lands at the centre of the control's visible rect and is resolved from the decor
        // view. The check fails if another view on top, such as an open panel, would take the tap
        // instead.
        assertEquals(name + " takes a tap at its place", control, tapTarget(activity.getWindow().getDecorView(), place.centerX(), place.centerY()));
    }

    /** The call screen at a phone's size: each control a person taps shows an image or words, and a tap at its place reaches it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void callScreenControlsShowAndTakeTapsAtAPhonesSize() throws Exception {
        peerJoins("cid-9");
        AgoraVideoChatActivity activity = (AgoraVideoChatActivity) StartFlow.open(acceptIncoming(call("cid-9", true)));
        // The call must have started first, because the controls are checked as the call screen
        // shows them during a call.
        assertTrue(StartFlow.awaitTrue(() -> activity.videoChatManager.isAutoStart(), 10_000));
        // Eleven controls: the round buttons, the labelled toggles and the keyboard's translate
        // and send buttons.
        int[] controls = {R.id.fab_handup, R.id.fab_open_gift, R.id.fab_open_msg, R.id.fab_zoom_small, R.id.fab_menu_layout,
                R.id.fab_audio_layout, R.id.fab_follow_layout, R.id.fab_camera_layout, R.id.fab_switch_camera_layout,
                R.id.view_keyboard_translate_icon, R.id.view_keyboard_send_button};
        for (int id : controls) assertShownAndTappable(activity, id);
        // The camera toggle's label reads "Camera" before any tap.
        assertEquals("Camera", ((TextView) activity.findViewById(R.id.fab_camera_text)).getText().toString());

        // A toggle's icon and title follow its state, and so does the keyboard's translate toggle's image.
        ImageView mic = activity.findViewById(R.id.fab_audio_image);
        // The drawable is kept so it can be compared by identity: after the tap, the mic icon must
        // be a different object and the label must read "Mic off".
        Drawable micOn = mic.getDrawable();
        activity.findViewById(R.id.fab_audio_layout).performClick();
        assertEquals("Mic off", ((TextView) activity.findViewById(R.id.fab_audio_text)).getText().toString());
        assertNotSame(micOn, mic.getDrawable());
        ImageView translate = activity.findViewById(R.id.view_keyboard_translate_icon);
        // getCurrent is compared rather than the drawable itself, so a selector that swaps its
        // current image with the selected state counts as a change.
        Drawable translateOff = translate.getDrawable().getCurrent();
        translate.performClick();
        assertTrue(translate.isSelected());
        assertNotSame(translateOff, translate.getDrawable().getCurrent());

        // The gift panel slides up over the bottom with its store link.
        activity.findViewById(R.id.fab_open_gift).performClick();
        // One second of clock for the panel to slide up before its store link is checked.
        StartFlow.awaitTrue(() -> false, 1_000);
        assertShownAndTappable(activity, R.id.tv_recharge);
    }

    @Test
    public void giftSentInTheCallIsPaidAndShown() throws Exception {
        // Coins come first, so the gift is paid for.
        me.buyCoins(flow.backend, "gold_300");
        AgoraVideoChatActivity activity = openCallWithGifts("cid-4");
        tapFirstGift(activity);
        assertTrue(StartFlow.awaitTrue(() -> activity.videoChatManager.getMessages().size() == 1, 10_000));
        // 300 less the first gift's 10 coins leaves 290 at the backend, and the gift is the call's
        // only message.
        assertEquals(290, me.gold(flow.backend));
    }

    /** Coins bought in the store that the call's gift panel links to show in the call's gift panel on return. */
    @Test
    public void coinsBoughtFromTheCallsGiftPanelShowInTheCallOnReturn() throws Exception {
        // Answered without a peer; only the gift panel and its coin text matter here.
        ActivityController<AgoraVideoChatActivity> screen = Robolectric.buildActivity(AgoraVideoChatActivity.class, acceptIncoming(call("cid-11", true))).setup();
        AgoraVideoChatActivity activity = screen.get();
        GridViewPager gifts = activity.findViewById(R.id.recyclerview_gift);
        assertTrue(StartFlow.awaitTrue(() -> gifts.getPageCount() > 0, 10_000));
        activity.findViewById(R.id.fab_open_gift).performClick();
        StartFlow.awaitTrue(() -> false, 1_000);
        // The store link starts the store, and the call screen is paused and stopped under it.
        activity.findViewById(R.id.tv_recharge).performClick();
        assertEquals(StoreActivity.class.getName(), StartFlow.awaitStarted(5_000).getComponent().getClassName());
        screen.pause().stop();
        // The coins are bought at the backend while the call screen is stopped. The 300 on return
        // can therefore only come from a balance read after restart and resume.
        me.buyCoins(flow.backend, "gold_300");
        screen.restart().resume();
        TextView coins = activity.findViewById(R.id.txt_gift_coins);
        assertTrue(StartFlow.awaitTrue(() -> "300".contentEquals(coins.getText()), 10_000));
    }

    @Test
    public void giftFromTheOtherSideShowsInTheCallNotAsANotice() throws Exception {
        ImManager.getInstance().init(app);
        assertTrue(StartFlow.awaitTrue(() -> ImManager.client.isConnected(), 10_000));
        peer.buyCoins(flow.backend, "gold_300");
        String cid = peer.call(flow.backend, me.uid);
        // The ring from the peer's call is built into a wait screen and answered after 3 s of
        // clock.
        ActivityController<CallingWaitActivity> wait = Robolectric.buildActivity(CallingWaitActivity.class, StartFlow.awaitStarted(5_000)).setup();
        StartFlow.awaitTrue(() -> false, 3_000);
        wait.get().findViewById(R.id.iv_accept).performClick();
        Intent next = StartFlow.awaitStarted(5_000);
        wait.pause().stop().destroy();
        peerJoins(cid);
        AgoraVideoChatActivity activity = (AgoraVideoChatActivity) StartFlow.open(next);
        // The call has started at the server once its first minute is paid.
        assertTrue(StartFlow.awaitTrue(() -> {
            try {
                return peer.gold(flow.backend) == 300 - BackendStub.VIDEO_CALL_COST;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10_000));

        // Once the call has started at the server, the peer sends Me a gift through the backend.
        // It must arrive as the call's one message and open no popup window.
        peer.giveGift(flow.backend, me.uid);
        assertTrue(StartFlow.awaitTrue(() -> activity.videoChatManager.getMessages().size() == 1, 10_000));
        assertNull(shadowOf(app).getLatestPopupWindow());
    }

    /** The zoom button moves the call to a small floating window; the call goes on there, and a tap on the window brings the call screen back. */
    @Test
    public void zoomedOutCallGoesOnInAFloatingWindowUntilItIsTapped() throws Exception {
        peerJoins("cid-10");
        ActivityController<AgoraVideoChatActivity> screen = Robolectric.buildActivity(AgoraVideoChatActivity.class, acceptIncoming(call("cid-10", true))).setup();
        AgoraVideoChatActivity activity = screen.get();
        assertTrue(StartFlow.awaitTrue(() -> activity.videoChatManager.isAutoStart(), 10_000));
        // Overlay drawing is allowed, so the zoom button can show the floating window.
        ShadowSettings.setCanDrawOverlays(true);
        activity.findViewById(R.id.fab_zoom_small).performClick();
        // The screen finishes and is destroyed, yet the floating window stays up.
        assertTrue(activity.isFinishing());
        screen.pause().stop().destroy();
        assertTrue(FloatingWindow.get().isShowing());
        // Seconds are read from the destroyed screen's manager. A rise of more than 2 shows the
        // call timer runs on without the screen, and the peer has not seen Me go offline.
        int seconds = activity.videoChatManager.getCallSeconds();
        assertTrue(StartFlow.awaitTrue(() -> activity.videoChatManager.getCallSeconds() > seconds + 2, 10_000));
        assertFalse(peerEvents.contains("offline"));

        // Tapping the window removes it, so get returns null, and starts the call screen again.
        FloatingWindow.get().getView().performClick();
        assertNull(FloatingWindow.get());
        ActivityController<AgoraVideoChatActivity> again = Robolectric.buildActivity(AgoraVideoChatActivity.class, StartFlow.awaitStarted(5_000)).setup();
        // The new screen holds the same videoChatManager object, so the call state carried over.
        assertSame(activity.videoChatManager, again.get().videoChatManager);
        again.get().findViewById(R.id.fab_handup).performClick();
        again.pause().stop().destroy();
        // Hanging up from the returned screen is what finally takes Me out of the channel.
        assertTrue(StartFlow.awaitTrue(() -> peerEvents.contains("offline"), 10_000));
    }

    @Test
    public void giftWithoutCoinsIsRefused() throws Exception {
        // No coins are bought, so the gift tap gets a toast, adds no call message, and the backend
        // balance stays 0.
        AgoraVideoChatActivity activity = openCallWithGifts("cid-5");
        tapFirstGift(activity);
        assertTrue(StartFlow.awaitTrue(() -> ShadowToast.getLatestToast() != null, 10_000));
        assertTrue(activity.videoChatManager.getMessages().isEmpty());
        assertEquals(0, me.gold(flow.backend));
    }

    @Test
    public void vipGiftAboveTheUsersLevelOpensTheVipRechargeDialogInstead() throws Exception {
        AgoraVideoChatActivity activity = openCallWithGifts("cid-9");
        GridView page = ((GridViewPager) activity.findViewById(R.id.recyclerview_gift)).pageViews.get(0);
        // Position 3 on the first page is the gift this test expects to need a VIP level above
        // Me's.
        page.performItemClick(page.getAdapter().getView(3, null, page), 3, 3);
        // Half a second of clock lets the dialog show; its title must be the VIP recharge text,
        // and no gift message is added.
        StartFlow.awaitTrue(() -> false, 500);
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.title);
        assertEquals(app.getString(R.string.vip_gift_need_recharge_title), ((TextView) dialog).getText().toString());
        assertTrue(activity.videoChatManager.getMessages().isEmpty());
    }

    @Test
    public void answeredCallIsChargedAMinuteAtTheServerAndOnScreen() throws Exception {
        // The chat socket, as the app connects it at launch for a stored login.
        ImManager.getInstance().init(app);
        assertTrue(StartFlow.awaitTrue(() -> ImManager.client.isConnected(), 10_000));
        // placeCall returns once the server has a cid, and the agree event for that cid plays the
        // callee's answer.
        String cid = CallingWaitActivity.getCallInfo(placeCall().get()).cid;
        EventBus.getDefault().post(new VideoChatAgreeEvent(cid));
        AgoraVideoChatActivity activity = (AgoraVideoChatActivity) StartFlow.open(StartFlow.awaitStarted(5_000));
        // The other side's video arrives once the screen is up with its gift list (which answers a
        // balance of its own).
        GridViewPager gifts = activity.findViewById(R.id.recyclerview_gift);
        assertTrue(StartFlow.awaitTrue(() -> gifts.getPageCount() > 0, 10_000));
        // The peer joins only after the gift list is in, so the gift list's balance reply comes
        // before the call's charge.
        peerJoins(cid);

        // Both streams run, so the call starts: the server takes its first minute and pushes the balance.
        TextView balance = activity.findViewById(R.id.txt_coin);
        // Its result is not asserted, so on failure the assertEquals below shows the last text.
        // 238 is 300 less one 62-coin minute and matches the backend balance.
        StartFlow.awaitTrue(() -> "238 coins left, 62 coins/min".contentEquals(balance.getText()), 10_000);
        assertEquals("238 coins left, 62 coins/min", balance.getText().toString());
        assertEquals(238, me.gold(flow.backend));
    }

    /** A call placed from a chat's call button, answered and charged: back in the chat, its gold is the server's balance, and a gift takes its price off that. */
    @Test
    public void chatShowsTheServersBalanceAfterACallPlacedFromIt() throws Exception {
        ImManager.getInstance().init(app);
        assertTrue(StartFlow.awaitTrue(() -> ImManager.client.isConnected(), 10_000));
        me.buyCoins(flow.backend, "gold_300");
        ApiRepository.INSTANCE.fetchMyInfo().subscribe();
        assertTrue(StartFlow.awaitTrue(() -> UserInfo.INSTANCE.getGold() == 300, 10_000));
        ActivityController<ChatActivity> chatScreen = Robolectric.buildActivity(ChatActivity.class,
                new Intent(app, ChatActivity.class).putExtra("aid", peer.uid).putExtra("name", "Peer")).setup();
        ChatActivity chat = chatScreen.get();
        // The chat is ready once its peer info and gift list are in and its gold text shows the
        // fetched 300.
        assertTrue(StartFlow.awaitTrue(() -> chat.userInfo != null && !chat.giftList.isEmpty() && "300".contentEquals(chat.goldView.getText()), 10_000));

        // The chat's call button, then the call-type sheet's call button.
        chat.findViewById(R.id.iv_chat_call).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_chat).performClick();
        ActivityController<CallingWaitActivity> wait = Robolectric.buildActivity(CallingWaitActivity.class, StartFlow.awaitStarted(5_000)).setup();
        // The chat is paused and stopped as it would be under the wait screen, so it later runs
        // its return path.
        chatScreen.pause().stop();
        assertTrue(StartFlow.awaitTrue(() -> CallingWaitActivity.getCallInfo(wait.get()).cid != null, 10_000));
        String cid = CallingWaitActivity.getCallInfo(wait.get()).cid;
        // The callee takes 3 s to answer.
        assertFalse(StartFlow.awaitTrue(wait.get()::isFinishing, 3_000));
        try (ChatPeer callee = new ChatPeer(flow.chat.address(), peer)) {
            // The answer for the server's cid, sent as the peer over a short-lived socket.
            callee.send(MessageType.SEND_VIDEO_CHAT_COMMAND.getMsgType(), EventProto.ActionRecord.newBuilder().setAction(3).setCid(cid).setAid(me.uid).build());
        }
        Intent next = StartFlow.awaitStarted(5_000);
        wait.pause().stop().destroy();
        // Built through a controller so hang-up can be followed by the chat's return, in order.
        ActivityController<AgoraVideoChatActivity> call = Robolectric.buildActivity(AgoraVideoChatActivity.class, next).setup();
        // The callee's video arrives once the screen is up with its gift list (which answers a balance of its own).
        GridViewPager gifts = call.get().findViewById(R.id.recyclerview_gift);
        assertTrue(StartFlow.awaitTrue(() -> gifts.getPageCount() > 0, 10_000));
        // As in the charging test, the peer joins after the gift list is in.
        peerJoins(cid);
        TextView balance = call.get().findViewById(R.id.txt_coin);
        assertTrue(StartFlow.awaitTrue(() -> "238 coins left, 62 coins/min".contentEquals(balance.getText()), 10_000));

        // Hung up: the call screen closes onto the chat.
        call.get().findViewById(R.id.fab_handup).performClick();
        assertTrue(call.get().isFinishing());
        call.pause().stop();
        // The chat resumes before the call screen is destroyed, the order the system uses when
        // finishing onto it. Its gold must then read the server's 238.
        chatScreen.restart().resume();
        call.destroy();
        StartFlow.awaitTrue(() -> "238".contentEquals(chat.goldView.getText()), 5_000);
        assertEquals("238", chat.goldView.getText().toString());
        assertEquals(238, me.gold(flow.backend));

        // A gift from the chat's panel takes its price off that balance.
        chat.findViewById(R.id.iv_chat_gift).performClick();
        RecyclerView panel = chat.findViewById(R.id.recyclerview_gift);
        // The first holder exists only once the panel is shown and laid out, so the click waits
        // for it.
        assertTrue(StartFlow.awaitTrue(() -> panel.isShown() && panel.findViewHolderForAdapterPosition(0) != null, 5_000));
        panel.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The expected charge is the first gift's price times its minimum send count, with a count
        // below 1 treated as 1. For example, a 10-coin gift with minSendNumber 0 costs 10 and
        // leaves 228.
        int price = chat.giftList.get(0).price * Math.max(1, chat.giftList.get(0).minSendNumber);
        assertTrue(StartFlow.awaitTrue(() -> String.valueOf(238 - price).contentEquals(chat.goldView.getText()), 10_000));
        assertEquals(238 - price, me.gold(flow.backend));
    }

    /** A call placed from a profile, in which the caller taps Follow: back on the profile, it shows the server's follow. */
    @Test
    public void followInACallPlacedFromAProfileShowsOnTheProfileOnReturn() throws Exception {
        ImManager.getInstance().init(app);
        assertTrue(StartFlow.awaitTrue(() -> ImManager.client.isConnected(), 10_000));
        me.buyCoins(flow.backend, "gold_300");
        ApiRepository.INSTANCE.fetchMyInfo().subscribe();
        assertTrue(StartFlow.awaitTrue(() -> UserInfo.INSTANCE.getGold() == 300, 10_000));
        ActivityController<UserHomePageActivity> profileScreen = Robolectric.buildActivity(UserHomePageActivity.class,
                new Intent(app, UserHomePageActivity.class).putExtra("aid", peer.uid)).setup();
        UserHomePageActivity profile = profileScreen.get();
        // The profile is ready once the peer's info has come back from the server.
        assertTrue(StartFlow.awaitTrue(() -> profile.userInfo != null, 10_000));
        TextView follow = profile.findViewById(R.id.user_home_follow);
        // Before the call the follow button reads as not followed.
        assertEquals(app.getString(R.string.user_home_follow), follow.getText().toString());

        // A tap counts once the screen has shown for half a second (the safe-click interval).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The profile's call button opens the call-type sheet, whose btn_chat places the video
        // call.
        profile.callButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_chat).performClick();
        ActivityController<CallingWaitActivity> wait = Robolectric.buildActivity(CallingWaitActivity.class, StartFlow.awaitStarted(5_000)).setup();
        // The profile is paused and stopped under the wait screen, so it runs its return path
        // later.
        profileScreen.pause().stop();
        assertTrue(StartFlow.awaitTrue(() -> CallingWaitActivity.getCallInfo(wait.get()).cid != null, 10_000));
        String cid = CallingWaitActivity.getCallInfo(wait.get()).cid;
        // The peer answers the placed call over its own socket connection.
        try (ChatPeer callee = new ChatPeer(flow.chat.address(), peer)) {
            callee.send(MessageType.SEND_VIDEO_CHAT_COMMAND.getMsgType(), EventProto.ActionRecord.newBuilder().setAction(3).setCid(cid).setAid(me.uid).build());
        }
        Intent next = StartFlow.awaitStarted(5_000);
        wait.pause().stop().destroy();
        peerJoins(cid);
        ActivityController<AgoraVideoChatActivity> call = Robolectric.buildActivity(AgoraVideoChatActivity.class, next).setup();
        assertTrue(StartFlow.awaitTrue(() -> call.get().videoChatManager.isAutoStart(), 10_000));
        call.get().findViewById(R.id.fab_follow_layout).performClick();
        // isFollowed flips only once the follow has gone through, so it is polled.
        assertTrue(StartFlow.awaitTrue(() -> call.get().isFollowed, 10_000));

        call.get().findViewById(R.id.fab_handup).performClick();
        call.pause().stop();
        // As in the chat test, the profile resumes before the call screen is destroyed.
        profileScreen.restart().resume();
        call.destroy();
        // On return the profile reads following, and its follower count shows 1, Me's follow.
        assertTrue(StartFlow.awaitTrue(() -> app.getString(R.string.user_home_following).contentEquals(follow.getText()), 10_000));
        assertEquals("1", ((TextView) profile.findViewById(R.id.user_home_follower)).getText().toString());
    }

    @Test
    public void staleInviteIsDropped() throws Exception {
        VideoChatRequest invite = new VideoChatRequest();
        // The Bid's timestamp is in seconds and an hour in the past, so the handler starts nothing
        // within 1 s.
        invite.parseBytes(unnamed.ChatProtos.Bid.newBuilder().setAid(peer.uid).setName("Peer").setCid("cid-8")
                .setTimestamp(System.currentTimeMillis() / 1000 - 3600).build().toByteArray());
        new VideoInviteHandler().onMessage(invite);
        assertNull(StartFlow.awaitStarted(1_000));

        // The timestamp field is set to the current millisecond clock, and the same handler then
        // opens the wait screen.
        invite.timestamp = System.currentTimeMillis();
        new VideoInviteHandler().onMessage(invite);
        assertEquals(CallingWaitActivity.class.getName(), StartFlow.awaitStarted(5_000).getComponent().getClassName());
    }

    @Test
    public void hangingUpACallWithAHostOpensTheRatingWithTheServersOptionsAndCreditsItsCoins() throws Exception {
        // Sets gender to 2 on the peer's profile, the value the host tests give.
        peer.updateProfile(flow.backend, "{\"gender\":2}");
        peer.buyCoins(flow.backend, "gold_300");
        // The peer places the call at the backend, and Me answers it through the wait screen with
        // the same cid.
        String cid = peer.call(flow.backend, me.uid);
        peerJoins(cid);
        ActivityController<AgoraVideoChatActivity> screen = Robolectric.buildActivity(AgoraVideoChatActivity.class, acceptIncoming(call(cid, true))).setup();
        AgoraVideoChatActivity activity = screen.get();
        // Seconds above zero mean the call timer has started, so the call has run before the
        // hang-up.
        assertTrue(StartFlow.awaitTrue(() -> activity.videoChatManager.getCallSeconds() > 0, 10_000));

        activity.findViewById(R.id.fab_handup).performClick();
        // The call screen closes onto the main screen.
        screen.pause().stop();
        // Main is built between stop and destroy, so the finished call screen closes onto it; the
        // rating is one of the screens started after.
        Robolectric.buildActivity(MainActivity.class).setup();
        screen.destroy();
        Intent rating;
        while ((rating = StartFlow.awaitStarted(10_000)) != null && !CommentsDialog.class.getName().equals(rating.getComponent().getClassName())) ;
        CommentsDialog dialog = (CommentsDialog) StartFlow.open(rating);
        // The button text and first label are the server's options, as the rating screen shows
        // them.
        assertEquals("Submit and get 20 free coins", ((TextView) dialog.findViewById(R.id.btn_dialog_comments_rateus)).getText().toString());
        assertEquals("Beautiful", ((TextView) ((android.view.ViewGroup) dialog.findViewById(R.id.labels)).getChildAt(0)).getText().toString());
        dialog.findViewById(R.id.btn_dialog_comments_rateus).performClick();
        // The server's answer hides the rating behind its thank-you.
        assertTrue(StartFlow.awaitTrue(() -> dialog.findViewById(android.R.id.content).getVisibility() == android.view.View.INVISIBLE, 10_000));
        // Me began with 0 coins, so the balance equals the reward alone.
        assertEquals(BackendStub.EVALUATE_REWARD, me.gold(flow.backend));
    }

    @Test
    public void aBadRatingFromTheCallerShowsTheHostItsBadReview() throws Exception {
        // This user is the host the peer called; the peer's rating after the call reaches this app over the socket.
        ImManager.getInstance().init(app);
        assertTrue(StartFlow.awaitTrue(() -> ImManager.client.isConnected(), 10_000));
        // Main is up, so the review that arrives over the socket has a screen to start from.
        Robolectric.buildActivity(MainActivity.class).setup();
        peer.buyCoins(flow.backend, "gold_300");
        // peer.rate takes the cid returned by peer.call and a score of 0.
        peer.rate(flow.backend, peer.call(flow.backend, me.uid), 0);
        Intent review;
        while ((review = StartFlow.awaitStarted(10_000)) != null && !ReviewDialogActivity.class.getName().equals(review.getComponent().getClassName())) ;
        // The intent carries type 2, level 1 and the rater's uid as aid.
        assertEquals(2, review.getIntExtra("type", 0));
        assertEquals(1, review.getIntExtra("level", 0));
        assertEquals(peer.uid, review.getStringExtra("aid"));
    }

    @Test
    public void unansweredCallToAHostRecommendsOtherHosts() throws Exception {
        // Both the peer and Other get gender 2, yet the list offered must hold Other only, not the
        // host who was just called.
        peer.updateProfile(flow.backend, "{\"gender\":2}");
        TestAccounts other = TestAccounts.signUp(flow.backend, "Other");
        other.updateProfile(flow.backend, "{\"gender\":2}");
        ActivityController<CallingWaitActivity> wait = placeCall();
        // Nobody answers: the wait runs out and the server's other hosts are offered.
        Intent next = awaitStartedDestroyingFinished(wait, 40_000);
        assertEquals(AnRecommendDialog.class.getName(), next.getComponent().getClassName());
        List<UserListResponse.SingleChatBean> hosts = next.getParcelableArrayListExtra("data");
        assertEquals(1, hosts.size());
        assertEquals(other.uid, hosts.get(0).aid);
        assertTrue(wait.get().isFinishing());
    }

    @Test
    public void unansweredCallEndsAfterThirtySecondsWithItsNotice() throws Exception {
        ActivityController<CallingWaitActivity> wait = placeCall();
        // The screen stays up for 25 s and then finishes within the next 10, so its time-out falls
        // between 25 and 35 s of clock.
        assertFalse(StartFlow.awaitTrue(wait.get()::isFinishing, 25_000));
        assertTrue(StartFlow.awaitTrue(wait.get()::isFinishing, 10_000));
        // An unanswered call ends with the network error text as its toast.
        assertEquals(app.getString(R.string.err_network), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callPricesFromTheServersConfigShowOnTheSheetAndWhenCoinsAreShort() throws Exception {
        // The launcher with the stored login: the server's config comes before Main.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The first screen started after splash must be Main.
        assertEquals(MainActivity.class.getName(), StartFlow.awaitStarted(10_000).getComponent().getClassName());
        UserHomePageActivity profile = (UserHomePageActivity) StartFlow.open(new Intent(app, UserHomePageActivity.class).putExtra("aid", peer.uid));
        // The profile must have the peer's info before its call button opens the sheet.
        assertTrue(StartFlow.awaitTrue(() -> profile.userInfo != null, 10_000));
        // No coins are bought, so both prices show in their not-enough format.
        profile.callButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Each sheet line is gold_not_enough_limit filled with the backend's video or voice cost.
        assertEquals(app.getString(R.string.gold_not_enough_limit, String.valueOf(BackendStub.VIDEO_CALL_COST)), ((TextView) sheet.findViewById(R.id.tv_video_call_price)).getText().toString());
        assertEquals(app.getString(R.string.gold_not_enough_limit, String.valueOf(BackendStub.VOICE_CALL_COST)), ((TextView) sheet.findViewById(R.id.tv_voice_call_price)).getText().toString());

        // A video call without coins: the not-enough dialog names the price.
        sheet.findViewById(R.id.btn_chat).performClick();
        // The video button starts the wait screen. With no coins, it shows a new dialog in place
        // of the sheet.
        StartFlow.open(StartFlow.awaitStarted(5_000));
        assertTrue(StartFlow.awaitTrue(() -> ShadowDialog.getLatestDialog() != sheet, 10_000));
        // That dialog's description is the same string filled with the video cost.
        assertEquals(app.getString(R.string.gold_not_enough_limit, String.valueOf(BackendStub.VIDEO_CALL_COST)), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_desc_1)).getText().toString());
    }

    @Test
    public void answerAfterTheCallerCancelledIsIgnored() throws Exception {
        CallingWaitActivity wait = placeCall().get();
        // Cancelling asks first; the dialog's cancel button is then tapped.
        wait.findViewById(R.id.iv_cancel).performClick();
        StartFlow.awaitTrue(() -> ShadowDialog.getLatestDialog() != null, 5_000);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        // An agree event for the same cid after cancelling starts nothing within 1 s, and the wait
        // screen stays finished.
        EventBus.getDefault().post(new VideoChatAgreeEvent(CallingWaitActivity.getCallInfo(wait).cid));
        assertNull(StartFlow.awaitStarted(1_000));
        assertTrue(wait.isFinishing());
    }
}
