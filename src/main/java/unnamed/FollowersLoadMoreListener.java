/*
 * Adapts the quick adapter's load-more callback: each request fetches the held fragment's
 * presenter through a static accessor and calls getFollowersList with false.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class FollowersLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
	public FollowersLoadMoreListener(FollowersFragment followersFragment) {
		this.followersFragment = followersFragment;
	}

	@Override
	public final void onLoadMoreRequested() {
		FollowersFragment.getPresenter(followersFragment).getFollowersList(false);
	}

	public final FollowersFragment followersFragment;
}
