/*
 * Drives the rank boards, the daily reward tasks, invite code binding, the review dialogs and rank
 * history against the servers that Jobs starts. Each test creates or signs in users through Jobs,
 * builds a screen with Robolectric, and polls with Jobs.awaitTrue until the UI or the server shows
 * the expected result. A fresh Jobs is made before each test and stopped after it, so users and
 * server data never carry from one test to the next. Gifts given with giveGift between created
 * users put them on the boards before the viewer signs in. Private helpers walk view trees to find
 * a text view or collect ranked names, and pick out a claimable task.
 */
package com.obnotro.pure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.pure.core.AppInfo;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.response.DailyRewardResponse;
import com.obnotro.pure.model.response.RankResponse;
import com.obnotro.pure.mvvm.daily.DailyRewardActivity;
import com.obnotro.pure.model.InviteResponse;
import com.obnotro.pure.mvvm.invite.InviteActivity;
import com.obnotro.pure.mvvm.invite.InviteCodeActivity;
import com.obnotro.pure.mvvm.main.MainActivity;
import com.obnotro.pure.mvvm.me.MeFragment;
import com.obnotro.pure.mvvm.rank.daily.DailyRankActivity;
import com.obnotro.pure.mvvm.rank.history.HistoryRankActivity;
import com.obnotro.pure.model.RankHistoryBean;
import unnamed.RankHistoryFragment;
import androidx.fragment.app.Fragment;
import com.obnotro.pure.mvvm.msg.chat.ChatActivity;
import com.obnotro.pure.mvvm.report.ReviewDialogActivity;
import com.obnotro.pure.mvvm.report.ReviewTipActivity;
import unnamed.MessageFragment;
import unnamed.RankingChildFragment;
import unnamed.RankingFragment;
import unnamed.RankFragment;
import com.obnotro.pure.ui.adapter.RankingAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

/** Issue 27: the Rank tab lists the board, the viewer's own row turns anonymous, a finished daily task's reward is received, an invite code is bound.
 * Issue 36: say hi from a rank list; rank history draws its rows. Wave 4: a daily task's Go shows the tab where it is done. */
@RunWith(RobolectricTestRunner.class)
public class RankRewardInviteJobTest {
    /**
     * The per-test handle on the servers and the users they hold; every test creates or signs in
     * its users through it.
     */
    private Jobs jobs;

    @Before
    public void startServers() throws Exception {
        // A new Jobs for each test gives every test empty server state.
        jobs = new Jobs();
    }

    @After
    public void stopServers() {
        // Runs after every test, whether it passed or failed, so the next test's servers start
        // clean.
        jobs.stop();
    }

    @Test
    public void rankTabListsTheBoard() throws Exception {
        String[] alice = jobs.create("Alice");
        String[] carol = jobs.create("Carol");
        // Gifts in both directions are meant to put both created users on the boards before the
        // viewer arrives.
        jobs.giveGift(alice, carol[0]);
        jobs.giveGift(carol, alice[0]);
        // The viewer signs in last, after the ranked users exist, and has no gifts of its own.
        jobs.signIn("Bob");
        MainActivity main = Jobs.mainOnTab(RankingFragment.class);
        // Scans the whole window, taking both the header's top name and every rank list's rows,
        // until both users appear or 10 s pass.
        assertTrue(Jobs.awaitTrue(() -> {
            List<String> names = namesRanked(main.getWindow().getDecorView());
            return names.contains("Alice") && names.contains("Carol");
        }, 10_000));
        // Its answer in, the board's refresh spinner stops.
        RankFragment charm = ((RankingFragment) main.tabs.get(main.viewPager.getCurrentItem())).mFragments.get(0);
        assertTrue(Jobs.awaitTrue(() -> !charm.mFragments.get(charm.mViewPager.getCurrentItem()).refreshLayout.isRefreshing(), 10_000));
        // The leader, signed in, shows as online.
        assertEquals(main.getString(R.string.status_online), charm.mFragments.get(charm.mViewPager.getCurrentItem()).topStatus.getText().toString());
    }

    @Test
    public void richBoardsWeeklyTabTakesATapAtItsEnd() throws Exception {
        // No gifts exist here, so the board may be empty; only the tab strip's layout is under
        // test.
        jobs.signIn("Bob");
        MainActivity main = Jobs.mainOnTab(RankingFragment.class);
        RankingFragment ranking = (RankingFragment) main.tabs.get(main.viewPager.getCurrentItem());
        // Page 1 of the Rank tab is the rich board; the switch has no animation, so the page is
        // current at once.
        ranking.mViewPager.setCurrentItem(1, false);
        RankFragment rich = ranking.mFragments.get(1);
        // Laid out, and past the half second in which a safe click ignores a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A tap at the end of the Weekly tab reaches the tab: the reward icon in the board's corner covers none of it.
        View weekly = (View) withText(rich.mIndicator, main.getString(R.string.ranking_weekly)).getParent().getParent();
        View board = rich.getView();
        // at and origin receive the window positions of the tab and the board, so their difference
        // places the tab inside the board.
        int[] at = new int[2], origin = new int[2];
        weekly.getLocationInWindow(at);
        board.getLocationInWindow(origin);
        // Two pixels in from the tab's right edge and halfway down, in the board's own coordinates
        // because the events go to the board: a tab at window x 700 and 200 wide, on a board at x
        // 0, gives x 898.
        float x = at[0] - origin[0] + weekly.getWidth() - 2, y = at[1] - origin[1] + weekly.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and then an up 50 ms later at the same point form a tap sent through the board's
        // hierarchy, so any view laid over the tab would take it first.
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The rich board's own pager moves to item 2, the Weekly page, only if the tab itself got
        // the tap.
        assertTrue(Jobs.awaitTrue(() -> rich.mViewPager.getCurrentItem() == 2, 5_000));
    }

    @Test
    public void rankTabSwitchesFromTheCharmBoardToTheRichBoard() throws Exception {
        String[] alice = jobs.create("Alice");
        String[] carol = jobs.create("Carol");
        // Only one gift is given, so the test can tell the boards apart: the receiver is expected
        // on the charm board shown first, and only the giver on the other board.
        jobs.giveGift(alice, carol[0]);
        jobs.signIn("Bob");
        MainActivity main = Jobs.mainOnTab(RankingFragment.class);
        RankingFragment ranking = (RankingFragment) main.tabs.get(main.viewPager.getCurrentItem());
        // The Rank tab opens on the charm board, where the gift's receiver ranks.
        assertTrue(Jobs.awaitTrue(() -> namesRanked(shownBoard(ranking)).contains("Carol"), 10_000));
        // Taps the indicator label of the other board, found by its string.
        Jobs.click(withText(ranking.magicIndicator, ranking.getString(R.string.ranking_fragment_1)));
        assertTrue(Jobs.awaitTrue(() -> {
            List<String> names = namesRanked(shownBoard(ranking));
            // Both conditions are needed, because the receiver's absence proves the shown board
            // changed rather than that a second list appeared.
            return names.contains("Alice") && !names.contains("Carol");
        }, 10_000));
    }

    @Test
    public void dailyRankListsTheBoard() throws Exception {
        String[] alice = jobs.create("Alice");
        String[] carol = jobs.create("Carol");
        jobs.giveGift(alice, carol[0]);
        jobs.giveGift(carol, alice[0]);
        jobs.signIn("Bob");
        // setup() runs create, start and resume, so the activity starts loading its board straight
        // away.
        DailyRankActivity daily = Robolectric.buildActivity(DailyRankActivity.class).setup().get();
        assertTrue(Jobs.awaitTrue(() -> {
            List<String> names = namesRanked(daily.getWindow().getDecorView());
            return names.contains("Alice") && names.contains("Carol");
        }, 10_000));
    }

    @Test
    public void ownRankRowTurnsAnonymous() throws Exception {
        // No other users exist, so the viewer is the board's only entry and fills the own-row
        // views.
        jobs.signIn("Bob");
        DailyRankActivity daily = Robolectric.buildActivity(DailyRankActivity.class).setup().get();
        // The activity holds a single board fragment in its container.
        RankingChildFragment board = (RankingChildFragment) daily.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // itemName stays null until the fragment's view is bound, so it is checked for null before
        // its text is read.
        assertTrue(Jobs.awaitTrue(() -> board.itemName != null && "Bob".contentEquals(board.itemName.getText()), 10_000));
        // Tapping the status icon on the viewer's own row asks for the name to be hidden.
        Jobs.click(board.itemStatusIcon);
        // The masked name "***" replaces the viewer's name once the answer arrives.
        assertTrue(Jobs.awaitTrue(() -> "***".contentEquals(board.itemName.getText()), 10_000));
        // Confirms that the server stored the change: the self entry from the daily rank endpoint
        // now has isAnonymous 1.
        assertEquals(1, jobs.read("user/rank?board=1&when=d").getAsJsonObject("self").get("isAnonymous").getAsInt());
    }

    @Test
    public void finishedDailyTaskRewardIsReceived() throws Exception {
        jobs.signIn("Bob");
        DailyRewardActivity daily = Robolectric.buildActivity(DailyRewardActivity.class).setup().get();
        // Waits until the loaded list holds a task whose reward can be received; a freshly
        // signed-in user must already have such a task for this test to pass.
        assertTrue(Jobs.awaitTrue(() -> claimable(daily) >= 0, 10_000));
        int position = claimable(daily);
        // The task's type is kept because the list may be replaced after the reward is received,
        // and the same position could then hold another task.
        int type = daily.getAdapter().getData().get(position).getType();
        RecyclerView list = daily.mRecyclerView;
        // An explicit 1080×1920 measure and layout binds the rows, so the holder lookup below
        // finds a view instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        Jobs.click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.start));
        assertTrue(Jobs.awaitTrue(() -> {
            // Looks the task up by type in whatever list is current; if the type is missing, the
            // task counts as not received yet.
            for (DailyRewardResponse task : daily.getAdapter().getData()) {
                if (task.getType() == type) return task.isReceived() == 1;
            }
            return false;
        }, 10_000));
    }

    @Test
    public void dailyTasksLoadAnewWhenTheCountdownReachesTheDaysEnd() throws Exception {
        jobs.signIn("Bob");
        DailyRewardActivity daily = Robolectric.buildActivity(DailyRewardActivity.class).setup().get();
        // Waits for the first load so that the countdown is running.
        assertTrue(Jobs.awaitTrue(() -> !daily.getAdapter().getData().isEmpty(), 10_000));
        // Just after a tick of the countdown, the app's clock is set 1.5 s before the day's end.
        String shown = daily.getTvCountDown().getText().toString();
        // Waiting for the text to change puts the test just after a tick, with nearly a whole tick
        // left before the next one.
        assertTrue(Jobs.awaitTrue(() -> !shown.equals(daily.getTvCountDown().getText().toString()), 5_000));
        // The shared offset in AppInfo.INSTANCE is saved here and restored in the finally block,
        // so later tests see the clock unchanged.
        long diff = AppInfo.INSTANCE.getTimeDiff2();
        // Subtracting this offset from the current time gives the next UTC midnight minus 1.5 s:
        // at 10:00 UTC the offset is 36,000,000 − 86,400,000 + 1,500 = −50,398,500 ms, and 10:00
        // plus 50,398,500 ms is 23:59:58.5.
        AppInfo.INSTANCE.setTimeDiff(System.currentTimeMillis() % 86_400_000L - 86_400_000L + 1_500L);
        try {
            // The live data's value is held by reference, so any reload makes the check pass, even
            // one with equal content.
            Object tasks = daily.getViewModel().getLiveData().getValue();
            // Passes only if crossing the day's end causes a reload within 5 s.
            assertTrue(Jobs.awaitTrue(() -> daily.getViewModel().getLiveData().getValue() != tasks, 5_000));
        } finally {
            AppInfo.INSTANCE.setTimeDiff(diff);
        }
    }

    @Test
    public void hostsRewardsEntryOpensTheDailyTasksWhoseGoLeadsToTheirTab() throws Exception {
        jobs.signIn("Ann");
        // Gender 2 is set both on the server and in the cached UserInfo, making the user a host so
        // that the Me tab offers the host's rewards entry.
        jobs.call("POST", "user/info/update", UserInfo.INSTANCE.getSession(), "{\"gender\":2}");
        UserInfo.INSTANCE.setGender(2);
        MainActivity main = Jobs.mainOnTab(MeFragment.class);
        // Drains the activities started while the tab opened, waiting 200 ms each time until none
        // arrives, so the next awaitStarted returns the intent from the click.
        while (Jobs.awaitStarted(200) != null) {
        }
        Jobs.click(main.findViewById(R.id.recharge_main));
        Intent opened = Jobs.awaitStarted(5_000);
        assertEquals(DailyRewardActivity.class.getName(), opened.getComponent().getClassName());
        // The tasks screen is built from the intent the click started, as the app would launch it.
        DailyRewardActivity daily = Robolectric.buildActivity(DailyRewardActivity.class, opened).setup().get();
        assertTrue(Jobs.awaitTrue(() -> !daily.getAdapter().getData().isEmpty(), 10_000));
        int messages = -1;
        // Keeps the last task of type 2; messages stays -1 if there is none, and the holder lookup
        // below then finds no row.
        for (int i = 0; i < daily.getAdapter().getData().size(); i++) if (daily.getAdapter().getData().get(i).getType() == 2) messages = i;
        RecyclerView list = daily.mRecyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // "Send messages" is not done yet: its Go closes the tasks and shows the Messages tab.
        Jobs.click(list.findViewHolderForAdapterPosition(messages).itemView.findViewById(R.id.start));
        // Checked right after the click with no waiting, so Go must close the screen and switch
        // the tab at once.
        assertTrue(daily.isFinishing());
        // main is the activity that opened the tasks, so its pager is read directly.
        assertTrue(main.tabs.get(main.viewPager.getCurrentItem()) instanceof MessageFragment);
    }

    @Test
    public void inviteCodeScreenRefusesAnEmptyCodeAndBindsAGoodOne() throws Exception {
        String[] alice = jobs.create("Alice");
        // signIn returns the viewer's aid, which this file also uses as the user's invite code.
        String bob = jobs.signIn("Bob");
        InviteCodeActivity screen = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        EditText input = screen.findViewById(R.id.invite_code_input);
        View submit = screen.findViewById(R.id.invite_code_submit);

        // A code of spaces counts as empty: a toast is shown and no confirm dialog opens.
        input.setText("  ");
        Jobs.click(submit);
        assertEquals(screen.getString(R.string.text_invite_code_empty), ShadowToast.getTextOfLatestToast());
        // A null latest dialog means no dialog has been shown so far in this test.
        assertEquals(null, ShadowDialog.getLatestDialog());

        // A created user's aid serves as that user's invite code.
        input.setText(alice[0]);
        Jobs.click(submit);
        // Waits up to 2 s for the confirm dialog to appear, then presses its positive button.
        Jobs.awaitTrue(() -> ShadowDialog.getLatestDialog() != null, 2_000);
        Dialog confirm = ShadowDialog.getLatestDialog();
        Jobs.click(((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(Jobs.awaitTrue(screen::isFinishing, 10_000));
        // The inviter's history is read with the inviter's own session, and the viewer's aid must
        // appear in it.
        assertTrue(jobs.readAs(alice[1], "user/invite/history?page=1").toString().contains(bob));
    }

    @Test
    public void inviteCodeScreenStaysOpenWithTheServersErrorForAnUnknownCode() throws Exception {
        jobs.signIn("Bob");
        InviteCodeActivity screen = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.invite_code_input)).setText("no-such-code");
        Jobs.click(screen.findViewById(R.id.invite_code_submit));
        Jobs.awaitTrue(() -> ShadowDialog.getLatestDialog() != null, 2_000);
        Jobs.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Sends the same bind to the server directly to learn its error message, so the test does
        // not hard-code the text.
        String error = jobs.read("user/bind/host?invite_code=no-such-code").get("msg").getAsString();
        assertTrue(Jobs.awaitTrue(() -> error.equals(ShadowToast.getTextOfLatestToast()), 10_000));
        // A refused code leaves the screen open.
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void goodReviewDialogAnswersWithAChat() throws Exception {
        String alice = jobs.create("Alice")[0];
        jobs.signIn("Bob");
        // Type 1 with level 1 is the good review case; the dialog activity reads all four extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReviewDialogActivity.class)
                .putExtra("type", 1).putExtra("level", 1).putExtra("name", "Alice").putExtra("aid", alice);
        ReviewDialogActivity review = Robolectric.buildActivity(ReviewDialogActivity.class, intent).setup().get();
        // Clicking the dialog's view with this id is expected to start a chat with the reviewed
        // user and close the dialog.
        Jobs.click(review.findViewById(2131297137));
        Intent chat = Jobs.awaitStarted(5_000);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat's aid extra carries the reviewed user's aid passed in the intent.
        assertEquals(alice, chat.getStringExtra("aid"));
        assertTrue(review.isFinishing());
    }

    @Test
    public void highLevelBadReviewDialogCanOnlyBeLeftThroughTheTip() throws Exception {
        String alice = jobs.create("Alice")[0];
        jobs.signIn("Bob");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReviewDialogActivity.class)
                .putExtra("type", 2).putExtra("level", 2).putExtra("name", "Alice").putExtra("aid", alice);
        ReviewDialogActivity review = Robolectric.buildActivity(ReviewDialogActivity.class, intent).setup().get();
        // For this type and level the view with this id is hidden, which leaves no other way out
        // of the dialog.
        assertEquals(View.GONE, review.findViewById(2131296480).getVisibility());
        Jobs.click(review.findViewById(2131297137));
        // Here the same click leads to ReviewTipActivity instead of a chat.
        assertEquals(ReviewTipActivity.class.getName(), Jobs.awaitStarted(5_000).getComponent().getClassName());
        assertTrue(review.isFinishing());
    }

    @Test
    public void invitePageListsTheUsersWhoBoundTheCode() throws Exception {
        String[] carol = jobs.create("Carol");
        String bob = jobs.signIn("Bob");
        // The created user binds the viewer's aid as an invite code, using their own session.
        jobs.readAs(carol[1], "user/bind/host?invite_code=" + bob);
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        assertTrue(Jobs.awaitTrue(() -> {
            // The activity's adapter is reached through a static accessor on the class, and its
            // rows are matched on aid.
            for (InviteResponse invited : InviteActivity.access$getMAdapter$p(invite).getData()) {
                if (carol[0].equals(invited.aid)) return true;
            }
            return false;
        }, 10_000));
    }

    @Test
    public void rankHistoryListsTheLeaders() throws Exception {
        String[] alice = jobs.create("Alice");
        String[] carol = jobs.create("Carol");
        jobs.giveGift(alice, carol[0]);
        jobs.giveGift(carol, alice[0]);
        jobs.signIn("Bob");
        // The expected name comes from the server: the first entry of every_day_top1 in the
        // history for rank type 2.
        String dayLeader = jobs.read("user/rank/history?rank_type=2").getAsJsonArray("every_day_top1").get(0).getAsJsonObject().get("username").getAsString();
        HistoryRankActivity history = Robolectric.buildActivity(HistoryRankActivity.class).setup().get();
        // A one-slot array lets the lambda hand out the fragment it found, since a lambda can only
        // capture effectively final locals.
        RankHistoryFragment[] shown = new RankHistoryFragment[1];
        assertTrue(Jobs.awaitTrue(() -> {
            for (Fragment page : history.getSupportFragmentManager().getFragments()) {
                // The activity holds several history pages; only the one whose mType is 2 matches
                // the query above.
                if (page instanceof RankHistoryFragment && ((RankHistoryFragment) page).mType == 2) {
                    shown[0] = (RankHistoryFragment) page;
                    for (RankHistoryBean bean : shown[0].mData) if (dayLeader.equals(bean.username)) return true;
                }
            }
            return false;
        }, 10_000));
        // A second day's row: drawing joins each row's mark to the next one's.
        shown[0].mAdapter.addData(shown[0].mData.get(0));
        RecyclerView rows = shown[0].mRecyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // Drawing into a 1080×1920 bitmap runs each row's drawing code; this step passes if it
        // finishes without an exception.
        rows.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        // The leader's row names the day of the week it led.
        String today = history.getResources().getStringArray(R.array.history_rank_name)[LocalDate.now(ZoneOffset.UTC).getDayOfWeek().getValue() % 7];
        TextView date = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDate);
        assertEquals(history.getString(R.string.beauty_list, today), date.getText().toString());
    }

    @Test
    public void sayHiFromTheRankListReachesTheUser() throws Exception {
        String[] alice = jobs.create("Alice");
        String[] carol = jobs.create("Carol");
        jobs.giveGift(alice, carol[0]);
        jobs.giveGift(carol, alice[0]);
        String bob = jobs.signIn("Bob");
        DailyRankActivity daily = Robolectric.buildActivity(DailyRankActivity.class).setup().get();
        RankingChildFragment board = (RankingChildFragment) daily.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // topBean is the header's user, and the adapter holds the rows below it.
        assertTrue(Jobs.awaitTrue(() -> board.topBean != null && !RankingChildFragment.access$getMAdapter$p(board).getData().isEmpty(), 10_000));
        // Adapter item 0 is the first user after the header, because the header is not part of the
        // adapter's data.
        RankResponse.RankBean second = RankingChildFragment.access$getMAdapter$p(board).getData().get(0);
        // Takes that user's session so their message history can be read as them.
        String session = second.aid.equals(alice[0]) ? alice[1] : carol[1];
        RecyclerView list = board.rankList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The first row after the top user's header.
        Jobs.click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.say_hi));
        // The greeting string in the app's locale is the text the message must contain.
        String hello = daily.getString(R.string.hello);
        // Polls the recipient's history with the viewer, as the recipient, until it contains the
        // greeting.
        assertTrue(jobs.awaitAnswer(session, "msg/histories?aid=" + bob, talk -> talk.toString().contains(hello)));
    }

    /** The first task whose reward can be received now, or -1. */
    private static int claimable(DailyRewardActivity daily) {
        List<DailyRewardResponse> tasks = daily.getAdapter().getData();
        for (int i = 0; i < tasks.size(); i++) {
            DailyRewardResponse task = tasks.get(i);
            // A task is claimable when its reward is not received yet, its target is positive and
            // its progress has reached the target: progress 3 of target 3 qualifies, and a target
            // of 0 never does.
            if (task.isReceived() == 0 && task.getTarget() > 0 && task.getProcess() >= task.getTarget()) return i;
        }
        return -1;
    }

    /** The board page the Rank tab's pager shows now. */
    private static View shownBoard(RankingFragment ranking) {
        // The view of the pager's current fragment; it is null until that page's view has been
        // created.
        return ranking.mFragments.get(ranking.mViewPager.getCurrentItem()).getView();
    }

    /** The view under view whose text is text, or null. */
    private static View withText(View view, String text) {
        // Searches depth-first with the parent before its children, so the first match in layout
        // order wins; contentEquals compares the CharSequence without converting it.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        // A view that is not a group fails the instanceof check in the loop condition, so it has
        // no children to search.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The top user's name and the rows of every rank list on the screen. */
    private static List<String> namesRanked(View view) {
        List<String> names = new ArrayList<>();
        // The header's name view adds one name.
        if (view instanceof TextView && view.getId() == R.id.top_name) names.add(((TextView) view).getText().toString());
        // Rows come from the adapter's data and not from bound views, so rows scrolled off screen
        // are counted too.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof RankingAdapter) {
            for (RankResponse.RankBean bean : ((RankingAdapter) ((RecyclerView) view).getAdapter()).getData()) names.add(bean.username);
        }
        if (view instanceof ViewGroup) {
            // Recurses into every child, so the names of several boards on one screen are joined
            // together and duplicates are kept.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) names.addAll(namesRanked(((ViewGroup) view).getChildAt(i)));
        }
        return names;
    }
}
