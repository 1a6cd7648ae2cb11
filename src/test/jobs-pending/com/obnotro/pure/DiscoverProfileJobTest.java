package com.obnotro.pure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.pure.model.response.UserListResponse;
import com.obnotro.pure.mvvm.activity.WatchlistActivity;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;
import com.obnotro.pure.mvvm.main.MainActivity;
import com.obnotro.pure.mvvm.search.SearchActivity;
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

import java.util.ArrayList;
import java.util.List;

/** Issue 22: the Discover tab lists the server's users; a user's profile opens, follows and unfollows. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverProfileJobTest {
    private StartFlow flow;

    @Before
    public void startServers() throws Exception {
        flow = new StartFlow();
    }

    @After
    public void stopServers() {
        flow.stop();
    }

    @Test
    public void discoverTabListsTheServersUsers() throws Exception {
        String alice = JobUsers.create(flow.backend, "Alice")[0];
        JobUsers.signIn(flow.backend, "Bob");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("position", 0);
        Activity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(StartFlow.awaitTrue(() -> usersListed(main.getWindow().getDecorView()).contains(alice), 10_000));
    }

    @Test
    public void profileShowsTheUserAndFollowsAndUnfollows() throws Exception {
        String alice = JobUsers.create(flow.backend, "Alice")[0];
        JobUsers.signIn(flow.backend, "Bob");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserHomePageActivity.class).putExtra("aid", alice);
        UserHomePageActivity profile = Robolectric.buildActivity(UserHomePageActivity.class, intent).setup().get();
        TextView name = profile.findViewById(R.id.user_home_name);
        assertTrue(StartFlow.awaitTrue(() -> "Alice".contentEquals(name.getText()), 10_000));

        TextView follow = profile.findViewById(R.id.user_home_follow);
        follow.performClick();
        String following = profile.getString(R.string.user_home_following);
        assertTrue(StartFlow.awaitTrue(() -> following.contentEquals(follow.getText()), 10_000));
        assertEquals(1, JobUsers.read(flow.backend, "user/info?aid=" + alice).get("isFollowed").getAsInt());

        follow.performClick();
        assertTrue(StartFlow.awaitTrue(() -> !following.contentEquals(follow.getText()), 10_000));
        assertEquals(0, JobUsers.read(flow.backend, "user/info?aid=" + alice).get("isFollowed").getAsInt());
    }

    @Test
    public void searchFindsAUserByName() throws Exception {
        String alice = JobUsers.create(flow.backend, "Alice")[0];
        JobUsers.create(flow.backend, "Carol");
        JobUsers.signIn(flow.backend, "Bob");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("Ali", true);
        assertTrue(StartFlow.awaitTrue(() -> !SearchActivity.getSearchAdapter(search).getData().isEmpty(), 10_000));
        assertEquals(1, SearchActivity.getSearchAdapter(search).getData().size());
        assertEquals(alice, SearchActivity.getSearchAdapter(search).getData().get(0).aid);
    }

    @Test
    public void watchlistShowsTheFollowedAndTheFollowers() throws Exception {
        String[] alice = JobUsers.create(flow.backend, "Alice");
        String carol = JobUsers.create(flow.backend, "Carol")[0];
        String bob = JobUsers.signIn(flow.backend, "Bob");
        JobUsers.readAs(flow.backend, alice[1], "user/follow/update?action=1&aid=" + bob);
        JobUsers.read(flow.backend, "user/follow/update?action=1&aid=" + carol);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WatchlistActivity.class).putExtra("title", 1);
        Activity watchlist = Robolectric.buildActivity(WatchlistActivity.class, intent).setup().get();
        View screen = watchlist.getWindow().getDecorView();
        assertTrue(StartFlow.awaitTrue(() -> usersListed(screen, FollowerAdapter.class).contains(alice[0]), 10_000));
        assertTrue(StartFlow.awaitTrue(() -> usersListed(screen, UserListAdapter.class).contains(carol), 10_000));
        assertTrue(!usersListed(screen, FollowerAdapter.class).contains(carol));
    }

    private static List<String> usersListed(View view) {
        return usersListed(view, HotUserListAdapter.class);
    }

    /** The aids in every list of that adapter class on the screen. */
    private static List<String> usersListed(View view, Class<?> adapterClass) {
        List<String> aids = new ArrayList<>();
        if (view instanceof RecyclerView && adapterClass.isInstance(((RecyclerView) view).getAdapter())) {
            for (Object user : ((BaseQuickAdapter<?, ?>) ((RecyclerView) view).getAdapter()).getData()) {
                aids.add(((UserListResponse.SingleChatBean) user).aid);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) aids.addAll(usersListed(((ViewGroup) view).getChildAt(i), adapterClass));
        }
        return aids;
    }
}
