/*
 * Runs Robolectric tests that drive the app's Discover tab, profile, search, watchlist,
 * short-video, photo, badge and call-rating screens against a backend stub owned by a fresh Jobs
 * object, then check both the views and what the stub now holds. Users come from jobs.create,
 * which returns the aid at index 0 and a session at index 1; signIn makes one user the signed-in
 * user and returns the aid, and jobs.read queries the stub as that user while readAs uses a given
 * session. Server replies arrive asynchronously, so each check polls with Jobs.awaitTrue or
 * awaitAnswer under a millisecond timeout instead of asserting once. Started activities are not
 * launched automatically, so each test takes the intent from Jobs.awaitStarted and builds the next
 * screen itself. The two private walkers at the end search the view tree for lists by adapter
 * class.
 */
package com.obnotro.pure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.pure.model.response.UserListResponse;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.UploadInfo;
import com.obnotro.pure.mvvm.photo.PhotoActivity;
import com.obnotro.pure.mvvm.store.StoreActivity;
import com.obnotro.pure.mvvm.activity.WatchlistActivity;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;
import com.obnotro.pure.mvvm.home.VideoPlayActivity;
import com.obnotro.pure.mvvm.home.recommend.AnRecommendDialog;
import com.obnotro.pure.mvp.video.waiting.CallingWaitActivity;
import unnamed.DiscoverTabFragment;
import com.obnotro.pure.mvvm.search.SearchActivity;
import com.obnotro.pure.stub.server.BackendStub;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.obnotro.pure.ui.act.BadgeWallActivity;
import com.obnotro.pure.model.VideoChatMsg;
import com.obnotro.pure.mvvm.home.comments.CommentsDialog;
import com.obnotro.pure.ui.adapter.FollowerAdapter;
import com.obnotro.pure.ui.adapter.HotUserListAdapter;
import com.obnotro.pure.ui.adapter.UserListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.net.URL;
import java.net.URLEncoder;
import com.obnotro.pure.mvvm.activity.WebViewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ApiRepository;

/** Issue 22: the Discover tab lists the server's users; a user's profile opens, follows and unfollows; its short videos play.
 * Issue 36: the profile's menu, photos and badge, the rank strip, say hi, paid videos, unfollowing a follower. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverProfileJobTest {
    /**
     * Holds the stub servers for one test only; each test gets a new instance, so no users,
     * follows or videos carry over to the next test.
     */
    private Jobs jobs;

    @Before
    public void startServers() throws Exception {
        // Runs before every test, so each test starts against empty servers.
        jobs = new Jobs();
    }

    @After
    public void stopServers() {
        // JUnit runs this after every test, including failed ones, so the servers never outlive
        // the test that started them.
        jobs.stop();
    }

    @Test
    public void discoverTabListsTheServersUsers() throws Exception {
        // Only the aid is kept, because this test never acts as Alice.
        String alice = jobs.create("Alice")[0];
        // The banner is stored before the tab opens, so the tab's first load can already include
        // it.
        jobs.backend.addBanner("Spring party", jobs.backend.baseUrl() + "/party.png", jobs.backend.baseUrl() + "/party");
        jobs.signIn("Bob");
        Activity main = Jobs.mainOnTab(DiscoverTabFragment.class);
        // Polls for up to 10_000 ms until Alice's aid appears in any HotUserListAdapter list on
        // the screen.
        assertTrue(Jobs.awaitTrue(() -> usersListed(main.getWindow().getDecorView()).contains(alice), 10_000));
        // The list is in: the pull-to-refresh spinner stops.
        assertTrue(!((SwipeRefreshLayout) row(main.getWindow().getDecorView(), HotUserListAdapter.class, 0).getParent().getParent()).isRefreshing());

        // findViewsWithText appends to this list and never clears it, so the list is declared once
        // outside the poll and the poll ends as soon as it holds anything.
        ArrayList<View> banner = new ArrayList<>();
        assertTrue(Jobs.awaitTrue(() -> {
            // The match uses FIND_VIEWS_WITH_CONTENT_DESCRIPTION, so the banner view must carry
            // its title as its content description for the search to find it.
            main.getWindow().getDecorView().findViewsWithText(banner, "Spring party", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return !banner.isEmpty();
        }, 10_000));
        // Clicks the first view whose content description matched the banner title.
        Jobs.click(banner.get(0));
        // Robolectric records started intents instead of launching them; the recorded intent must
        // name WebViewActivity.
        assertEquals(WebViewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileShowsTheUserAndFollowsAndUnfollows() throws Exception {
        String alice = jobs.create("Alice")[0];
        jobs.signIn("Bob");
        // The profile to show is chosen by the "aid" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserHomePageActivity.class).putExtra("aid", alice);
        // setup() takes the activity through create, start, postCreate and resume, so its loading
        // requests are already sent when it returns.
        UserHomePageActivity profile = Robolectric.buildActivity(UserHomePageActivity.class, intent).setup().get();
        TextView name = profile.findViewById(R.id.user_home_name);
        // The name is filled in only when the server's reply arrives, hence the poll.
        assertTrue(Jobs.awaitTrue(() -> "Alice".contentEquals(name.getText()), 10_000));

        TextView follow = profile.findViewById(R.id.user_home_follow);
        // The first click follows Alice; the label change and the server's flag are both checked.
        Jobs.click(follow);
        String following = profile.getString(R.string.user_home_following);
        assertTrue(Jobs.awaitTrue(() -> following.contentEquals(follow.getText()), 10_000));
        // isFollowed is read as Bob, so it reflects Bob's follow of Alice: 1 after following, 0
        // after unfollowing.
        assertEquals(1, jobs.read("user/info?aid=" + alice).get("isFollowed").getAsInt());

        // The same button toggles back, so a second click unfollows.
        Jobs.click(follow);
        assertTrue(Jobs.awaitTrue(() -> !following.contentEquals(follow.getText()), 10_000));
        assertEquals(0, jobs.read("user/info?aid=" + alice).get("isFollowed").getAsInt());
    }

    @Test
    public void profileOfAnUnknownUserShowsTheServersError() throws Exception {
        jobs.signIn("Bob");
        // "nobody" was never created, so the stub answers this profile request with an error.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserHomePageActivity.class).putExtra("aid", "nobody");
        UserHomePageActivity profile = Robolectric.buildActivity(UserHomePageActivity.class, intent).setup().get();
        // The expected message is read from the same stub request rather than written into the
        // test, so the test follows whatever text the stub returns.
        String error = jobs.read("user/info?aid=nobody").get("msg").getAsString();
        // The profile must show the server's error message as a toast.
        assertTrue(Jobs.awaitTrue(() -> error.equals(ShadowToast.getTextOfLatestToast()), 10_000));
        TextView follow = profile.findViewById(R.id.user_home_follow);
        // Tapping follow on a profile that failed to load must not create a follow; Bob's
        // following list stays empty.
        Jobs.click(follow);
        assertEquals(0, jobs.read("user/following").getAsJsonArray("list").size());
    }

    @Test
    public void searchFindsAUserByName() throws Exception {
        String alice = jobs.create("Alice")[0];
        // Carol is created so the search has a user that must not match.
        jobs.create("Carol");
        jobs.signIn("Bob");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchView searchView = search.findViewById(R.id.search_view);
        // Passing true submits the query instead of only typing it.
        searchView.setQuery("Ali", true);
        assertTrue(Jobs.awaitTrue(() -> !SearchActivity.getSearchAdapter(search).getData().isEmpty(), 10_000));
        // Exactly one result shows the partial query "Ali" matched Alice and filtered out Carol.
        assertEquals(1, SearchActivity.getSearchAdapter(search).getData().size());
        assertEquals(alice, SearchActivity.getSearchAdapter(search).getData().get(0).aid);
    }

    @Test
    public void searchShowsTheNextPageAtTheListsEnd() throws Exception {
        // The loop runs PAGE_SIZE + 1 times, since i goes from 0 to PAGE_SIZE inclusive, so one
        // user spills onto a second page; with a PAGE_SIZE of 20 there would be 21 fans.
        for (int i = 0; i <= BackendStub.PAGE_SIZE; i++) jobs.create("Fan" + i);
        jobs.signIn("Bob");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("Fan", true);
        // The first reply fills exactly one page.
        assertTrue(Jobs.awaitTrue(() -> SearchActivity.getSearchAdapter(search).getData().size() == BackendStub.PAGE_SIZE, 10_000));
        // The list shown to its end asks for the rest.
        View list = search.findViewById(R.id.recycler_view);
        assertTrue(Jobs.awaitTrue(() -> {
            // The list is measured and laid out by hand at 1080 by 1920 on every poll so
            // RecyclerView has a size and binds rows for the data present at that moment.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            ((RecyclerView) list).scrollToPosition(BackendStub.PAGE_SIZE);
            // PAGE_SIZE + 1 rows means the second page held only the extra fan and was appended to
            // the first.
            return SearchActivity.getSearchAdapter(search).getData().size() == BackendStub.PAGE_SIZE + 1;
        }, 10_000));
    }

    @Test
    public void watchlistShowsTheFollowedAndTheFollowers() throws Exception {
        // Alice's session is kept because she must act on her own behalf below.
        String[] alice = jobs.create("Alice");
        String carol = jobs.create("Carol")[0];
        String bob = jobs.signIn("Bob");
        // Alice follows Bob using her own session, making her one of Bob's followers; action=1 is
        // the same request other tests use to follow.
        jobs.readAs(alice[1], "user/follow/update?action=1&aid=" + bob);
        // Bob follows Carol as the signed-in user, so Carol belongs only in the followed list.
        jobs.read("user/follow/update?action=1&aid=" + carol);
        // The "title" extra value is passed as given to open the watchlist screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WatchlistActivity.class).putExtra("title", 1);
        Activity watchlist = Robolectric.buildActivity(WatchlistActivity.class, intent).setup().get();
        View screen = watchlist.getWindow().getDecorView();
        // Followers are shown by a FollowerAdapter list and followed users by a UserListAdapter
        // list, so each check filters by adapter class.
        assertTrue(Jobs.awaitTrue(() -> usersListed(screen, FollowerAdapter.class).contains(alice[0]), 10_000));
        assertTrue(Jobs.awaitTrue(() -> usersListed(screen, UserListAdapter.class).contains(carol), 10_000));
        // Carol is followed by Bob but does not follow him, so she must not appear among the
        // followers.
        assertTrue(!usersListed(screen, FollowerAdapter.class).contains(carol));
    }

    @Test
    public void postCallRatingIsSent() throws Exception {
        String[] alice = jobs.create("Alice");
        jobs.signIn("Bob");
        // Builds Bob's aid and session pair from UserInfo in the same layout that create returns,
        // because callFrom takes such a pair.
        String[] bob = {UserInfo.INSTANCE.getUid(), UserInfo.INSTANCE.getSession()};
        VideoChatMsg call = new VideoChatMsg();
        // The stub records a call from Bob to Alice and returns its id, which the rating refers
        // to.
        call.cid = jobs.callFrom(bob, alice[0]);
        call.aid = alice[0];
        // The rating screen is an activity that gets the call, the other user's name and a
        // callingTime of 60.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentsDialog.class)
                .putExtra("vChatMsg", call).putExtra("name", "Alice").putExtra("callingTime", 60);
        CommentsDialog rating = Robolectric.buildActivity(CommentsDialog.class, intent).setup().get();
        // Picks the satisfied option before submitting, so the review counts as good.
        Jobs.click(rating.findViewById(R.id.satisfied));
        Jobs.click(rating.findViewById(R.id.btn_dialog_comments_rateus));
        // The review count is read with Alice's session, since the rating is about her.
        assertTrue(Jobs.awaitTrue(() -> {
            try {
                // Passes once the stub counts exactly one good review for Alice.
                return jobs.readAs(alice[1], "user/evaluate/review").get("good_count").getAsInt() == 1;
            } catch (Exception e) {
                // readAs throws checked exceptions, so a failing request is rethrown as an
                // AssertionError and fails the test with its cause.
                throw new AssertionError(e);
            }
        }, 10_000));
    }

    @Test
    public void badgeWallListsTheBadgesOfTheLevel() {
        // This test needs no server; the badge list depends only on the vipLevel extra, here 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BadgeWallActivity.class).putExtra("vipLevel", 1);
        BadgeWallActivity wall = Robolectric.buildActivity(BadgeWallActivity.class, intent).setup().get();
        // Reads the adapter's data list directly through the activity's public mRecyclerView
        // field.
        List<?> badges = ((BaseQuickAdapter<?, ?>) wall.mRecyclerView.getAdapter()).getData();
        // Level 1 must list six badges.
        assertEquals(6, badges.size());
        // The first entry is compared as the integer stored in the adapter's data.
        assertEquals(2131231419, badges.get(0));
    }

    @Test
    public void aShortVideoFromTheProfilePlaysIsLikedAndItsOwnerFollowed() throws Exception {
        String[] alice = jobs.create("Alice");
        // The clip's address points at the stub's own base URL, so the stub serves the file.
        String url = jobs.backend.baseUrl() + "files/clip.mp4";
        // Alice uploads the video with her own session; the URL is encoded because it is passed as
        // a query parameter.
        jobs.readAs(alice[1], "video/upload?url=" + URLEncoder.encode(url, "UTF-8"));
        // Registers the clip's data source with the shadow MediaPlayer, with a 10_000 ms duration
        // and no preparation delay, so the shadow player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        jobs.signIn("Bob");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserHomePageActivity.class).putExtra("aid", alice[0]);
        UserHomePageActivity profile = Robolectric.buildActivity(UserHomePageActivity.class, intent).setup().get();
        // The profile's grid gets a child only after the video list arrives.
        assertTrue(Jobs.awaitTrue(() -> profile.recyclerView.getChildCount() > 0, 10_000));
        // The tile shows the video's cover and its play icon.
        View tile = profile.recyclerView.getChildAt(0);
        // The cover image loads asynchronously, so its drawable is polled; the play icon beside it
        // is checked once.
        assertTrue(Jobs.awaitTrue(() -> ((ImageView) tile.findViewById(R.id.iv_img)).getDrawable() != null, 10_000));
        assertTrue(((ImageView) tile.findViewById(R.id.btn_play)).getDrawable() != null);
        // Clicking the tile starts the video screen, which the test then builds from the recorded
        // intent.
        Jobs.click(tile);
        // Jobs.awaitStarted waits up to 5_000 ms for a started intent.
        VideoPlayActivity video = Robolectric.buildActivity(VideoPlayActivity.class, Jobs.awaitStarted(5_000)).setup().get();
        assertTrue(Jobs.awaitTrue(() -> video.videoPlayer.isPlaying(), 10_000));

        // A like is checked both in the screen's response object and on the server.
        Jobs.click(video.likeIcon);
        assertTrue(Jobs.awaitTrue(() -> video.videoResponse.is_like, 10_000));
        assertTrue(jobs.read("video/info?vid=" + video.vid).get("is_like").getAsBoolean());

        // After a successful follow the follow button hides, and the server shows Bob following
        // Alice.
        Jobs.click(video.followButton);
        assertTrue(Jobs.awaitTrue(() -> video.followButton.getVisibility() == View.GONE, 10_000));
        assertEquals(1, jobs.read("user/info?aid=" + alice[0]).get("isFollowed").getAsInt());
    }

    @Test
    public void aProfileShowsOnReturnTheFollowMadeInItsShortVideo() throws Exception {
        String[] alice = jobs.create("Alice");
        String url = jobs.backend.baseUrl() + "files/clip.mp4";
        jobs.readAs(alice[1], "video/upload?url=" + URLEncoder.encode(url, "UTF-8"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        jobs.signIn("Bob");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserHomePageActivity.class).putExtra("aid", alice[0]);
        // The controller is kept so the profile can be moved through pause, stop and restart like
        // a screen covered by another.
        ActivityController<UserHomePageActivity> page = Robolectric.buildActivity(UserHomePageActivity.class, intent).setup();
        UserHomePageActivity profile = page.get();
        assertTrue(Jobs.awaitTrue(() -> profile.recyclerView.getChildCount() > 0, 10_000));
        Jobs.click(profile.recyclerView.getChildAt(0));
        // The profile is paused and stopped as it would be while the video screen covers it.
        page.pause().stop();
        // Waits until the video's data has loaded, because the follow button needs the video's
        // owner.
        ActivityController<VideoPlayActivity> video = Robolectric.buildActivity(VideoPlayActivity.class, Jobs.awaitStarted(5_000)).setup();
        assertTrue(Jobs.awaitTrue(() -> video.get().videoResponse != null, 10_000));
        Jobs.click(video.get().followButton);
        assertTrue(Jobs.awaitTrue(() -> video.get().followButton.getVisibility() == View.GONE, 10_000));
        // The video screen is fully closed before the profile returns.
        video.pause().stop().destroy();
        // Returning runs restart, start and resume, so the profile must refresh on return to show
        // the follow made elsewhere.
        page.restart().start().resume();
        String following = profile.getString(R.string.user_home_following);
        // The follower count reads "1" because Bob is Alice's only follower.
        assertTrue(Jobs.awaitTrue(() -> following.contentEquals(profile.followButton.getText()) && "1".contentEquals(profile.followerView.getText()), 10_000));
    }

    @Test
    public void followingPastTheLimitFromAShortVideoOffersPremium() throws Exception {
        String[] alice = jobs.create("Alice");
        String url = jobs.backend.baseUrl() + "files/clip.mp4";
        jobs.readAs(alice[1], "video/upload?url=" + URLEncoder.encode(url, "UTF-8"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        jobs.signIn("Bob");
        // Bob first follows FOLLOW_LIMIT new fans, so following Alice would go one past the limit.
        for (int i = 0; i < BackendStub.FOLLOW_LIMIT; i++) jobs.read("user/follow/update?action=1&aid=" + jobs.create("Fan" + i)[0]);
        // The video id is taken from Alice's video list on the stub, so the video screen can be
        // opened directly with the "intent_video_bean" extra.
        String vid = jobs.read("video/profile?aid=" + alice[0]).getAsJsonArray("list").get(0).getAsJsonObject().get("vid").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("intent_video_bean", vid);
        VideoPlayActivity video = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        assertTrue(Jobs.awaitTrue(() -> video.videoResponse != null, 10_000));

        Jobs.click(video.followButton);
        // Going past the limit shows a fragment tagged "premium" instead of following.
        assertTrue(Jobs.awaitTrue(() -> video.getSupportFragmentManager().findFragmentByTag("premium") != null, 10_000));
        // The refused follow is not stored on the server.
        assertEquals(0, jobs.read("user/info?aid=" + alice[0]).get("isFollowed").getAsInt());
    }

    @Test
    public void followingPastTheLimitFromAProfileOffersPremium() throws Exception {
        String alice = jobs.create("Alice")[0];
        jobs.signIn("Bob");
        // Same setup as the test above, but the follow is tried from the profile screen.
        for (int i = 0; i < BackendStub.FOLLOW_LIMIT; i++) jobs.read("user/follow/update?action=1&aid=" + jobs.create("Fan" + i)[0]);
        // openProfile waits until the profile's data has loaded, so followButton acts on a known
        // user.
        UserHomePageActivity profile = openProfile(alice);
        Jobs.click(profile.followButton);
        assertTrue(Jobs.awaitTrue(() -> profile.getSupportFragmentManager().findFragmentByTag("premium") != null, 10_000));
        assertEquals(0, jobs.read("user/info?aid=" + alice).get("isFollowed").getAsInt());
    }

    @Test
    public void profileOfAnOnlineUserPlaysTheCoverVideoShowsTheBadgeAndCallsTheUser() throws Exception {
        String[] alice = jobs.create("Alice");
        // A freshly created user is shown as online, so the profile plays this uploaded video as
        // its cover.
        String url = jobs.backend.baseUrl() + "files/intro.mp4";
        jobs.readAs(alice[1], "video/upload?url=" + URLEncoder.encode(url, "UTF-8"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        jobs.signIn("Bob");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserHomePageActivity.class).putExtra("aid", alice[0]);
        ActivityController<UserHomePageActivity> screen = Robolectric.buildActivity(UserHomePageActivity.class, intent).setup();
        UserHomePageActivity profile = screen.get();
        // The online layout becomes visible only after the profile loads; by then the cover video
        // must already be playing.
        assertTrue(Jobs.awaitTrue(() -> profile.onlineLayout.getVisibility() == View.VISIBLE, 10_000));
        assertTrue(profile.coverVideo.isPlaying());

        Jobs.click(profile.callButton);
        // The call button opens a dialog of call types; the latest dialog is that one.
        Dialog callTypes = ShadowDialog.getLatestDialog();
        Jobs.click(callTypes.findViewById(R.id.btn_chat));
        // Choosing chat starts CallingWaitActivity with a VideoChatMsg in the "data" extra naming
        // Alice.
        Intent call = Jobs.awaitStarted(5_000);
        assertEquals(CallingWaitActivity.class.getName(), call.getComponent().getClassName());
        VideoChatMsg msg = (VideoChatMsg) call.getSerializableExtra("data");
        assertEquals(alice[0], msg.aid);
        // The message's type field must be 0 for the chat option.
        assertEquals(0, msg.type);
        // Behind the call screen the cover video and the badge's blinking stop; back on the profile they go on.
        screen.pause().stop();
        // Stopping the profile pauses both the cover video and the online badge's animator.
        assertFalse(profile.coverVideo.isPlaying());
        assertTrue(profile.onlineAnimator.isPaused());
        // Restarting and resuming the profile resumes both.
        screen.restart().resume();
        assertTrue(profile.coverVideo.isPlaying());
        assertFalse(profile.onlineAnimator.isPaused());
    }

    @Test
    public void aShortVideoHidesThePlayersControlsWhilePlayingAndPlaysAgainAtItsEnd() throws Exception {
        String[] alice = jobs.create("Alice");
        String url = jobs.backend.baseUrl() + "files/clip.mp4";
        jobs.readAs(alice[1], "video/upload?url=" + URLEncoder.encode(url, "UTF-8"));
        // A duration of only 2_000 ms lets the clip end well within the 10_000 ms polls.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(2_000, 0));
        jobs.signIn("Bob");
        String vid = jobs.read("video/profile?aid=" + alice[0]).getAsJsonArray("list").get(0).getAsJsonObject().get("vid").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("intent_video_bean", vid);
        VideoPlayActivity video = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        // While playing, the progress bar is gone and the player's fullscreen button is hidden.
        assertTrue(Jobs.awaitTrue(() -> video.videoPlayer.isPlaying() && video.progressBar.getVisibility() == View.GONE
                && video.videoPlayer.getFullscreenButton().getVisibility() == View.INVISIBLE, 10_000));

        // At the clip's end the start view shows again.
        assertTrue(Jobs.awaitTrue(() -> video.playStartView.getVisibility() == View.VISIBLE, 10_000));
        // The player then plays again without any tap, so the clip repeats.
        assertTrue(Jobs.awaitTrue(() -> video.videoPlayer.isPlaying(), 10_000));
    }

    @Test
    public void recommendPopupCallsTheRecommendedUser() throws Exception {
        String alice = jobs.create("Alice")[0];
        jobs.signIn("Bob");
        // The recommended user is built by hand, with only the aid and name set.
        UserListResponse.SingleChatBean user = new UserListResponse.SingleChatBean();
        user.aid = alice;
        user.name = "Alice";
        // The popup reads its users from a parcelable list in the "data" extra, here of one user.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnRecommendDialog.class)
                .putParcelableArrayListExtra("data", new ArrayList<>(Collections.singletonList(user)));
        AnRecommendDialog popup = Robolectric.buildActivity(AnRecommendDialog.class, intent).setup().get();
        // Calling from the popup starts CallingWaitActivity with Bob as the caller and closes the
        // popup.
        Jobs.click(popup.findViewById(R.id.btn_call));
        Intent call = Jobs.awaitStarted(5_000);
        assertEquals(CallingWaitActivity.class.getName(), call.getComponent().getClassName());
        VideoChatMsg msg = (VideoChatMsg) call.getSerializableExtra("data");
        assertEquals(alice, msg.aid);
        // isSelfCaller marks the signed-in user as the one who calls.
        assertTrue(msg.isSelfCaller);
        assertTrue(popup.isFinishing());
    }

    @Test
    public void ownProfileUploadsAPickedVideo() throws Exception {
        // A temporary folder holds one 4-byte clip for the picker to list; the same 4 bytes are
        // checked on the server's copy below.
        File movies = Files.createTempDirectory("movies").toFile();
        Files.write(new File(movies, "clip.mp4").toPath(), new byte[]{0, 0, 0, 24});
        // Both folders are given as system properties for this test and are cleared in the finally
        // block, so no other test sees them.
        System.setProperty("easyphotos.dir", movies.getPath());
        System.setProperty("s3.dir", Files.createTempDirectory("s3").toString());
        try {
            String bob = jobs.signIn("Bob");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserHomePageActivity.class).putExtra("aid", bob);
            UserHomePageActivity profile = Robolectric.buildActivity(UserHomePageActivity.class, intent).setup().get();
            // Opens the upload item of the profile's own menu, which starts the photo picker.
            shadowOf(profile).clickMenuItem(R.id.user_home_upload);
            EasyPhotosActivity album = Robolectric.buildActivity(EasyPhotosActivity.class, Jobs.awaitStarted(5_000)).setup().get();
            // The picker's content root holds a grid as its first child and, as its second, the
            // view clicked to finish picking.
            ViewGroup root = (ViewGroup) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0);
            ((GridView) root.getChildAt(0)).performItemClick(null, 0, 0);
            root.getChildAt(1).performClick();

            String uploaded = profile.getString(R.string.upload_success);
            // The upload's success is shown as a toast with the upload_success text.
            assertTrue(Jobs.awaitTrue(() -> uploaded.equals(ShadowToast.getTextOfLatestToast()), 10_000));
            // The server now lists exactly one video for Bob.
            assertEquals(1, jobs.read("video/profile?aid=" + bob).getAsJsonArray("list").size());
            // The profile's own list also gains the video, once the server has assigned it an id.
            assertTrue(Jobs.awaitTrue(() -> profile.videoList.size() == 1 && profile.videoList.get(0).vid != null, 10_000));

            // Another user watches it, from the address the server keeps for the uploaded file.
            String url = profile.videoList.get(0).url;
            // The server's address for the file must serve exactly the 4 bytes written above.
            assertEquals(4, new URL(url).openStream().readAllBytes().length);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(10_000, 0));
            // Switching the signed-in user to Alice checks the upload as another user sees it.
            jobs.signIn("Alice");
            UserHomePageActivity hers = openProfile(bob);
            assertTrue(Jobs.awaitTrue(() -> hers.recyclerView.getChildCount() > 0, 10_000));
            Jobs.click(hers.recyclerView.getChildAt(0));
            VideoPlayActivity video = Robolectric.buildActivity(VideoPlayActivity.class, Jobs.awaitStarted(5_000)).setup().get();
            assertTrue(Jobs.awaitTrue(() -> video.videoPlayer.isPlaying(), 10_000));
        } finally {
            // Runs even when an assertion fails, so the properties never leak into later tests.
            System.clearProperty("easyphotos.dir");
            System.clearProperty("s3.dir");
        }
    }

    @Test
    public void profileMenuBlocksTheUser() throws Exception {
        String alice = jobs.create("Alice")[0];
        jobs.signIn("Bob");
        UserHomePageActivity profile = openProfile(alice);
        // The menu items are added only after the profile loads, hence the wait before using them.
        assertTrue(Jobs.awaitTrue(() -> profile.mToolbar.getMenu().findItem(R.id.user_home_block) != null, 10_000));
        // Runs the block item as if tapped.
        profile.mToolbar.getMenu().performIdentifierAction(R.id.user_home_block, 0);
        // The server must report Alice as blocked for Bob's session.
        assertTrue(jobs.awaitAnswer(UserInfo.INSTANCE.getSession(), "user/info?aid=" + alice, info -> info.get("in_block").getAsInt() == 1));
        String unblock = profile.getString(R.string.user_homepage_cancel_black);
        // The same menu item then offers to unblock.
        assertTrue(Jobs.awaitTrue(() -> unblock.contentEquals(profile.blockMenuItem.getTitle()), 10_000));
    }

    @Test
    public void profileMenuReportsTheUser() throws Exception {
        String alice = jobs.create("Alice")[0];
        jobs.signIn("Bob");
        UserHomePageActivity profile = openProfile(alice);
        assertTrue(Jobs.awaitTrue(() -> profile.mToolbar.getMenu().findItem(R.id.action_report) != null, 10_000));
        // Runs the report item as if tapped; success shows the report-done toast.
        profile.mToolbar.getMenu().performIdentifierAction(R.id.action_report, 0);
        String done = profile.getString(R.string.user_home_report_done);
        assertTrue(Jobs.awaitTrue(() -> done.equals(ShadowToast.getTextOfLatestToast()), 10_000));
    }

    @Test
    public void profileListsThePhotosAndOpensAPrivateOne() throws Exception {
        // Alice signs in herself, because uploadRecordInfo acts as the signed-in user.
        String alice = jobs.signIn("Alice");
        UploadInfo photos = new UploadInfo();
        // Two photo URLs on the stub, served from its files path.
        photos.banner = Arrays.asList(jobs.backend.baseUrl() + "files/a.png", jobs.backend.baseUrl() + "files/b.png");
        // The index list marks position 1, the photo this test later opens.
        photos.index = Collections.singletonList(1);
        AtomicBoolean saved = new AtomicBoolean();
        // The upload completes asynchronously; the flag is set on success and the poll waits for
        // it.
        ApiRepository.INSTANCE.uploadRecordInfo(photos).subscribe(done -> saved.set(true));
        assertTrue(Jobs.awaitTrue(saved::get, 10_000));
        jobs.signIn("Bob");
        UserHomePageActivity profile = openProfile(alice);
        LinearLayout list = profile.findViewById(R.id.user_home_photos);
        // Bob's view of Alice's profile must list both photos.
        assertTrue(Jobs.awaitTrue(() -> list.getChildCount() == 2, 10_000));
        Jobs.click(list.getChildAt(1));
        Intent photo = Jobs.awaitStarted(5_000);
        assertEquals(PhotoActivity.class.getName(), photo.getComponent().getClassName());
        // The photo's id is the owner's aid joined by a hyphen to its position, e.g. aid-1 for the
        // second photo.
        assertEquals(alice + "-1", photo.getStringExtra("id"));
    }

    @Test
    public void premiumSeesAPrivatePhotoFree() throws Exception {
        // A real 4 by 4 PNG is written to the app's cache so the photo screen has a file it can
        // decode.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "private.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String alice = jobs.signIn("Alice");
        UploadInfo photos = new UploadInfo();
        // The photo is given by a local file path instead of a URL, at index 0.
        photos.banner = Collections.singletonList(png.getPath());
        photos.index = Collections.singletonList(0);
        AtomicBoolean saved = new AtomicBoolean();
        ApiRepository.INSTANCE.uploadRecordInfo(photos).subscribe(done -> saved.set(true));
        assertTrue(Jobs.awaitTrue(saved::get, 10_000));
        String bob = jobs.signIn("Bob");
        // The stub is told Bob holds the premium_7 purchase before the buy request is sent.
        jobs.backend.setPurchase(bob, "premium_7");
        jobs.read("payment/premium/buy?pid=premium_7");
        // Refreshes the cached user data, so UserInfo reports Premium once the reply arrives.
        ApiRepository.INSTANCE.fetchMyInfo().subscribe();
        assertTrue(Jobs.awaitTrue(UserInfo.INSTANCE::isPremium, 10_000));
        LinearLayout list = openProfile(alice).findViewById(R.id.user_home_photos);
        assertTrue(Jobs.awaitTrue(() -> list.getChildCount() == 1, 10_000));
        Jobs.click(list.getChildAt(0));
        // StartFlow.open turns the started intent into an activity, here a PhotoActivity.
        PhotoActivity photo = (PhotoActivity) StartFlow.open(Jobs.awaitStarted(5_000));
        assertTrue(Jobs.awaitTrue(() -> photo.banner != null, 10_000));
        // With Premium, the watch-free button shows the photo and hides the pay layout.
        Jobs.click(photo.mBtnWatchFree);
        assertTrue(Jobs.awaitTrue(() -> photo.mImageView.getDrawable() != null, 10_000));
        assertEquals(View.GONE, photo.mPayLayout.getVisibility());
    }

    @Test
    public void profileBadgeOpensTheBadgeWall() throws Exception {
        String alice = jobs.create("Alice")[0];
        jobs.signIn("Bob");
        UserHomePageActivity profile = openProfile(alice);
        Jobs.click(profile.findViewById(R.id.badge));
        Intent wall = Jobs.awaitStarted(5_000);
        assertEquals(BadgeWallActivity.class.getName(), wall.getComponent().getClassName());
        // A new user's level is 0; the default of -1 tells a missing extra apart from level 0.
        assertEquals(0, wall.getIntExtra("vipLevel", -1));
    }

    @Test
    public void discoverShowsTheRankStrip() throws Exception {
        String[] alice = jobs.create("Alice");
        String carol = jobs.create("Carol")[0];
        // Alice gives Carol a gift, so Alice tops the giver ranking and Carol the receiver
        // ranking.
        jobs.giveGift(alice, carol);
        jobs.signIn("Bob");
        Activity main = Jobs.mainOnTab(DiscoverTabFragment.class);
        // Each ranking's first header carries the user's name as its content description, which is
        // how the check tells the two users apart.
        assertTrue(Jobs.awaitTrue(() -> "Alice".equals(String.valueOf(((ImageView) main.findViewById(R.id.boss_ranking_first_header)).getContentDescription()))
                && "Carol".equals(String.valueOf(((ImageView) main.findViewById(R.id.popular_ranking_first_header)).getContentDescription())), 10_000));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rank_popular_layout).getVisibility());
    }

    @Test
    public void discoverGridShowsAnOnlineUserOnline() throws Exception {
        String alice = jobs.create("Alice")[0];
        jobs.signIn("Bob");
        Activity main = Jobs.mainOnTab(DiscoverTabFragment.class);
        assertTrue(Jobs.awaitTrue(() -> usersListed(main.getWindow().getDecorView()).contains(alice), 10_000));
        // The first grid row is Alice, the only user other than Bob.
        TextView state = row(main.getWindow().getDecorView(), HotUserListAdapter.class, 0).findViewById(R.id.tv_single_item_state);
        // A freshly created user is shown with the online status text.
        assertEquals(main.getString(R.string.status_online), state.getText().toString());
    }

    @Test
    public void sayHiFromTheDiscoverGridReachesTheUser() throws Exception {
        String[] alice = jobs.create("Alice");
        String bob = jobs.signIn("Bob");
        Activity main = Jobs.mainOnTab(DiscoverTabFragment.class);
        assertTrue(Jobs.awaitTrue(() -> usersListed(main.getWindow().getDecorView()).contains(alice[0]), 10_000));
        // Taps the say-hi button on Alice's grid row.
        Jobs.click(row(main.getWindow().getDecorView(), HotUserListAdapter.class, 0).findViewById(R.id.say_hi));
        String hello = main.getString(R.string.hello);
        // Alice's message history with Bob, read with her session, must contain the hello text.
        assertTrue(jobs.awaitAnswer(alice[1], "msg/histories?aid=" + bob, talk -> talk.toString().contains(hello)));
        String sent = main.getString(R.string.say_hi_sent);
        assertTrue(Jobs.awaitTrue(() -> sent.equals(ShadowToast.getTextOfLatestToast()), 10_000));
    }

    @Test
    public void premiumWatchesAPaidVideoFree() throws Exception {
        String[] alice = jobs.create("Alice");
        String url = jobs.backend.baseUrl() + "files/paid.mp4";
        // price=5 makes the uploaded video paid.
        jobs.readAs(alice[1], "video/upload?price=5&url=" + URLEncoder.encode(url, "UTF-8"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        String bob = jobs.signIn("Bob");
        String vid = jobs.read("video/profile?aid=" + alice[0]).getAsJsonArray("list").get(0).getAsJsonObject().get("vid").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("intent_video_bean", vid);
        VideoPlayActivity video = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        // For a paid video the free-watch button shows once the video's data loads.
        assertTrue(Jobs.awaitTrue(() -> video.freeButton.getVisibility() == View.VISIBLE, 10_000));
        // Without Premium the tap offers it.
        Jobs.click(video.freeButton);
        assertTrue(Jobs.awaitTrue(() -> video.getSupportFragmentManager().findFragmentByTag("premium") != null, 10_000));
        assertTrue(!video.videoPlayer.isPlaying());

        // Bob is made Premium the same way as in the private photo test.
        jobs.backend.setPurchase(bob, "premium_7");
        jobs.read("payment/premium/buy?pid=premium_7");
        ApiRepository.INSTANCE.fetchMyInfo().subscribe();
        assertTrue(Jobs.awaitTrue(UserInfo.INSTANCE::isPremium, 10_000));
        // With Premium the same button plays the video and hides itself.
        Jobs.click(video.freeButton);
        assertTrue(Jobs.awaitTrue(() -> video.videoPlayer.isPlaying(), 10_000));
        assertEquals(View.GONE, video.freeButton.getVisibility());
    }

    @Test
    public void aPaidVideoStaysLockedUntilItIsBought() throws Exception {
        String[] alice = jobs.create("Alice");
        String url = jobs.backend.baseUrl() + "files/paid.mp4";
        jobs.readAs(alice[1], "video/upload?price=5&url=" + URLEncoder.encode(url, "UTF-8"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        jobs.signIn("Bob");
        String vid = jobs.read("video/profile?aid=" + alice[0]).getAsJsonArray("list").get(0).getAsJsonObject().get("vid").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("intent_video_bean", vid);
        VideoPlayActivity video = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        // The buy button shows for a paid video.
        assertTrue(Jobs.awaitTrue(() -> video.buyButton.getVisibility() == View.VISIBLE, 10_000));
        Jobs.click(video.buyButton);
        // With no coins, tapping buy opens StoreActivity and the video stays stopped.
        assertEquals(StoreActivity.class.getName(), Jobs.awaitStarted(5_000).getComponent().getClassName());
        assertTrue(!video.videoPlayer.isPlaying());

        // The day's sign-in coins pay for it.
        jobs.read("user/dailyTask/pay?type=1");
        ApiRepository.INSTANCE.fetchMyInfo().subscribe();
        assertTrue(Jobs.awaitTrue(() -> UserInfo.INSTANCE.getGold() == 10, 10_000));
        // Buying again now spends the price: 10 gold minus 5 leaves 5 on the server.
        Jobs.click(video.buyButton);
        assertTrue(Jobs.awaitTrue(() -> video.videoPlayer.isPlaying(), 10_000));
        assertEquals(View.GONE, video.buyButton.getVisibility());
        assertEquals(5, jobs.read("user/me/info").get("gold").getAsInt());
    }

    @Test
    public void aFollowerFollowedBackIsUnfollowedFromTheFollowersList() throws Exception {
        String[] alice = jobs.create("Alice");
        String bob = jobs.signIn("Bob");
        // Alice follows Bob and Bob follows her back, so she is both a follower and followed.
        jobs.readAs(alice[1], "user/follow/update?action=1&aid=" + bob);
        jobs.read("user/follow/update?action=1&aid=" + alice[0]);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WatchlistActivity.class).putExtra("title", 1);
        View screen = Robolectric.buildActivity(WatchlistActivity.class, intent).setup().get().getWindow().getDecorView();
        assertTrue(Jobs.awaitTrue(() -> usersListed(screen, FollowerAdapter.class).contains(alice[0]), 10_000));
        // Taps the follow button in Alice's row of the followers list, which unfollows her because
        // Bob already follows her.
        Jobs.click(row(screen, FollowerAdapter.class, 0).findViewById(R.id.btn_follow));
        // Bob's following list on the server must become empty.
        assertTrue(jobs.awaitAnswer(UserInfo.INSTANCE.getSession(), "user/following", following -> following.getAsJsonArray("list").size() == 0));
    }

    /**
     * Opens a profile and waits up to 10_000 ms until its user data has loaded, so callers can use
     * its menu and buttons right away.
     */
    private static UserHomePageActivity openProfile(String aid) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserHomePageActivity.class).putExtra("aid", aid);
        UserHomePageActivity profile = Robolectric.buildActivity(UserHomePageActivity.class, intent).setup().get();
        assertTrue(Jobs.awaitTrue(() -> profile.userInfo != null, 10_000));
        return profile;
    }

    /** The row at position of the first list of that adapter class on the screen, laid out. */
    private static View row(View view, Class<?> adapterClass, int position) {
        // Searches depth first and returns the first RecyclerView whose adapter is an instance of
        // the class; it is measured and laid out at 1080 by 1920 first so that view holders exist
        // for the requested position.
        if (view instanceof RecyclerView && adapterClass.isInstance(((RecyclerView) view).getAdapter())) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
            return ((RecyclerView) view).findViewHolderForAdapterPosition(position).itemView;
        }
        // The instanceof test in the loop condition skips children for plain views; null is
        // returned when no matching list exists below this view.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), adapterClass, position);
            if (found != null) return found;
        }
        return null;
    }

    private static List<String> usersListed(View view) {
        // Uses the Discover grid's adapter class as the default.
        return usersListed(view, HotUserListAdapter.class);
    }

    /** The aids in every list of that adapter class on the screen. */
    private static List<String> usersListed(View view, Class<?> adapterClass) {
        // Collects aids from every matching list, including lists nested inside other lists, in
        // depth-first order; each data item is cast to SingleChatBean.
        List<String> aids = new ArrayList<>();
        if (view instanceof RecyclerView && adapterClass.isInstance(((RecyclerView) view).getAdapter())) {
            for (Object user : ((BaseQuickAdapter<?, ?>) ((RecyclerView) view).getAdapter()).getData()) {
                aids.add(((UserListResponse.SingleChatBean) user).aid);
            }
        }
        // Children are searched even after a match, so a second matching list adds its aids too.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) aids.addAll(usersListed(((ViewGroup) view).getChildAt(i), adapterClass));
        }
        return aids;
    }
}
