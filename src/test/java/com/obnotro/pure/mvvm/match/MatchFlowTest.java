/*
 * Robolectric tests of the Match tab and the screens it leads to (MatchSuccessActivity,
 * MatchActivity, ReceivedMatchActivity, MatchHistoryActivity), run against StartFlow's backend and
 * chat server, with ChatPeer acting as the other user's app on the chat socket. @Before signs in
 * the account `me` and grants camera and microphone. Screens the app starts are caught with
 * StartFlow.awaitStarted, or awaitScreen when Main may start others first, and are then built with
 * Robolectric or StartFlow.open. The main looper is advanced with idleFor, so timed behaviour runs
 * on the test's clock. The ImManager client is one static per process, so @After drains it, logs
 * out and clears it.
 */
package com.obnotro.pure.mvvm.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.obnotro.pure.ChatPeer;
import com.obnotro.pure.R;
import com.obnotro.pure.StartFlow;
import com.obnotro.pure.TestAccounts;
import com.obnotro.pure.mvvm.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import unnamed.EventProto;
import unnamed.ImManager;
import unnamed.MessageType;

/** The Match tab: a random match against the backend stand-in, the history of matches, an incoming match, and Skip. */
@RunWith(RobolectricTestRunner.class)
public class MatchFlowTest {
    StartFlow flow;
    /**
     * The signed-in account the app acts as; matches and history are checked from its side.
     */
    TestAccounts me;

    @Before
    public void signIn() throws Exception {
        // The Match tab pulses as long as it shows: its frames run only as the test's clock moves.
        ShadowChoreographer.setPaused(true);
        // The Choreographer is already paused when StartFlow starts, so no frame of the tab's
        // pulse runs before the test moves the clock.
        flow = new StartFlow();
        me = TestAccounts.signUp(flow.backend, "Me").signIn("Me");
        // Camera and microphone are granted before any screen of the test starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stop() throws InterruptedException {
        // The socket client is one per process: what it sent last is answered before it logs out, or it stays pending for the next test.
        StartFlow.awaitTrue(() -> ImManager.client == null || ImManager.client.getRecallManager().pendingTasks.isEmpty(), 5_000);
        ImManager.getInstance().logout();
        // Clearing the static field leaves no client of this test for the next test's
        // connectSocket or for this null check.
        ImManager.client = null;
        flow.stop();
    }

    /** The chat socket, as the app connects it once signed in. */
    static void connectSocket() throws InterruptedException {
        // Connects with the application context, then waits up to 10 s for the connection; a test
        // calls this before a ChatPeer sends anything to `me`.
        ImManager.getInstance().init(RuntimeEnvironment.getApplication());
        assertTrue(StartFlow.awaitTrue(() -> ImManager.client.isConnected(), 10_000));
    }

    /** The next screen of the given kind that is started (Main may start others on the way). */
    static Intent awaitScreen(Class<?> screen, long timeoutMillis) throws InterruptedException {
        // One deadline for the whole wait, so skipped screens use up the same budget: with 15 000
        // ms and an unrelated screen after 3 s, 12 s are left for the wanted one.
        long end = System.currentTimeMillis() + timeoutMillis;
        // The loop ends only when awaitStarted gives null at the deadline; intents of other
        // screens are dropped along the way.
        for (Intent next; (next = StartFlow.awaitStarted(end - System.currentTimeMillis())) != null; ) {
            if (screen.getName().equals(next.getComponent().getClassName())) return next;
        }
        // Null rather than a failure, so each caller asserts it.
        return null;
    }

    @Test
    public void matchTabFindsAHostShowsTheMatchAndListsIt() throws Exception {
        // The only other account, so the match found can only be with it.
        TestAccounts peer = TestAccounts.signUp(flow.backend, "Peer");
        connectSocket();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 0 must be the Match tab, or the cast fails.
        MatchTabFragment tab = (MatchTabFragment) main.tabs.get(0);
        assertTrue(StartFlow.awaitTrue(() -> tab.getView() != null, 5_000));
        // A tap counts once the screen has shown for half a second (the safe-click interval).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tab.getView().findViewById(R.id.iv_match).performClick();

        // The success screen may come after other screens Main starts, so awaitScreen skips them
        // for up to 15 s.
        Intent match = awaitScreen(MatchSuccessActivity.class, 15_000);
        assertNotNull(match);
        assertEquals(peer.uid, match.getStringExtra("aid"));
        assertEquals("Peer", match.getStringExtra("name"));
        // The host's app takes the match over the chat socket (action 3): the server passes it on and the call opens.
        StartFlow.open(match);
        // The host's connection closes once its one command is sent; the call screen is awaited
        // after that.
        try (ChatPeer host = new ChatPeer(flow.chat.address(), peer)) {
            host.send(MessageType.SEND_REAL_MATCH_COMMAND.getMsgType(), EventProto.EventRecord.newBuilder()
                    .setAction(3).setAid(me.uid).setLabel(match.getStringExtra("matchId")).build());
        }
        // The call screen must name the host as its aid.
        Intent call = awaitScreen(MatchActivity.class, 5_000);
        assertNotNull(call);
        assertEquals(peer.uid, call.getStringExtra("aid"));

        // A history screen built from scratch; its list loads from the server in the background,
        // hence the poll.
        MatchHistoryActivity history = Robolectric.buildActivity(MatchHistoryActivity.class).setup().get();
        // Exactly one row: the match that just happened.
        assertTrue(StartFlow.awaitTrue(() -> MatchHistoryActivity.getAdapter(history).getData().size() == 1, 10_000));
        assertEquals(peer.uid, MatchHistoryActivity.getAdapter(history).getData().get(0).aid);
    }

    @Test
    public void matchWithNobodyToMeetStopsSearching() throws Exception {
        // No other account exists and no socket is connected, so the search has nobody to find.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MatchTabFragment tab = (MatchTabFragment) main.tabs.get(0);
        assertTrue(StartFlow.awaitTrue(() -> tab.getView() != null, 5_000));
        // A tap counts once the screen has shown for half a second (the safe-click interval).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tab.getView().findViewById(R.id.iv_match).performClick();
        // Both phases are checked: the flag must first turn true within 5 s, so a tap that never
        // started a search cannot pass as a finished one.
        assertTrue(StartFlow.awaitTrue(() -> tab.matching, 5_000));
        // The search must give up on its own within 15 s.
        assertTrue(StartFlow.awaitTrue(() -> !tab.matching, 15_000));
    }

    @Test
    public void incomingMatchAcceptedOpensTheMatch() throws Exception {
        TestAccounts peer = TestAccounts.signUp(flow.backend, "Peer");
        // Connected before the peer asks, so the ring can reach this app.
        connectSocket();
        try (ChatPeer asker = new ChatPeer(flow.chat.address(), peer)) {
            // The peer's Match tab asks the server for a match, which rings this app over the socket.
            peer.match(flow.backend);
            // The first screen started must be the ring, as nothing else has opened Main.
            Intent incoming = StartFlow.awaitStarted(5_000);
            assertEquals(ReceivedMatchActivity.class.getName(), incoming.getComponent().getClassName());
            // The ring screen is built from the started intent, so it has the matchId and aid the
            // server sent.
            ActivityController<ReceivedMatchActivity> ring = Robolectric.buildActivity(ReceivedMatchActivity.class, incoming).setup();
            // A person answers after a few seconds of the ring.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            ring.get().findViewById(R.id.accept).performClick();

            Intent match = StartFlow.awaitStarted(5_000);
            assertEquals(MatchActivity.class.getName(), match.getComponent().getClassName());
            // The call opened keeps the ring's matchId, so both sides talk about the same match.
            assertEquals(incoming.getStringExtra("matchId"), match.getStringExtra("matchId"));
            assertEquals(peer.uid, match.getStringExtra("aid"));
            // Accepting finishes the ring screen.
            assertTrue(ring.get().isFinishing());
            // The asker hears the answer (action 3), and the ring screen's end, as the system destroys it, ends nothing.
            assertEquals(3, EventProto.EventRecord.parseFrom(asker.receive(MessageType.RECV_REAL_MATCH_COMMAND.getMsgType(), 5_000)).getAction());
            // Pause, stop and destroy run in turn, as the system ends the finished screen.
            ring.pause().stop().destroy();
            // Nothing more comes within 2 s, so destroying the accepted ring sends no second
            // command.
            assertNull(asker.receive(MessageType.RECV_REAL_MATCH_COMMAND.getMsgType(), 2_000));
        }

        // The match is in this user's history too, not only in the asker's.
        MatchHistoryActivity history = Robolectric.buildActivity(MatchHistoryActivity.class).setup().get();
        // The history of `me` also lists the match, with the peer as aid.
        assertTrue(StartFlow.awaitTrue(() -> MatchHistoryActivity.getAdapter(history).getData().size() == 1, 10_000));
        assertEquals(peer.uid, MatchHistoryActivity.getAdapter(history).getData().get(0).aid);
    }

    @Test
    public void skipOnAMatchMatchesAgain() throws Exception {
        TestAccounts peer = TestAccounts.signUp(flow.backend, "Peer");
        // The controller is kept so Main's lifecycle can be paused and resumed by hand.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Tab 0 must be the Match tab; its view is awaited before the call screen is put on top.
        MatchTabFragment tab = (MatchTabFragment) main.get().tabs.get(0);
        assertTrue(StartFlow.awaitTrue(() -> tab.getView() != null, 5_000));
        // A match with the peer on top of the main screen.
        main.pause();
        // The call screen is started by hand with the same extras a matched call carries (matchId,
        // aid), not through a search.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchActivity.class).putExtra("matchId", "match-1").putExtra("aid", peer.uid);
        MatchActivity match = Robolectric.buildActivity(MatchActivity.class, intent).setup().get();
        // One second of main-looper time gets past the tap guard before Skip is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        match.findViewById(R.id.match_skip).performClick();
        // Skip finishes the call screen at once.
        assertTrue(match.isFinishing());

        // Back on the Match tab, the next match is searched for without a tap.
        main.resume();
        Intent next = awaitScreen(MatchSuccessActivity.class, 15_000);
        assertNotNull(next);
        assertEquals(peer.uid, next.getStringExtra("aid"));
    }
}
