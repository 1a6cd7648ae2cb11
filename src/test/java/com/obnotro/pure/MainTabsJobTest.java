/*
 * Drives the main screen's tabs end to end against the servers from Jobs. Each test creates fresh
 * users, signs one in, opens MainActivity on a tab and acts by tapping views found by their text
 * or id, then checks the screen the app asks to start, the unread badge, or what the server now
 * holds. Before and After give every test its own servers and log the IM client out first. Tests
 * often drain already-started Intents before a tap, so the Intent awaited afterwards is the one
 * that tap caused. Tests that need pushes initialise ImManager and wait for its client to connect
 * before the server sends anything.
 */
package com.obnotro.pure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.mvvm.activity.WatchlistActivity;
import com.obnotro.pure.mvvm.block.BlackListActivity;
import com.obnotro.pure.mvvm.calls.history.CallHistoryActivity;
import com.obnotro.pure.mvvm.daily.DailyRewardActivity;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;
import com.obnotro.pure.mvvm.luckyspin.vip.PremiumLuckyWheelActivity;
import com.obnotro.pure.mvvm.main.MainActivity;
import com.obnotro.pure.mvvm.match.MatchHistoryActivity;
import com.obnotro.pure.mvvm.me.MeFragment;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareMessageActivity;
import com.obnotro.pure.mvvm.msg.notifications.SystemNotificationsActivity;
import com.obnotro.pure.mvvm.quickreply.QuickReplyActivity;
import com.obnotro.pure.mvvm.reply.AutoReplyActivity;
import com.obnotro.pure.mvvm.store.RechargeDialogActivity;
import com.obnotro.pure.mvvm.vip.VipDetailActivity;
import com.obnotro.pure.stub.server.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

import unnamed.DiscoverTabFragment;
import unnamed.ImManager;
import unnamed.MessageFragment;

/** The main screen's tabs as a user finds them: the Me tab's entries by their words, Discover's followed page, the Messages tab's edit, a gift's notice, a message arriving. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsJobTest {
    private Jobs jobs;

    @Before
    public void startServers() throws Exception {
        jobs = new Jobs();
    }

    @After
    public void stopServers() {
        // ImManager is reached through getInstance, so its client is logged out before the servers
        // it talks to stop.
        ImManager.getInstance().logout();
        jobs.stop();
    }

    /** Taps the shown entry that reads label; the screen it opens. */
    private static String open(MainActivity main, int label) throws InterruptedException {
        // Each awaitStarted waits 200 ms; the loop empties Intents queued by earlier steps so the
        // one awaited after the tap belongs to this tap.
        while (Jobs.awaitStarted(200) != null) {
        }
        ArrayList<View> found = new ArrayList<>();
        // The search starts from the root view, so entries outside features_layout are found too.
        // findViewsWithText matches case-insensitive substrings, hence the filter below keeps only
        // shown views whose text equals the label exactly.
        main.findViewById(R.id.features_layout).getRootView().findViewsWithText(found, main.getString(label), View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !v.isShown() || !main.getString(label).contentEquals(((TextView) v).getText()));
        // Exactly one shown match is required; the label string is the failure message.
        assertEquals(main.getString(label), 1, found.size());
        // A tap on words reaches the row they label, as a touch goes to the first view that takes it.
        View entry = found.get(0);
        while (!entry.isClickable()) entry = (View) entry.getParent();
        Jobs.click(entry);
        Intent started = Jobs.awaitStarted(5_000);
        // Null when nothing starts within 5 s, which makes the caller's assertEquals fail.
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void meTabEntriesOpenTheirScreensByTheirWords() throws Exception {
        jobs.signIn("Bob");
        MainActivity main = Jobs.mainOnTab(MeFragment.class);
        TextView status = main.findViewById(R.id.txt_rully);
        assertTrue(StartFlow.awaitTrue(() -> main.getString(R.string.call_accepted).contentEquals(status.getText()), 5_000));
        assertEquals(VipDetailActivity.class.getName(), open(main, R.string.vip_title));
        assertEquals(RechargeDialogActivity.class.getName(), open(main, R.string.wallet_recharge));
        assertEquals(CustomerCareMessageActivity.class.getName(), open(main, R.string.customer_care_title));
        assertEquals(CallHistoryActivity.class.getName(), open(main, R.string.me_call_records));
        assertEquals(MatchHistoryActivity.class.getName(), open(main, R.string.me_match_records));
        assertEquals(BlackListActivity.class.getName(), open(main, R.string.black_list_title));
        // The rows of the follow counts open the lists they count.
        assertTrue(main.findViewById(R.id.text_user_followed_count).isShown());
        // The count's parent row is tapped, not the count text.
        Jobs.click((View) main.findViewById(R.id.text_user_followed_count).getParent());
        // The followed row's Intent carries title 0 and the follower row's carries title 1, which
        // tells the two lists apart.
        assertEquals(0, Jobs.awaitStarted(5_000).getIntExtra("title", -1));
        Jobs.click((View) main.findViewById(R.id.text_user_follower_count).getParent());
        Intent followers = Jobs.awaitStarted(5_000);
        assertEquals(WatchlistActivity.class.getName(), followers.getComponent().getClassName());
        assertEquals(1, followers.getIntExtra("title", -1));

        // A host's Me tab has entries of its own (the server's profile says host too).
        jobs.call("POST", "user/info/update", UserInfo.INSTANCE.getSession(), "{\"gender\":2}");
        UserInfo.INSTANCE.setGender(2);
        MainActivity host = Jobs.mainOnTab(MeFragment.class);
        assertEquals(AutoReplyActivity.class.getName(), open(host, R.string.auto_reply_title));
        assertEquals(QuickReplyActivity.class.getName(), open(host, R.string.quick_reply_title));
        assertEquals(SystemNotificationsActivity.class.getName(), open(host, R.string.system_notifications_title));
        assertEquals(DailyRewardActivity.class.getName(), open(host, R.string.daily_task_title));
    }

    @Test
    public void meTabsPremiumLuckySpinIsOneEntryThatOpensTheVipWheel() throws Exception {
        jobs.signIn("Bob");
        MainActivity main = Jobs.mainOnTab(MeFragment.class);
        // open fails unless exactly one shown entry reads vip_luck, which is the single entry the
        // test name requires.
        assertEquals(PremiumLuckyWheelActivity.class.getName(), open(main, R.string.vip_luck));
    }

    @Test
    public void discoversFollowedPageListsTheFollowedAndOpensTheirProfile() throws Exception {
        String[] alice = jobs.create("Alice");
        jobs.signIn("Bob");
        // The follow is made before the main screen opens, so the followed page's first load
        // already includes Alice.
        jobs.read("user/follow/update?action=1&aid=" + alice[0]);
        MainActivity main = Jobs.mainOnTab(DiscoverTabFragment.class);
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, main.getString(R.string.followed), View.FIND_VIEWS_WITH_TEXT);
        // The first view containing the followed words is tapped.
        Jobs.click(found.get(0));
        assertTrue(Jobs.awaitTrue(() -> {
            found.clear();
            main.getWindow().getDecorView().findViewsWithText(found, "Alice", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty() && found.get(0).isShown();
        }, 10_000));
        while (Jobs.awaitStarted(200) != null) {
        }
        View row = found.get(0);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        Jobs.click(row);
        Intent profile = Jobs.awaitStarted(5_000);
        assertEquals(UserHomePageActivity.class.getName(), profile.getComponent().getClassName());
        // The profile is opened for Alice's uid.
        assertEquals(alice[0], profile.getStringExtra("aid"));
    }

    @Test
    public void aUserFollowedFromTheirProfileIsOnTheDiscoversFollowedPage() throws Exception {
        String alice = jobs.create("Alice")[0];
        jobs.signIn("Bob");
        MainActivity main = Jobs.mainOnTab(DiscoverTabFragment.class);
        // Bob looks at the followed page (no one yet), goes back to Discover and follows Alice from her profile.
        ArrayList<View> found = new ArrayList<>();
        // Bob follows no one yet, so the followed page must first show no_data.
        main.getWindow().getDecorView().findViewsWithText(found, main.getString(R.string.followed), View.FIND_VIEWS_WITH_TEXT);
        View followedTitle = found.get(0);
        Jobs.click(followedTitle);
        assertTrue(Jobs.awaitTrue(() -> {
            found.clear();
            main.getWindow().getDecorView().findViewsWithText(found, main.getString(R.string.no_data), View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty() && found.get(0).isShown();
        }, 10_000));
        found.clear();
        // The search is limited to video_chat_viewpager_indicator, so only the Discover title
        // inside it is tapped.
        main.findViewById(R.id.video_chat_viewpager_indicator).findViewsWithText(found, main.getString(R.string.bottom_tab_discover), View.FIND_VIEWS_WITH_TEXT);
        Jobs.click(found.get(0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserHomePageActivity.class).putExtra("aid", alice);
        // The profile is built from the same aid extra the app sends, so the test holds its
        // controller.
        ActivityController<UserHomePageActivity> profile = Robolectric.buildActivity(UserHomePageActivity.class, intent).setup();
        // The follow button is tapped only after the profile has loaded its userInfo.
        assertTrue(Jobs.awaitTrue(() -> profile.get().userInfo != null, 10_000));
        Jobs.click(profile.get().followButton);
        // The server must list exactly one followed user before the profile is torn down.
        assertTrue(jobs.awaitAnswer(UserInfo.INSTANCE.getSession(), "user/following", list -> list.getAsJsonArray("list").size() == 1));
        profile.pause().stop().destroy();
        Jobs.click(followedTitle);
        // The search is scoped to the parent of relation_switch, so Alice must appear on the
        // followed page itself.
        View followedPage = (View) main.findViewById(R.id.relation_switch).getParent();
        assertTrue(Jobs.awaitTrue(() -> {
            found.clear();
            followedPage.findViewsWithText(found, "Alice", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty() && found.get(0).isShown();
        }, 10_000));
    }

    @Test
    public void messagesTabDeletesAllConversationsAtTheServerAndClearsTheBadge() throws Exception {
        String[] alice = jobs.create("Alice");
        String[] carl = jobs.create("Carl");
        String me = jobs.signIn("Bob");
        // Two senders give two conversations, each with one unread message for Bob.
        jobs.call("POST", "msg/send", alice[1], "{\"aid\":\"" + me + "\",\"msg_body\":\"hi\",\"msg_type\":1}");
        jobs.call("POST", "msg/send", carl[1], "{\"aid\":\"" + me + "\",\"msg_body\":\"yo\",\"msg_type\":1}");
        MainActivity main = Jobs.mainOnTab(MessageFragment.class);
        MessageFragment tab = (MessageFragment) main.tabs.get(main.viewPager.getCurrentItem());
        // unreadBadge can still be null, so it is checked before its number; the badge should read
        // 2.
        assertTrue(Jobs.awaitTrue(() -> MessageFragment.getAdapter(tab).getData().size() == 2 && main.unreadBadge != null
                && main.unreadBadge.getBadgeNumber() == 2, 10_000));

        Jobs.click(tab.requireView().findViewById(R.id.tv_edit));
        Jobs.click(tab.requireView().findViewById(R.id.tv_msg_delete_all));
        // The newest alert dialog is the delete-all confirmation; its positive button confirms.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Jobs.awaitTrue(() -> MessageFragment.getAdapter(tab).getData().isEmpty() && main.unreadBadge.getBadgeNumber() == 0, 10_000));
        // The server side must be empty too, not just the list on screen.
        assertEquals(0, jobs.read("msg/conversations?page=1").getAsJsonArray("list").size());
    }

    /** The Messages tab's row at position, laid out as on a phone. */
    private static View row(MessageFragment tab, int position) {
        RecyclerView list = tab.requireView().findViewById(R.id.recycler_view);
        // An exact 1080 by 1920 measure and layout make the RecyclerView bind view holders;
        // without a layout findViewHolderForAdapterPosition would give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void messagesTabDeletesTheConversationTickedInEditMode() throws Exception {
        String[] alice = jobs.create("Alice");
        String[] carl = jobs.create("Carl");
        String me = jobs.signIn("Bob");
        jobs.call("POST", "msg/send", alice[1], "{\"aid\":\"" + me + "\",\"msg_body\":\"hi\",\"msg_type\":1}");
        jobs.call("POST", "msg/send", carl[1], "{\"aid\":\"" + me + "\",\"msg_body\":\"yo\",\"msg_type\":1}");
        MainActivity main = Jobs.mainOnTab(MessageFragment.class);
        MessageFragment tab = (MessageFragment) main.tabs.get(main.viewPager.getCurrentItem());
        assertTrue(Jobs.awaitTrue(() -> MessageFragment.getAdapter(tab).getData().size() == 2 && main.unreadBadge != null
                && main.unreadBadge.getBadgeNumber() == 2, 10_000));

        Jobs.click(tab.requireView().findViewById(R.id.tv_edit));
        View first = row(tab, 0);
        // The ticked row's aid is kept before the delete changes the list.
        String ticked = MessageFragment.getAdapter(tab).getData().get(0).aid;
        Jobs.click(first);
        // A tap on the row ticks its box, as a tap on the box does.
        assertTrue(((CheckBox) first.findViewById(R.id.edit_check)).isChecked());
        Jobs.click(tab.requireView().findViewById(R.id.delete));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // One row and one unread message should remain.
        assertTrue(Jobs.awaitTrue(() -> MessageFragment.getAdapter(tab).getData().size() == 1 && main.unreadBadge.getBadgeNumber() == 1, 10_000));
        JsonArray left = jobs.read("msg/conversations?page=1").getAsJsonArray("list");
        assertEquals(1, left.size());
        // The surviving conversation must be the one that was not ticked.
        assertNotEquals(ticked, left.get(0).getAsJsonObject().get("aid").getAsString());
    }

    @Test
    public void aConversationReadFromTheMessagesTabLeavesItsBadge() throws Exception {
        String[] alice = jobs.create("Alice");
        String me = jobs.signIn("Bob");
        jobs.call("POST", "msg/send", alice[1], "{\"aid\":\"" + me + "\",\"msg_body\":\"hi\",\"msg_type\":1}");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Index 3 is the Messages tab; it is selected directly so the test keeps the controller
        // for the lifecycle calls below.
        main.get().viewPager.setCurrentItem(3, false);
        MessageFragment tab = (MessageFragment) main.get().tabs.get(3);
        assertTrue(Jobs.awaitTrue(() -> MessageFragment.getAdapter(tab).getData().size() == 1 && main.get().unreadBadge != null
                && main.get().unreadBadge.getBadgeNumber() == 1, 10_000));
        while (Jobs.awaitStarted(200) != null) {
        }
        Jobs.click(row(tab, 0));
        Intent opened = Jobs.awaitStarted(5_000);
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());

        // The chat is read, then closed: the main screen shows again.
        main.pause().stop();
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, opened).setup();
        assertTrue(Jobs.awaitTrue(() -> chat.get().messages.size() == 1, 10_000));
        chat.get().finish();
        chat.pause().stop().destroy();
        // restart and resume bring the main screen back, and the badge is then recounted to 0.
        main.restart().resume();
        assertTrue(Jobs.awaitTrue(() -> main.get().unreadBadge.getBadgeNumber() == 0, 10_000));
        main.pause().stop().destroy();
    }

    @Test
    public void aGiftSentShowsItsNoticeWhichOpensTheChatWithTheSender() throws Exception {
        String[] alice = jobs.create("Alice");
        String me = jobs.signIn("Bob");
        Jobs.mainOnTab(MeFragment.class);
        // The IM client is initialised after the main screen exists and must connect before the
        // gift, or its push could be missed.
        ImManager.getInstance().init(RuntimeEnvironment.getApplication());
        assertTrue(Jobs.awaitTrue(() -> ImManager.client.isConnected(), 10_000));

        // Alice's gift goes to Bob, whose uid is me.
        jobs.giveGift(alice, me);
        PopupWindow[] notice = new PopupWindow[1];
        // The newest popup window must exist and be showing; the array lets the lambda keep it.
        assertTrue(Jobs.awaitTrue(() -> (notice[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && notice[0].isShowing(), 10_000));
        assertEquals("Alice", ((TextView) notice[0].getContentView().findViewById(R.id.title)).getText().toString());
        while (Jobs.awaitStarted(200) != null) {
        }
        // The notice's content view itself takes the tap.
        notice[0].getContentView().performClick();
        Intent chat = Jobs.awaitStarted(5_000);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(alice[0], chat.getStringExtra("aid"));
    }

    @Test
    public void aRechargeThatReachesVipShowsTheNewBadgeWhoseDetailsOpenTheVipPage() throws Exception {
        String me = jobs.signIn("Bob");
        MainActivity main = Jobs.mainOnTab(MeFragment.class);
        // A person recharges once the Me tab has read the profile again on connecting (an earlier answer would undo the new level).
        MeFragment page = (MeFragment) main.tabs.get(main.viewPager.getCurrentItem());
        assertTrue(Jobs.awaitTrue(() -> page.getViewModel().getPersonalInfoData().getValue() != null, 10_000));
        // The first profile value is kept so the wait below can tell a newer one by reference.
        Object opened = page.getViewModel().getPersonalInfoData().getValue();
        ImManager.getInstance().init(RuntimeEnvironment.getApplication());
        assertTrue(Jobs.awaitTrue(() -> ImManager.client.isConnected() && page.getViewModel().getPersonalInfoData().getValue() != opened, 10_000));
        // 1200 coins pass the config's VIP target (1100): the server tells the app over the socket.
        jobs.backend.setPurchase(me, "gold_1200");
        jobs.call("POST", "payment/verify/google-pay", UserInfo.INSTANCE.getSession(), "{\"sku\":\"gold_1200\"}");
        // The array lets the lambda keep the dialog it finds under the showVipBadgeAni tag.
        DialogFragment[] badge = new DialogFragment[1];
        assertTrue(Jobs.awaitTrue(() -> (badge[0] = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("showVipBadgeAni")) != null
                && badge[0].getDialog() != null && badge[0].getDialog().isShowing(), 10_000));
        // The badge must show level 1 through the vip_level_up format.
        assertEquals(main.getString(R.string.vip_level_up, "1"), ((TextView) badge[0].getDialog().findViewById(R.id.vip_level)).getText().toString());
        while (Jobs.awaitStarted(200) != null) {
        }
        Jobs.click(badge[0].getDialog().findViewById(R.id.show_details));
        assertEquals(VipDetailActivity.class.getName(), Jobs.awaitStarted(5_000).getComponent().getClassName());
    }

    @Test
    public void aMessageArrivingOnAnotherTabUpdatesTheMessagesTabAndItsBadge() throws Exception {
        String[] alice = jobs.create("Alice");
        String me = jobs.signIn("Bob");
        MainActivity main = Jobs.mainOnTab(MeFragment.class);
        // The Messages tab is fetched by index 3 while the Me tab stays shown.
        MessageFragment tab = (MessageFragment) main.tabs.get(3);
        ImManager.getInstance().init(RuntimeEnvironment.getApplication());
        // The Messages tab's first (empty) page is in: its answer would replace the row of the message.
        assertTrue(Jobs.awaitTrue(() -> ImManager.client.isConnected() && main.unreadBadge != null
                && MessageFragment.getViewModel(tab).getMessageLiveData().getValue() != null
                && MessageFragment.getViewModel(tab).getMessageLiveData().getValue().isSuccess(), 10_000));
        jobs.call("POST", "msg/send", alice[1], "{\"aid\":\"" + me + "\",\"msg_body\":\"hi\",\"msg_type\":1}");
        assertTrue(Jobs.awaitTrue(() -> main.unreadBadge.getBadgeNumber() == 1 && MessageFragment.getAdapter(tab).getData().size() == 1, 10_000));
        // The new row belongs to Alice.
        assertEquals(alice[0], MessageFragment.getAdapter(tab).getData().get(0).aid);
    }

    /** Shows the Messages tab's list to its end until it holds count rows. */
    private static boolean scrolledToEndHolds(MessageFragment tab, int count) throws InterruptedException {
        // Each round measures and lays out the list, then scrolls to its last row, which can make
        // the tab load its next page; it is true once the adapter holds count rows. With PAGE_SIZE
        // + 5 conversations the first page gives PAGE_SIZE rows and the scroll brings in the other
        // 5.
        RecyclerView list = tab.requireView().findViewById(R.id.recycler_view);
        return Jobs.awaitTrue(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return MessageFragment.getAdapter(tab).getData().size() == count;
        }, 10_000);
    }

    @Test
    public void messagesTabLoadsItsNextPageAgainAfterAMessageArrives() throws Exception {
        String me = jobs.signIn("Bob");
        // Five more senders than a page holds spread the conversations over two pages; fans[0]
        // sends first, so it is the oldest and lands on the second page.
        String[][] fans = new String[BackendStub.PAGE_SIZE + 5][];
        for (int i = 0; i < fans.length; i++) {
            fans[i] = jobs.create("Fan" + i);
            jobs.call("POST", "msg/send", fans[i][1], "{\"aid\":\"" + me + "\",\"msg_body\":\"hi\",\"msg_type\":1}");
        }
        ImManager.getInstance().init(RuntimeEnvironment.getApplication());
        // Here the IM client connects before the main screen opens.
        assertTrue(Jobs.awaitTrue(() -> ImManager.client.isConnected(), 10_000));
        MainActivity main = Jobs.mainOnTab(MessageFragment.class);
        MessageFragment tab = (MessageFragment) main.tabs.get(main.viewPager.getCurrentItem());
        // Only the first page is in before scrolling.
        assertTrue(Jobs.awaitTrue(() -> MessageFragment.getAdapter(tab).getData().size() == BackendStub.PAGE_SIZE, 10_000));
        assertTrue(scrolledToEndHolds(tab, fans.length));

        // The oldest conversation, on the second page, gets a message: it comes first, and the rest is still there at the end.
        jobs.call("POST", "msg/send", fans[0][1], "{\"aid\":\"" + me + "\",\"msg_body\":\"again\",\"msg_type\":1}");
        assertTrue(Jobs.awaitTrue(() -> fans[0][0].equals(MessageFragment.getAdapter(tab).getData().get(0).aid), 10_000));
        assertTrue(scrolledToEndHolds(tab, fans.length));
        // Distinct aids equal the row count, so the message and the reloaded page left no
        // duplicate or missing conversation.
        assertEquals(fans.length, MessageFragment.getAdapter(tab).getData().stream().map(bean -> bean.aid).distinct().count());
    }

    @Test
    public void aMessageArrivingInTheBackgroundIsANotificationThatOpensTheChat() throws Exception {
        String[] alice = jobs.create("Alice");
        String me = jobs.signIn("Bob");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ImManager.getInstance().init(RuntimeEnvironment.getApplication());
        assertTrue(Jobs.awaitTrue(() -> ImManager.client.isConnected(), 10_000));
        // Pausing and stopping the only activity puts the app in the background before the message
        // is sent.
        main.pause().stop();
        jobs.call("POST", "msg/send", alice[1], "{\"aid\":\"" + me + "\",\"msg_body\":\"hi\",\"msg_type\":1}");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(Jobs.awaitTrue(() -> !shadowOf(manager).getAllNotifications().isEmpty(), 10_000));
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Alice", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("hi", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification's PendingIntent is opened through its saved Intent to check where a tap
        // leads.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ChatActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(alice[0], tap.getStringExtra("aid"));
        // The main screen was left stopped and is destroyed here.
        main.destroy();
    }
}
