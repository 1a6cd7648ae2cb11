/*
 * Robolectric tests of the message-side screens (customer care chat and inbox, official messages,
 * system notifications, quick replies, auto reply, call history and the block list) against a
 * ChatBackend built per test. Each test builds a screen, then polls with SignedInBackend.await
 * until its view model's LiveData or adapter shows the server's answer, and checks the server
 * directly through get, backend.server.post or backend.asPeer. Picking a file goes through
 * offerFiles, which points the picker and the upload folder at temporary folders through system
 * properties, and pickFirst, which drives the EasyPhotos screen the app starts; @After clears
 * those properties and stops the backend. RecyclerViews are measured and laid out by hand before a
 * row's view holder is looked up.
 */
package com.obnotro.pure.mvvm.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.obnotro.pure.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.obnotro.pure.StartFlow;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.response.CallHistoryResponse;
import com.obnotro.pure.model.response.ChatHistoryData;
import com.obnotro.pure.model.response.SystemNotificationData;
import com.obnotro.pure.mvvm.activity.WebViewActivity;
import com.obnotro.pure.mvvm.block.BlackListActivity;
import com.obnotro.pure.mvvm.calls.history.CallHistoryActivity;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareActivity;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareMessageActivity;
import com.obnotro.pure.mvvm.msg.notifications.SystemNotificationsActivity;
import com.obnotro.pure.mvvm.official.OfficialActivity;
import com.obnotro.pure.mvvm.quickreply.QuickReplyActivity;
import com.obnotro.pure.mvvm.reply.AutoReplyActivity;
import com.obnotro.pure.mvvm.store.SignedInBackend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.ChatKeyboardListener2;
import unnamed.MessageType;
import unnamed.NotificationMidListener;

/** Customer care, official messages, system notifications and the reply screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CareJobsTest {
    /**
     * Holds the files offered to the picker and the upload folder "s3" under its root; JUnit
     * deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ChatBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = new ChatBackend();
    }

    @After
    public void stop() {
        backend.stop();
        // The properties are cleared, so a later test that offers no files does not read folders
        // already deleted.
        System.clearProperty("easyphotos.dir");
        System.clearProperty("s3.dir");
    }

    /**
     * A measure and layout at 1000 by 2000 creates view holders for the rows that fit;
     * findViewHolderForAdapterPosition gives null for a row outside that height, so the position
     * must be one of the first rows.
     */
    private static void clickRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A GET of the stand-in as the signed-in user (path with its query); the whole answer. */
    private JsonObject get(String pathAndQuery) throws IOException {
        // The uid and session of UserInfo are appended with "&", so pathAndQuery must already hold
        // a "?": "user/blacklists?page=1" becomes "user/blacklists?page=1&uid=...&session=...".
        URL url = new URL(backend.server.backend.baseUrl() + pathAndQuery
                + "&uid=" + UserInfo.INSTANCE.getUid() + "&session=" + UserInfo.INSTANCE.getSession());
        // Reads the whole body and parses it as one JSON object; a body that is not an object
        // throws.
        return JsonParser.parseString(new String(url.openStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The care screen once its first page of history shows, as a person sees it before typing. */
    private static CustomerCareActivity openCare() throws InterruptedException {
        CustomerCareActivity care = Robolectric.buildActivity(CustomerCareActivity.class).setup().get();
        // Waits until the first history load has succeeded, so a later send is not raced by that
        // load.
        assertTrue(SignedInBackend.await(() -> care.getViewModel().getChatHistoryLiveData().getValue() != null
                && care.getViewModel().getChatHistoryLiveData().getValue().isSuccess()));
        return care;
    }

    @Test
    public void customerCareSendsAMessageThatTheChatListsAgainLater() throws Exception {
        CustomerCareActivity care = openCare();
        // Text goes into the keyboard view's edit field and sendMessage sends it, as the send
        // button would.
        care.keyboardView.getMEtText().setText("help me");
        care.keyboardView.sendMessage();
        // The row is appended locally at once, before the server answers.
        assertEquals("help me", care.chatHistoryList.get(care.chatHistoryList.size() - 1).msg);
        assertTrue(SignedInBackend.await(() -> care.getViewModel().getSendMsgLiveData().getValue() != null
                && care.getViewModel().getSendMsgLiveData().getValue().isSuccess()));
        // After the send succeeds, that same last row's status turns to success.
        assertEquals(ChatHistoryData.MSG_STATUS_SUCCESS, care.chatHistoryList.get(care.chatHistoryList.size() - 1).msgStatus);

        // A second screen shows only what it loads from the server, so its last row proves the
        // message was stored.
        CustomerCareActivity again = Robolectric.buildActivity(CustomerCareActivity.class).setup().get();
        assertTrue(SignedInBackend.await(() -> !again.chatHistoryList.isEmpty()));
        assertEquals("help me", again.chatHistoryList.get(again.chatHistoryList.size() - 1).msg);
    }

    /** A message sent while a slow first page of history is on its way stays when the page comes. */
    @Test
    public void aCareMessageSentBeforeASlowHistoryStaysWhenTheHistoryComes() throws Exception {
        // The latch holds back the backend until it is counted down, so the send happens while the
        // first history page is still pending.
        CountDownLatch network = backend.slowNetwork();
        CustomerCareActivity care = Robolectric.buildActivity(CustomerCareActivity.class).setup().get();
        care.keyboardView.getMEtText().setText("help me");
        care.keyboardView.sendMessage();
        network.countDown();
        // Both the history load and the send must have succeeded before the rows are checked.
        assertTrue(SignedInBackend.await(() -> care.getViewModel().getChatHistoryLiveData().getValue() != null
                && care.getViewModel().getChatHistoryLiveData().getValue().isSuccess()
                && care.getViewModel().getSendMsgLiveData().getValue() != null && care.getViewModel().getSendMsgLiveData().getValue().isSuccess()));
        // anyMatch rather than the last row, as the late history page is merged into the list
        // around the sent row.
        assertTrue(care.chatHistoryList.stream().anyMatch(row -> "help me".equals(row.msg)));
    }

    /** A message sent, then the chat pulled down for the older page: no row shows twice. */
    @Test
    public void anOlderCarePagePulledAfterAMessageIsSentShowsNoRowTwice() throws Exception {
        // Twenty-five earlier messages, m0 to m24, are stored through the server before the screen
        // opens.
        for (int i = 0; i < 25; i++) backend.server.post("msg/custom/send", "{\"aid\":\"\",\"msg_body\":\"m" + i + "\",\"msg_type\":1}");
        CustomerCareActivity care = openCare();
        // The first page shows 20 of the 25.
        assertTrue(SignedInBackend.await(() -> care.chatHistoryList.size() == 20));
        care.keyboardView.getMEtText().setText("help me");
        care.keyboardView.sendMessage();
        // The sent row sits at index 20, after the 20 loaded rows, and must be confirmed before
        // the older page is pulled.
        assertTrue(SignedInBackend.await(() -> care.chatHistoryList.get(20).msgStatus == ChatHistoryData.MSG_STATUS_SUCCESS));
        // The pull's end: the spinner settles (Robolectric draws no frames for its animation) and calls the screen's listener.
        Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(care.refreshLayout)).onRefresh();
        // 25 stored plus 1 sent gives 26; refreshEnabled turning false shows there are no pages
        // left to pull.
        assertTrue(SignedInBackend.await(() -> care.chatHistoryList.size() >= 26 && !care.refreshEnabled));
        // Exactly 26: the sent message, which is also in the server's history, is not shown a
        // second time.
        assertEquals(26, care.chatHistoryList.size());
        // Rows run oldest first, so m6 at index 6 means the older page went in before the loaded
        // ones in order.
        assertEquals("m6", care.chatHistoryList.get(6).msg);
    }

    @Test
    public void aCareMessageIsTranslatedOnTap() throws Exception {
        CustomerCareActivity care = openCare();
        care.keyboardView.getMEtText().setText("help me");
        care.keyboardView.sendMessage();
        assertTrue(SignedInBackend.await(() -> care.getViewModel().getSendMsgLiveData().getValue() != null
                && care.getViewModel().getSendMsgLiveData().getValue().isSuccess()));
        // One second of main-looper time gets past the tap guard before the translate link is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = care.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Position 0 is the only row, the message just sent.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_translate).performClick();
        // The backend's translation is the text prefixed with the language in brackets: "[en] help
        // me" when the default locale is English.
        String expected = "[" + Locale.getDefault().getLanguage() + "] help me";
        // The list is laid out again on each poll, so the row shows the translation once it has
        // been bound.
        assertTrue(SignedInBackend.await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            TextView shown = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_translate_content);
            return shown.getVisibility() == View.VISIBLE && expected.equals(shown.getText().toString());
        }));
    }

    @Test
    public void tenCareMessagesSentBackToBackAllShowAsSent() throws Exception {
        CustomerCareActivity care = openCare();
        for (int i = 0; i < 10; i++) {
            // SystemClock moves 300 ms before each send; the wall-clock loop below separately
            // keeps each send time distinct.
            ShadowSystemClock.advanceBy(Duration.ofMillis(300));
            care.keyboardView.getMEtText().setText("help " + i);
            care.keyboardView.sendMessage();
            // A row is known by its send time in ms, and nobody types two messages in one ms.
            long sentAt = care.chatHistoryList.get(care.chatHistoryList.size() - 1).timestamp;
            while (System.currentTimeMillis() <= sentAt) Thread.sleep(1);
        }
        // All ten rows were appended locally before any answer is awaited.
        assertEquals(10, care.chatHistoryList.size());
        // The await's result is kept instead of asserted, so a failure first lists every row.
        boolean sent = SignedInBackend.await(() -> care.chatHistoryList.stream().allMatch(row -> row.msgStatus == ChatHistoryData.MSG_STATUS_SUCCESS));
        StringBuilder rows = new StringBuilder();
        // Each row reads msg@timestamp=status, which shows which send stayed unconfirmed and
        // whether two rows shared a time.
        for (ChatHistoryData row : care.chatHistoryList) rows.append(row.msg).append('@').append(row.timestamp).append('=').append(row.msgStatus).append(' ');
        // The rows' listing is the failure message.
        assertTrue(rows.toString(), sent);
    }

    /** The picker lists this file (a small picture, or a few bytes for a video); uploads go to the S3 stand-in's folder. */
    static void offerFiles(TemporaryFolder folder, String name) throws IOException {
        // A fresh folder per call, so the picker lists only the latest file and pickFirst takes
        // that one.
        File dir = folder.newFolder();
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            // A .jpg gets a real 4 by 4 JPEG, so it decodes as a picture; any other name gets just
            // four bytes.
            if (name.endsWith(".jpg")) Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            else out.write(new byte[]{0, 0, 0, 24});
        }
        // easyphotos.dir points at the new folder; s3.dir is always "s3" under the temporary root,
        // the path the auto-reply test reads the upload back from.
        System.setProperty("easyphotos.dir", dir.getPath());
        System.setProperty("s3.dir", folder.getRoot().getPath() + "/s3");
    }

    /** The picker that the screen opened: its first file is picked and taken. */
    static void pickFirst() throws InterruptedException {
        // The picker is the next screen started, within 5 s.
        Intent pick = StartFlow.awaitStarted(5_000);
        EasyPhotosActivity album = Robolectric.buildActivity(EasyPhotosActivity.class, pick).setup().get();
        // Relies on the picker's layout: under the content root's first child, child 0 is the grid
        // and child 1 takes the pick.
        ViewGroup root = (ViewGroup) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0);
        ((GridView) root.getChildAt(0)).performItemClick(null, 0, 0);
        root.getChildAt(1).performClick();
    }

    /** What this user sent to customer care, newest first (empty when the read fails). */
    private JsonArray sentToCare() {
        try {
            // Page 1 of the history with an empty aid; it is parsed from the response's data.list.
            return get("msg/histories?aid=&page=1").getAsJsonObject("data").getAsJsonArray("list");
        } catch (IOException e) {
            // An empty list on a failed read, so a size poll retries instead of throwing.
            return new JsonArray();
        }
    }

    @Test
    public void customerCareSendsAPictureAndAVideoAsSuch() throws Exception {
        CustomerCareActivity care = openCare();
        offerFiles(folder, "me.jpg");
        // The keyboard menu's listener is built on the care screen and given the menu id, as
        // choosing that menu item would.
        new ChatKeyboardListener2(care).onMenuItemSelected(R.id.chat_send_pic);
        pickFirst();
        // The picture must reach the server before the video is offered, since offerFiles points
        // the picker at a new folder.
        assertTrue(SignedInBackend.await(() -> sentToCare().size() == 1));
        offerFiles(folder, "clip.mp4");
        new ChatKeyboardListener2(care).onMenuItemSelected(R.id.chat_send_video);
        pickFirst();
        assertTrue(SignedInBackend.await(() -> sentToCare().size() == 2));
        JsonArray sent = sentToCare();
        // Newest first: index 1 is the picture and index 0 the video, each with its own message
        // type.
        assertEquals(MessageType.Type.IMAGE.getValue(), sent.get(1).getAsJsonObject().get("msg_type").getAsInt());
        assertEquals(MessageType.Type.VIDEO.getValue(), sent.get(0).getAsJsonObject().get("msg_type").getAsInt());
        // One row each, the picture's with its uploaded file (the screen hears of an upload as its message goes out).
        String picture = sent.get(1).getAsJsonObject().get("msg_body").getAsString();
        // The wait is not asserted; the asserts below repeat its checks and fail with their values
        // if it timed out.
        SignedInBackend.await(() -> care.chatHistoryList.size() == 2 && picture.equals(backend.server.backend.baseUrl() + care.chatHistoryList.get(0).msg));
        assertEquals(2, care.chatHistoryList.size());
        // The screen's row holds the address without the backend's base URL, so the base URL is
        // added back to compare.
        assertEquals(picture, backend.server.backend.baseUrl() + care.chatHistoryList.get(0).msg);
    }

    @Test
    public void theCustomerCareInboxListsTheConversations() throws Exception {
        // A text from the peer gives the inbox one conversation.
        backend.textFromPeer("a question");
        CustomerCareMessageActivity inbox = Robolectric.buildActivity(CustomerCareMessageActivity.class).setup().get();
        assertTrue(SignedInBackend.await(() -> inbox.adapter.getData().size() == 1));
        // The conversation is listed under the peer's aid, with its last message inside.
        assertEquals(backend.peer, inbox.adapter.getData().get(0).aid);
        assertEquals("a question", inbox.adapter.getData().get(0).msg.msg);
    }

    @Test
    public void officialMessagesListAndOpenTheirLink() throws Exception {
        OfficialActivity official = Robolectric.buildActivity(OfficialActivity.class).setup().get();
        // The server has official messages of its own; the test only needs one with a link.
        assertTrue(SignedInBackend.await(() -> OfficialActivity.getAdapter(official).getData().size() > 0));
        int linked = 0;
        while (TextUtils.isEmpty(OfficialActivity.getAdapter(official).getData().get(linked).getUrl())) linked++;
        clickRow(official.getRecyclerView().getRecyclerView(), linked);
        // Taken from the screen's shadow, the intent the row's click started.
        Intent opened = shadowOf(official).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(OfficialActivity.getAdapter(official).getData().get(linked).getUrl(), opened.getStringExtra("url"));
    }

    @Test
    public void systemNotificationsListAndPayTheirReward() throws Exception {
        // A rank-3 reward of 50 gold is queued for `me` before the screen opens.
        backend.server.backend.notifyRankReward(backend.me, 3, 50);
        SystemNotificationsActivity page = Robolectric.buildActivity(SystemNotificationsActivity.class).setup().get();
        assertTrue(SignedInBackend.await(() -> page.adapter.getData().size() == 1));
        SystemNotificationData reward = page.adapter.getData().get(0);
        assertEquals(3, reward.getInfo().rank);

        // Gold before the claim, for the difference below.
        int gold = UserInfo.INSTANCE.getGold();
        // The listener is called with the notice's mid, as the row's claim does.
        new NotificationMidListener(page).onValueSelected(reward.getMid());
        assertTrue(SignedInBackend.await(() -> reward.getInfo().reward_status == 1));
        // Gold rises by exactly the reward: 100 before gives 150 after.
        assertEquals(gold + 50, UserInfo.INSTANCE.getGold());
    }

    @Test
    public void systemNotificationsRunOldestFirstSoTheScreenOpensOnTheNewest() throws Exception {
        backend.server.backend.notifyText(backend.me, "first");
        backend.server.backend.notifyText(backend.me, "second");
        SystemNotificationsActivity page = Robolectric.buildActivity(SystemNotificationsActivity.class).setup().get();
        assertTrue(SignedInBackend.await(() -> page.adapter.getData().size() == 2));
        // The first notice sent is at index 0 and the newer one after it.
        assertEquals("first", page.adapter.getData().get(0).getMsg());
        assertEquals("second", page.adapter.getData().get(1).getMsg());
    }

    @Test
    public void aTextNoticeIsTranslatedOnTap() throws Exception {
        backend.server.backend.notifyText(backend.me, "Welcome back");
        SystemNotificationsActivity page = Robolectric.buildActivity(SystemNotificationsActivity.class).setup().get();
        assertTrue(SignedInBackend.await(() -> page.adapter.getData().size() == 1));
        RecyclerView list = page.getRecyclerView().getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Position 0 is the only notice; its translate link is tapped.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.click_to_translate).performClick();
        String expected = "[" + Locale.getDefault().getLanguage() + "] Welcome back";
        // Polls with a fresh layout each time, until the translation row shows "[language] Welcome
        // back".
        assertTrue(SignedInBackend.await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            TextView shown = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.translate_text);
            return shown.getVisibility() == View.VISIBLE && expected.equals(shown.getText().toString());
        }));
    }

    @Test
    public void quickRepliesAreAddedListedAndDeleted() throws Exception {
        QuickReplyActivity page = Robolectric.buildActivity(QuickReplyActivity.class).setup().get();
        // The add button takes no tap in the first 500 ms of the clock (a tap guard); a device is up longer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.findViewById(R.id.add_quick_text).performClick();
        // The latest dialog is the add dialog the button opened; its input and positive button are
        // driven as a person would.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogInputExtKt.getInputField(dialog).setText("See you soon");
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        // The list reloads from the server, so one row means the reply was stored.
        assertTrue(SignedInBackend.await(() -> QuickReplyActivity.accessAdapter(page).getData().size() == 1));
        assertEquals("See you soon", QuickReplyActivity.accessAdapter(page).getData().get(0).getBody());

        RecyclerView list = page.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The first row's delete removes the only reply; the list must end up empty.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        assertTrue(SignedInBackend.await(() -> QuickReplyActivity.accessAdapter(page).getData().isEmpty()));
    }

    @Test
    public void aPictureQuickReplyShowsAsItsPictureInAChatAndIsSentAsOne() throws Exception {
        // The picker will list one picture for the photo reply.
        offerFiles(folder, "reply.jpg");
        QuickReplyActivity page = Robolectric.buildActivity(QuickReplyActivity.class).setup().get();
        // Waits for the first load of quick replies to finish before one is added.
        assertTrue(SignedInBackend.await(() -> page.getViewModel().getQuickReplyLiveData().getValue() != null
                && page.getViewModel().getQuickReplyLiveData().getValue().isSuccess()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.findViewById(R.id.add_quick_photo).performClick();
        pickFirst();
        assertTrue(SignedInBackend.await(() -> QuickReplyActivity.accessAdapter(page).getData().size() == 1));
        // A picture reply's body is its uploaded picture's address, later compared with what the
        // chat sends.
        String picture = QuickReplyActivity.accessAdapter(page).getData().get(0).getBody();

        // A chat with the peer, whose keyboard carries the quick replies.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("aid", backend.peer).putExtra("name", "Peer")).setup().get();
        // The quick replies and the chat history must both have loaded before the chip is looked
        // up.
        assertTrue(SignedInBackend.await(() -> chat.quickReplyAdapter.getData().size() == 1
                && chat.getViewModel().getChatHistoryLiveData().getValue() != null));
        RecyclerView quick = chat.keyboardView.getQuickInputRecyclerView();
        quick.measure(0, 0);
        // A short strip of 200 is enough height for the first chip.
        quick.layout(0, 0, 1000, 200);
        View chip = quick.findViewHolderForAdapterPosition(0).itemView;
        ImageView shown = chip.findViewById(R.id.image);
        // The chip shows the picture and not its text.
        assertTrue(SignedInBackend.await(() -> shown.isShown() && shown.getDrawable() != null));
        assertFalse(chip.findViewById(R.id.tv_message_text).isShown());
        // One second of main-looper time gets past the tap guard before the chip is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        chip.performClick();
        assertTrue(SignedInBackend.await(() -> {
            try {
                // Seen from the peer's side: the newest conversation's last message must be a
                // picture with the reply's address.
                JsonObject last = backend.asPeer("msg/conversations", "{}").getAsJsonArray("list").get(0).getAsJsonObject().getAsJsonObject("msg");
                return last.get("msgType").getAsInt() == MessageType.Type.IMAGE.getValue() && picture.equals(last.get("msg").getAsString());
            } catch (IOException | IndexOutOfBoundsException e) {
                // Before any conversation exists the list is empty and get(0) throws, which counts
                // as not yet.
                return false;
            }
        }));
    }

    @Test
    public void autoReplyLoadsSavesAndSwitchesOff() throws Exception {
        AutoReplyActivity page = Robolectric.buildActivity(AutoReplyActivity.class).setup().get();
        // The saved reply is loaded first, so the typed text is not overwritten by the load.
        assertTrue(SignedInBackend.await(() -> page.getViewModel().getLiveData().getValue() != null
                && page.getViewModel().getLiveData().getValue().isSuccess()));
        page.textView.setText("Back in an hour");
        page.findViewById(R.id.tv_save).performClick();
        // Saving closes the screen once the server has taken it.
        assertTrue(SignedInBackend.await(page::isFinishing));

        AutoReplyActivity reopened = Robolectric.buildActivity(AutoReplyActivity.class).setup().get();
        // A new screen loads the saved text back from the server.
        assertTrue(SignedInBackend.await(() -> "Back in an hour".equals(reopened.textView.getText().toString())));
        // A saved reply leaves the switch on.
        assertTrue(reopened.switchView.isChecked());
        reopened.switchView.setChecked(false);
        // Turning the switch off ends with the screen's closed flag set.
        assertTrue(SignedInBackend.await(() -> reopened.closed));
        // After switching off, the server reports a replyType of 2.
        assertEquals(2, backend.server.post("user/auto-reply", "{}").get("replyType").getAsInt());
    }

    @Test
    public void autoReplyPictureIsPickedUploadedAndShownAgain() throws Exception {
        offerFiles(folder, "away.jpg");
        AutoReplyActivity page = Robolectric.buildActivity(AutoReplyActivity.class).setup().get();
        // The page has read the saved reply (whose picture it would show) before a picture is picked.
        assertTrue(SignedInBackend.await(() -> page.getViewModel().getLiveData().getValue() != null
                && page.getViewModel().getLiveData().getValue().isSuccess()));
        page.findViewById(R.id.iv_img).performClick();
        pickFirst();
        // The picked picture is kept and its preview loads (a bitmap, into the screen's target).
        assertTrue(SignedInBackend.await(() -> page.photoPath.endsWith("away.jpg")));
        page.findViewById(R.id.tv_save).performClick();
        assertTrue(SignedInBackend.await(page::isFinishing));
        // The saved reply's picture address as the server keeps it.
        String saved = backend.server.post("user/auto-reply", "{}").getAsJsonObject("privateImage").get("img_url").getAsString();
        // Swapping the base URL for "s3/" gives the uploaded file under the temporary root:
        // baseUrl + "a.jpg" maps to root/s3/a.jpg.
        assertTrue(new File(folder.getRoot(), saved.replace(backend.server.backend.baseUrl(), "s3/")).isFile());

        AutoReplyActivity reopened = Robolectric.buildActivity(AutoReplyActivity.class).setup().get();
        // A reopened screen takes the stored address as its photoPath.
        assertTrue(SignedInBackend.await(() -> saved.equals(reopened.photoPath)));
    }

    @Test
    public void callHistoryListsACallPlacedToThePeer() throws Exception {
        // The purchase is set up and then verified, so `me` has gold before the call is requested.
        backend.server.backend.setPurchase(backend.me, "gold_60");
        backend.server.post("payment/verify/google-pay", "{\"sku\":\"gold_60\",\"orderId\":\"order-1\"}");
        // The call to the peer is requested straight through the server; a code of 0 is required.
        assertEquals(0, get("chat/request?aid=" + backend.peer + "&call_type=1").get("code").getAsInt());

        CallHistoryActivity page = Robolectric.buildActivity(CallHistoryActivity.class).setup().get();
        assertTrue(SignedInBackend.await(() -> CallHistoryActivity.getAdapter(page).getData().size() == 1));
        CallHistoryResponse row = CallHistoryActivity.getAdapter(page).getData().get(0);
        assertEquals(backend.peer, row.getAid());
        // The row's whoCall must be 1 for this call placed by `me`.
        assertEquals(1, row.getWhoCall());
        // Nobody answered it: the row reads as a missed call.
        assertEquals(2, row.getStatus());
    }

    @Test
    public void blockListListsTheBlockedUserAndOpensTheirHomePage() throws Exception {
        // The peer is blocked through the server before the screen opens; a code of 0 is required.
        assertEquals(0, get("user/block/update?aid=" + backend.peer + "&action=1").get("code").getAsInt());
        BlackListActivity list = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        assertTrue(SignedInBackend.await(() -> BlackListActivity.getAdapter(list).getData().size() == 1));
        assertEquals(backend.peer, BlackListActivity.getAdapter(list).getData().get(0).getUid());

        // The row's click starts the blocked user's home page.
        clickRow(list.recyclerView.getRecyclerView(), 0);
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(UserHomePageActivity.class.getName(), opened.getComponent().getClassName());
        // The home page is built from the intent the row started.
        UserHomePageActivity home = Robolectric.buildActivity(UserHomePageActivity.class, opened).setup().get();
        assertTrue(SignedInBackend.await(() -> UserHomePageActivity.getUserInfo(home) != null));
        // The home page's info marks the user as blocked.
        assertEquals(1, UserHomePageActivity.getUserInfo(home).in_block);

        // the home page's menu item unblocks: the server's block list is empty afterwards
        shadowOf(home).clickMenuItem(R.id.user_home_block);
        // Unblocking is checked on the server, not on the screen.
        assertTrue(SignedInBackend.await(() -> {
            try {
                return get("user/blacklists?page=1").getAsJsonObject("data").getAsJsonArray("list").size() == 0;
            } catch (IOException e) {
                return false;
            }
        }));
    }

    @Test
    public void aUserUnblockedFromTheirPageLeavesTheBlockListOnReturn() throws Exception {
        assertEquals(0, get("user/block/update?aid=" + backend.peer + "&action=1").get("code").getAsInt());
        // The controller is kept so the list's lifecycle can be stopped and restarted around the
        // home page.
        ActivityController<BlackListActivity> screen = Robolectric.buildActivity(BlackListActivity.class).setup();
        BlackListActivity list = screen.get();
        assertTrue(SignedInBackend.await(() -> BlackListActivity.getAdapter(list).getData().size() == 1));
        clickRow(list.recyclerView.getRecyclerView(), 0);
        // The list is paused and stopped, as when the home page covers it.
        screen.pause().stop();
        ActivityController<UserHomePageActivity> page = Robolectric.buildActivity(UserHomePageActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        assertTrue(SignedInBackend.await(() -> UserHomePageActivity.getUserInfo(page.get()) != null));
        shadowOf(page.get()).clickMenuItem(R.id.user_home_block);
        // Waits until the server's block list is empty before going back.
        assertTrue(SignedInBackend.await(() -> {
            try {
                return get("user/blacklists?page=1").getAsJsonObject("data").getAsJsonArray("list").size() == 0;
            } catch (IOException e) {
                return false;
            }
        }));

        // The home page closes completely before the list comes back.
        page.pause().stop().destroy();
        // Restart then resume, as on returning to the list; the list must reload and drop the
        // unblocked user.
        screen.restart().resume();
        assertTrue(SignedInBackend.await(() -> BlackListActivity.getAdapter(list).getData().isEmpty()));
    }
}
