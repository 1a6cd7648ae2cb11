/*
 * One-argument callback that calls refresh on a FollowersFragment whenever an ActionResponse
 * arrives, whatever the response contains. invoke casts its argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RefreshResultHandler extends Lambda implements Function1 {

  public final FollowersFragment followersFragment;

  public RefreshResultHandler(FollowersFragment followersFragment) {
    super(1);
    this.followersFragment = followersFragment;
  }

  public final void onRefreshResult(ActionResponse it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    this.followersFragment.refresh();
  }

  @Override
  public Object invoke(Object o) {
    onRefreshResult((ActionResponse) o);
    return Unit.INSTANCE;
  }
}
