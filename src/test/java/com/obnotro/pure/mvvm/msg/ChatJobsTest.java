/*
 * Drives ChatActivity and MessageFragment under Robolectric against a fresh ChatBackend that
 * signIn creates before each test and stop releases after it. A test seeds data by posting as the
 * peer or as the signed-in user (texts, gold purchases, gifts, rewards). It then opens the screen
 * and polls with SignedInBackend.await until the view model's LiveData or the activity's fields
 * reach the expected state. Rows are read after laying out a RecyclerView at a fixed size, so that
 * findViewHolderForAdapterPosition has holders bound. Tests that use the socket start a ChatStub,
 * point the app's server address at it, and always log out and stop it in finally.
 */
package com.obnotro.pure.mvvm.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.obnotro.pure.R;
import com.obnotro.pure.model.MessageListBean;
import com.obnotro.pure.model.response.ChatHistoryData;
import com.obnotro.pure.model.response.DeleteMsgResponse;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;
import com.obnotro.pure.mvvm.store.SignedInBackend;
import com.obnotro.pure.stub.server.ChatStub;
import com.obnotro.pure.ui.act.SimplePlayer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.AppConfig;
import unnamed.DateFormatter;
import unnamed.ImManager;
import unnamed.MessageFragment;
import unnamed.MessageType;
import unnamed.PrefsUtils;
import unnamed.Resource2;
import unnamed.VoicePlayer;

/** The 1:1 chat and the Messages tab against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    /**
     * Holds the files offered to the picker and the s3.dir root; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ChatBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = new ChatBackend();
    }

    /**
     * Runs after every test, including failed ones, so the io hook and server never leak into the
     * next test.
     */
    @After
    public void stop() {
        backend.stop();
        // Clears the file-location properties so that no later test reads paths under this test's
        // deleted folder.
        System.clearProperty("easyphotos.dir");
        System.clearProperty("s3.dir");
    }

    private ChatActivity openChat() {
        return Robolectric.buildActivity(ChatActivity.class, chatIntent()).setup().get();
    }

    /**
     * The extras say which conversation to open: aid is the peer's uid and name is the title.
     */
    private Intent chatIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("aid", backend.peer).putExtra("name", "Peer");
    }

    /** A new chat (no messages yet) at a phone's size: the bar's avatar of a peer with no picture shows the default head and opens the peer's profile. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theBarAvatarShowsAndOpensThePeersProfile() throws Exception {
        ChatActivity chat = openChat();
        ImageView avatar = chat.findViewById(R.id.iv_chat_avatar);
        // Waits for a visible avatar with a width, which it only gets once laid out at the phone
        // size set by the qualifiers.
        assertTrue(SignedInBackend.await(() -> avatar.isShown() && avatar.getWidth() > 0));
        assertNotNull(avatar.getDrawable());
        avatar.performClick();
        // Reads the intent that the avatar's click started, without running that activity.
        Intent profile = shadowOf(chat).getNextStartedActivity();
        assertEquals(UserHomePageActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(backend.peer, profile.getStringExtra("aid"));
    }

    @Test
    public void aChatShowsItsHistoryAndSendsAText() throws Exception {
        backend.textFromPeer("hi there");
        ChatActivity chat = openChat();
        // The peer's one text is the whole history, so exactly one row is expected.
        assertTrue(SignedInBackend.await(() -> chat.messages.size() == 1));
        assertEquals("hi there", chat.messages.get(0).msg);
        // The row shows when it was sent.
        RecyclerView list = chat.findViewById(R.id.recycler_view);
        // A measure spec of 0 means UNSPECIFIED with size 0; the layout at 1000×2000 that follows
        // is what binds the holder for row 0.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView date = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_date_title);
        assertTrue(date.isShown() && date.getText().length() > 0);

        chat.keyboardView.getMEtText().setText("hello");
        chat.keyboardView.sendMessage();
        // Waits for the sent row to join the one from history and for the send's result to report
        // success.
        assertTrue(SignedInBackend.await(() -> chat.messages.size() == 2 && chat.getViewModel().getSendMsgLiveData().getValue() != null
                && chat.getViewModel().getSendMsgLiveData().getValue().isSuccess()));
        // Reads the conversation back as the peer, so "hello" is checked on the server's side and
        // not only in the local list.
        JsonObject last = backend.asPeer("msg/conversations", "{}").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("hello", last.getAsJsonObject("msg").get("msg").getAsString());
    }

    /** A text sent while a slow first page of history is on its way stays in the chat when the page comes. */
    @Test
    public void aTextSentBeforeASlowHistoryStaysWhenTheHistoryComes() throws Exception {
        backend.textFromPeer("hi there");
        // From here every io request queues behind the latch, so the first history page and the
        // send below both wait.
        CountDownLatch network = backend.slowNetwork();
        ChatActivity chat = openChat();
        chat.keyboardView.getMEtText().setText("hello");
        // The send is issued while the history page is still held back.
        chat.keyboardView.sendMessage();
        // Releases the held requests; the history request was queued first, so its page arrives
        // while the sent row is already in the list.
        network.countDown();
        assertTrue(SignedInBackend.await(() -> chat.getViewModel().getChatHistoryLiveData().getValue() != null
                && !chat.getViewModel().getChatHistoryLiveData().getValue().isLoading()
                && chat.getViewModel().getSendMsgLiveData().getValue() != null && chat.getViewModel().getSendMsgLiveData().getValue().isSuccess()));
        // Two rows: "hi there" from history at 0 and "hello" at 1, so the arriving page did not
        // replace the row that was sent.
        assertEquals(2, chat.messages.size());
        assertEquals("hello", chat.messages.get(1).msg);
    }

    /** A text sent, then the list scrolled to its top: the older page shows no row twice. */
    @Test
    public void anOlderPageReadAfterATextIsSentShowsNoRowTwice() throws Exception {
        // 25 texts, more than the 20 rows the first page holds, which leaves an older page to
        // load.
        for (int i = 0; i < 25; i++) backend.textFromPeer("m" + i);
        ChatActivity chat = openChat();
        assertTrue(SignedInBackend.await(() -> chat.messages.size() == 20));
        chat.keyboardView.getMEtText().setText("hello");
        chat.keyboardView.sendMessage();
        // Index 20 is the sent row, placed after the 20 from the first page.
        assertTrue(SignedInBackend.await(() -> chat.messages.get(20).msgStatus == ChatHistoryData.MSG_STATUS_SUCCESS));
        // Lays the list out so that the scroll below has content to move.
        row(chat, 20);
        // A scroll far past the top reaches the first row and asks for the older page.
        chat.recyclerView.scrollBy(0, -100_000);
        // Loading more switched off with pull-to-refresh back on marks the end of the history.
        assertTrue(SignedInBackend.await(() -> !chat.loadMoreEnabled && chat.refreshLayout.isEnabled()));
        // 25 peer texts plus the sent one make 26; with m0 at 0 and m6 at 6, the rows where the
        // two pages meet run in order with none repeated.
        assertEquals(26, chat.messages.size());
        assertEquals("m0", chat.messages.get(0).msg);
        assertEquals("m6", chat.messages.get(6).msg);
    }

    @Test
    public void aSentTextShowsInTheMessagesTabAtTheTimeItWasSent() throws Exception {
        ChatActivity chat = openLoadedChat();
        // Formatted to the minute before and after the send, so the check at the end still holds
        // if a minute turns over mid-test.
        String before = DateFormatter.formatDateMinute(System.currentTimeMillis() / 1000);
        chat.keyboardView.getMEtText().setText("hello");
        chat.keyboardView.sendMessage();
        assertTrue(SignedInBackend.await(() -> chat.getViewModel().getSendMsgLiveData().getValue() != null
                && chat.getViewModel().getSendMsgLiveData().getValue().isSuccess()));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageFragment tab = new MessageFragment();
        // commitNow attaches the fragment at once, so its view and adapter exist for the polling
        // below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The one conversation holds the sent text.
        assertTrue(SignedInBackend.await(() -> MessageFragment.getAdapter(tab).getData().size() == 1));
        RecyclerView list = tab.requireView().findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        String shown = ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_msg_item_time)).getText().toString();
        String after = DateFormatter.formatDateMinute(System.currentTimeMillis() / 1000);
        // The failure message shows the time that was on screen.
        assertTrue(shown, shown.equals(before) || shown.equals(after));
    }

    @Test
    public void aMessageFromTheSocketShowsInTheOpenChat() throws Exception {
        ChatStub socket = ChatStub.start(0, backend.server.backend);
        // Points the app's server address list at the stub, so the ImManager connection made below
        // goes to it.
        PrefsUtils.putStringSet(AppConfig.serverAddress, Collections.singleton(socket.address()));
        try {
            ChatActivity chat = openChat();
            // Waits for the empty history to finish loading, so that the single message counted
            // later can only have come over the socket.
            assertTrue(SignedInBackend.await(() -> chat.getViewModel().getChatHistoryLiveData().getValue() != null
                    && !chat.getViewModel().getChatHistoryLiveData().getValue().isLoading()));
            ImManager.getInstance().init(chat);
            // The peer's text is sent only once the socket is connected, so it is delivered over
            // the socket.
            assertTrue(SignedInBackend.await(() -> ImManager.client.isConnected()));
            backend.textFromPeer("over the socket");
            assertTrue(SignedInBackend.await(() -> chat.messages.size() == 1));
            assertEquals("over the socket", chat.messages.get(0).msg);
        } finally {
            // Logs out before stopping the stub, so that no connection outlives the test.
            ImManager.getInstance().logout();
            socket.stop();
        }
    }

    @Test
    public void aMessageInTheHistoryThatTheSocketDeliversOnLoginShowsOnce() throws Exception {
        ChatStub socket = ChatStub.start(0, backend.server.backend);
        PrefsUtils.putStringSet(AppConfig.serverAddress, Collections.singleton(socket.address()));
        try {
            // Sent before the chat opens, so the text is both in the history and pending for the
            // socket when it logs in.
            backend.textFromPeer("while away");
            ChatActivity chat = openChat();
            assertTrue(SignedInBackend.await(() -> chat.messages.size() == 1));
            ImManager.getInstance().init(chat);
            backend.textFromPeer("after login");
            // The latest row is the text sent after login, and there are two rows in all, so
            // "while away" was not added a second time.
            assertTrue(SignedInBackend.await(() -> "after login".equals(chat.messages.get(chat.messages.size() - 1).msg)));
            assertEquals(2, chat.messages.size());
        } finally {
            ImManager.getInstance().logout();
            socket.stop();
        }
    }

    @Test
    public void aGiftFromThePanelIsPaidAndShownInTheChat() throws Exception {
        // Buys gold_300 for the signed-in user and verifies it, which leaves the 300 gold this
        // test starts from.
        backend.server.backend.setPurchase(backend.me, "gold_300");
        backend.server.post("payment/verify/google-pay", "{\"sku\":\"gold_300\",\"orderId\":\"o1\"}");
        ChatActivity chat = openChat();
        // The panel needs the gift list, and the history must have loaded so that it cannot
        // replace the gift row.
        assertTrue(SignedInBackend.await(() -> !chat.giftList.isEmpty() && chat.getViewModel().getChatHistoryLiveData().getValue() != null
                && !chat.getViewModel().getChatHistoryLiveData().getValue().isLoading()));
        RecyclerView panel = chat.findViewById(R.id.recyclerview_gift);
        panel.measure(0, 0);
        panel.layout(0, 0, 1000, 1000);
        // Clicks the panel's first gift, which sends it to the peer.
        panel.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(SignedInBackend.await(() -> !chat.messages.isEmpty()));
        // The newest row is a gift message carrying the clicked gift's name.
        assertEquals(MessageType.Type.GIFT.getValue(), chat.messages.get(chat.messages.size() - 1).msgType);
        assertEquals(chat.giftList.get(0).name, chat.messages.get(chat.messages.size() - 1).info.gname);
        int left = backend.server.post("gift/list", "{}").get("gold").getAsInt();
        // The gift is paid for at least once: with price 10 and minSendNumber 0, 300 − 10 × max(1,
        // 0) leaves 290.
        assertEquals(300 - chat.giftList.get(0).price * Math.max(1, chat.giftList.get(0).minSendNumber), left);
        // The gold label updates after the payment, so it is polled for and not read at once.
        boolean shown = SignedInBackend.await(() -> String.valueOf(left).equals(chat.goldView.getText().toString()));
        assertTrue(chat.goldView.getText().toString(), shown);
    }

    /** A gift the peer sent shows in the chat as a received gift, whose "send one back" opens the gift panel. */
    @Test
    public void aGiftFromThePeerShowsInTheChatAndIsAnsweredFromItsRow() throws Exception {
        // The peer buys gold and sends gift 1 to the signed-in user before the chat opens.
        backend.server.backend.setPurchase(backend.peer, "gold_300");
        backend.asPeer("payment/verify/google-pay", "{\"sku\":\"gold_300\",\"orderId\":\"o2\"}");
        backend.asPeer("gift/send", "{\"giftid\":1,\"number\":1,\"aid\":\"" + backend.me + "\"}");
        ChatActivity chat = openLoadedChat();
        assertTrue(SignedInBackend.await(() -> chat.messages.size() == 1));
        // The row's text is the received-gift string, filled in with "Rose" and "1".
        assertEquals(chat.getString(R.string.gift_message_tips_girl, "Rose", "1"), ((TextView) row(chat, 0).findViewById(R.id.tv_gift_message)).getText().toString());
        // Clicking the gift tips opens a popup window; its first option is clicked next.
        row(chat, 0).findViewById(R.id.rlGiftTips).performClick();
        ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.linear_pop_root)).getChildAt(0).performClick();
        // The gift panel shows.
        assertTrue(SignedInBackend.await(() -> chat.giftView.getVisibility() == View.VISIBLE));
    }

    /** A gift sent from the panel shows once when the chat is pulled down to read its history again. */
    @Test
    public void aSentGiftShowsOnceWhenTheChatIsPulledDown() throws Exception {
        // Gives the signed-in user gold so that the panel's first gift can be paid for.
        backend.server.backend.setPurchase(backend.me, "gold_300");
        backend.server.post("payment/verify/google-pay", "{\"sku\":\"gold_300\",\"orderId\":\"o1\"}");
        ChatActivity chat = openLoadedChat();
        assertTrue(SignedInBackend.await(() -> !chat.giftList.isEmpty()));
        RecyclerView panel = chat.findViewById(R.id.recyclerview_gift);
        panel.measure(0, 0);
        panel.layout(0, 0, 1000, 1000);
        panel.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(SignedInBackend.await(() -> chat.messages.size() == 1));
        // Keeps the current LiveData value so that a new one can be told apart from it by
        // reference.
        Object before = chat.getViewModel().getChatHistoryLiveData().getValue();
        // The pull's end: the spinner settles (Robolectric draws no frames for its animation) and calls the chat's listener.
        Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(chat.refreshLayout)).onRefresh();
        // Waits for a new value of the history that has finished loading.
        assertTrue(SignedInBackend.await(() -> chat.getViewModel().getChatHistoryLiveData().getValue() != before
                && !chat.getViewModel().getChatHistoryLiveData().getValue().isLoading()));
        // One row only: the reloaded history, which holds the sent gift, replaced the rows instead
        // of adding to them.
        assertEquals(1, chat.messages.size());
    }

    @Test
    public void aSentGiftPlaysItsBannerAndThenItsEffect() throws Exception {
        // Builds a zip with one four-byte 1.webp entry; the server serves it as gift_1.zip.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("1.webp"));
            out.write(new byte[]{1, 2, 3, 4});
        }
        backend.server.backend.putFile("gift_1.zip", zip.toByteArray());
        backend.server.backend.setPurchase(backend.me, "gold_300");
        backend.server.post("payment/verify/google-pay", "{\"sku\":\"gold_300\",\"orderId\":\"o1\"}");
        ChatActivity chat = openLoadedChat();
        // Waits for the list and for the first gift's status to read 2 before clicking.
        assertTrue(SignedInBackend.await(() -> !chat.giftList.isEmpty() && chat.giftList.get(0).status == 2));
        RecyclerView panel = chat.findViewById(R.id.recyclerview_gift);
        panel.measure(0, 0);
        panel.layout(0, 0, 1000, 1000);
        panel.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The banner with the gift's name shows first, then the effect view becomes visible.
        assertTrue(SignedInBackend.await(() -> chat.giftBannerView.getVisibility() == View.VISIBLE));
        assertEquals(chat.giftList.get(0).name, chat.giftNameView.getText().toString());
        assertTrue(SignedInBackend.await(() -> chat.giftEffectView.getVisibility() == View.VISIBLE));
    }

    @Test
    public void aPictureFromTheMenuIsUploadedAndSentAsAPicture() throws Exception {
        CareJobsTest.offerFiles(folder, "me.jpg");
        // Keeps the controller so that this first chat can be destroyed before the chat is
        // reopened.
        ActivityController<ChatActivity> first = Robolectric.buildActivity(ChatActivity.class, chatIntent()).setup();
        ChatActivity chat = awaitHistory(first.get());
        // Calls the keyboard listener's IllIIIIIIIlIllI with R.id.share_item_icon_facebook;
        // CareJobsTest.pickFirst follows it.
        chat.keyboardView.getMListener().IllIIIIIIIlIllI(R.id.share_item_icon_facebook);
        CareJobsTest.pickFirst();
        // The row shows at once with a path that starts with media/, before the server has the
        // message.
        assertTrue(SignedInBackend.await(() -> chat.messages.size() == 1 && chat.messages.get(0).msg.startsWith("media/")));
        // The row takes the uploaded file as the message goes out: the server has it a moment later.
        assertTrue(SignedInBackend.await(() -> {
            try {
                return backend.server.post("msg/conversations", "{}").getAsJsonArray("list").size() == 1;
            } catch (IOException e) {
                // The lambda cannot throw IOException, so a failed post fails the test as an
                // AssertionError.
                throw new AssertionError(e);
            }
        }));
        // Reads the message as the peer sees it.
        JsonObject sent = backend.asPeer("msg/conversations", "{}").getAsJsonArray("list").get(0).getAsJsonObject().getAsJsonObject("msg");
        assertEquals(MessageType.Type.IMAGE.getValue(), sent.get("msgType").getAsInt());
        // The server answers the uploaded file's address, and the chat opened again shows the picture from there.
        assertEquals(backend.server.backend.baseUrl() + chat.messages.get(0).msg, sent.get("msg").getAsString());
        // The first chat is destroyed before the reopened one loads its picture from the server.
        first.pause().stop().destroy();
        ChatActivity reopened = openChat();
        // A loaded picture fades in over the placeholder; a failed load shows the default picture as it is.
        assertTrue(SignedInBackend.await(() -> reopened.messages.size() == 1
                && ((ImageView) row(reopened, 0).findViewById(R.id.iv_icon)).getDrawable() instanceof TransitionDrawable));
    }

    @Test
    public void aVideoMessagePlaysInThePlayer() throws Exception {
        String url = backend.server.backend.baseUrl() + "files/clip.mp4";
        // Registers a 5000 ms clip with no preparation delay for the address, so Robolectric's
        // media player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(5_000, 0));
        // A video message from the peer whose body is the clip's address.
        backend.asPeer("msg/send", "{\"aid\":\"" + backend.me + "\",\"msg_body\":\"" + url + "\",\"msg_type\":" + MessageType.Type.VIDEO.getValue() + "}");
        ChatActivity chat = openChat();
        assertTrue(SignedInBackend.await(() -> chat.messages.size() == 1));
        chat.recyclerView.measure(0, 0);
        chat.recyclerView.layout(0, 0, 1000, 2000);
        chat.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_play_video).performClick();
        // The play button starts SimplePlayer; the intent is read and then built by hand.
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), play.getComponent().getClassName());
        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, play).setup().get();
        // Waits for the player to start playing the clip registered above.
        assertTrue(SignedInBackend.await(() -> player.videoPlayer.isPlaying()));
    }

    /** The chat once its first page of history is in, as a person sees it before acting. */
    private ChatActivity openLoadedChat() throws InterruptedException {
        return awaitHistory(openChat());
    }

    /**
     * A history value that is set and no longer loading means the first page has been applied.
     */
    private static ChatActivity awaitHistory(ChatActivity chat) throws InterruptedException {
        assertTrue(SignedInBackend.await(() -> chat.getViewModel().getChatHistoryLiveData().getValue() != null
                && !chat.getViewModel().getChatHistoryLiveData().getValue().isLoading()));
        return chat;
    }

    /**
     * Measures at exactly 1000×2000 and lays out, so holders exist for the rows that fit. A
     * position outside them gives no holder, and reading its itemView throws.
     */
    private static View row(ChatActivity chat, int position) {
        chat.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        chat.recyclerView.layout(0, 0, 1000, 2000);
        return chat.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aHeldVoiceIsSentAndTranslatedFromItsRecording() throws Exception {
        // Uploads are written under the temporary folder; stop clears the property afterwards.
        System.setProperty("s3.dir", folder.getRoot().getPath() + "/s3");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChatActivity chat = openLoadedChat();
        // The talk button is the first child of the bottom action bar's first child.
        View talk = ((ViewGroup) chat.keyboardView.getMBottomActionBar().getChildAt(0)).getChildAt(0);
        long down = SystemClock.uptimeMillis();
        // Pressing at (5, 5) starts recording; down is reused as the down time of the later
        // ACTION_UP.
        talk.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // What the microphone records (the recorder here writes nothing), held for two seconds.
        Files.write(Paths.get(VoicePlayer.getInstance().getPath()), new byte[]{1, 2, 3});
        // For 2.5 s of real time, the main looper is advanced in 100 ms steps while background
        // threads get to run, so the recording lasts longer than the two seconds held.
        long end = System.currentTimeMillis() + 2_500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Releasing the button ends the recording, which is then uploaded and sent.
        talk.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue(SignedInBackend.await(() -> chat.messages.size() == 1 && chat.messages.get(0).msgStatus == ChatHistoryData.MSG_STATUS_SUCCESS));
        JsonObject sent = backend.asPeer("msg/conversations", "{}").getAsJsonArray("list").get(0).getAsJsonObject().getAsJsonObject("msg");
        assertEquals(MessageType.Type.VOICE.getValue(), sent.get("msgType").getAsInt());
        // The server holds the base URL followed by the row's path, as with pictures.
        assertEquals(backend.server.backend.baseUrl() + chat.messages.get(0).msg, sent.get("msg").getAsString());

        row(chat, 0).findViewById(R.id.tv_start_translate).performClick();
        // The expected translation is the default language code in brackets followed by the
        // voice's address, e.g. "[en] " plus the URL.
        String expected = "[" + Locale.getDefault().getLanguage() + "] " + sent.get("msg").getAsString();
        assertTrue(SignedInBackend.await(() -> chat.getViewModel().getTranslateAudioLiveData().getValue() != null
                && expected.equals(((TextView) row(chat, 0).findViewById(R.id.tv_translate_text)).getText().toString())));
    }

    @Test
    public void aRewardNoticeInTheChatIsClaimedFromItsDialog() throws Exception {
        // Gives the signed-in user 60 gold, so the reward's 30 is seen on top of it.
        backend.server.backend.setPurchase(backend.me, "gold_60");
        backend.server.post("payment/verify/google-pay", "{\"sku\":\"gold_60\",\"orderId\":\"o1\"}");
        // The peer sends the signed-in user a chat reward of type VIP worth 30.
        backend.server.backend.chatReward(backend.peer, backend.me, MessageType.Type.VIP.getValue(), 30);
        ChatActivity chat = openLoadedChat();
        assertTrue(SignedInBackend.await(() -> "60".equals(chat.goldView.getText().toString()) && chat.messages.size() == 1));
        row(chat, 0).findViewById(R.id.tv_small_type).performClick();
        // Advances the main looper two seconds so that the dialog opened by the click is showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_get).performClick();
        assertTrue(SignedInBackend.await(() -> chat.messages.get(0).info.reward_status == 1));
        // 60 + 30 = 90, both on the label and on the server.
        assertEquals("90", chat.goldView.getText().toString());
        assertEquals(90, backend.server.post("user/me/info", "{}").get("gold").getAsInt());
    }

    /** A thanks whose highlighted words don't occur as such in its text shows its text, uncoloured. */
    @Test
    public void aThanksWhoseHighlightIsNotInItsTextShowsItsText() throws Exception {
        // The highlight "Thank" differs in case from "thank you", so it is not found in the text.
        backend.asPeer("msg/send", "{\"aid\":\"" + backend.me + "\",\"msg_body\":\"thank you\",\"msg_type\":10,\"msg_info\":{\"high_light_str\":\"Thank\"}}");
        ChatActivity chat = openLoadedChat();
        assertTrue(SignedInBackend.await(() -> chat.messages.size() == 1));
        assertEquals("thank you", ((TextView) row(chat, 0).findViewById(R.id.tv_message_text)).getText().toString());
    }

    @Test
    public void theMessagesTabListsConversationsWithUnreadCountsAndDeletesOne() throws Exception {
        // Two texts from one peer make one conversation with an unread count of 2.
        backend.textFromPeer("one");
        backend.textFromPeer("two");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageFragment tab = new MessageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertTrue(SignedInBackend.await(() -> MessageFragment.getAdapter(tab).getData().size() == 1));
        MessageListBean row = MessageFragment.getAdapter(tab).getData().get(0);
        assertEquals(backend.peer, row.aid);
        assertEquals(2, row.unread);

        RecyclerView list = tab.requireView().findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // A long press opens the popup window; its first option deletes the conversation.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ViewGroup options = tab.popupWindow.getContentView().findViewById(R.id.linear_pop_root);
        options.getChildAt(0).performClick();
        // The row leaves the list at once, before the server has answered.
        assertTrue(MessageFragment.getAdapter(tab).getData().isEmpty());
        MutableLiveData<Resource2<DeleteMsgResponse>> deleted = MessageFragment.getViewModel(tab).getDeleteMsgLiveData();
        boolean done = SignedInBackend.await(() -> deleted.getValue() != null && deleted.getValue().isSuccess());
        // On failure, reports the server's message, or "no answer" if none came.
        assertTrue(deleted.getValue() == null ? "no answer" : deleted.getValue().getMessage(), done);
        // The server no longer lists the conversation.
        assertEquals(0, backend.server.post("msg/conversations", "{}").getAsJsonArray("list").size());
    }

    /** In edit mode a ticked conversation stays ticked when a message over the socket has the list read again. */
    @Test
    public void aTickedConversationStaysTickedWhenAMessageArrives() throws Exception {
        ChatStub socket = ChatStub.start(0, backend.server.backend);
        PrefsUtils.putStringSet(AppConfig.serverAddress, Collections.singleton(socket.address()));
        try {
            backend.textFromPeer("one");
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            MessageFragment tab = new MessageFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            assertTrue(SignedInBackend.await(() -> MessageFragment.getAdapter(tab).getData().size() == 1));
            // The socket is connected only after the list is in, so the next text reaches the tab
            // over it.
            ImManager.getInstance().init(host);
            assertTrue(SignedInBackend.await(() -> ImManager.client.isConnected()));
            // Enters edit mode, which shows the checkboxes; the first row is then ticked.
            tab.requireView().findViewById(R.id.tv_edit).performClick();
            RecyclerView list = tab.requireView().findViewById(R.id.recycler_view);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit_check).performClick();
            backend.textFromPeer("two");
            // An unread count of 2 shows that the list was read again after the second text.
            assertTrue(SignedInBackend.await(() -> MessageFragment.getAdapter(tab).getData().get(0).unread == 2));
            // Lays out again so that the re-read row is bound before its checkbox is checked.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            assertTrue(((CheckBox) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit_check)).isChecked());
        } finally {
            ImManager.getInstance().logout();
            socket.stop();
        }
    }

    @Test
    public void openingAConversationFromTheTabClearsItsUnreadCount() throws Exception {
        backend.textFromPeer("one");
        // Keeps the controller for the pause and resume below.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        MessageFragment tab = new MessageFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertTrue(SignedInBackend.await(() -> MessageFragment.getAdapter(tab).getData().size() == 1));
        MessageListBean row = MessageFragment.getAdapter(tab).getData().get(0);
        assertEquals(1, row.unread);

        RecyclerView list = tab.requireView().findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(backend.peer, opened.getStringExtra("aid"));
        // Opens the chat from the tab's intent.
        Robolectric.buildActivity(ChatActivity.class, opened).setup();
        // Pausing and resuming the host makes the tab read its list again.
        host.pause().resume();
        // A different row object means a re-read list, not the one held from before.
        assertTrue(SignedInBackend.await(() -> MessageFragment.getAdapter(tab).getData().get(0) != row));
        assertEquals(0, MessageFragment.getAdapter(tab).getData().get(0).unread);
        // The server's count is cleared too, not just the tab's row.
        assertEquals(0, backend.server.post("msg/conversations", "{}").getAsJsonArray("list").get(0).getAsJsonObject().get("unread").getAsInt());
    }
}
