/*
 * Callback run with a loaded page of blocked users for a BlackListActivity. invoke casts its
 * argument and forwards it to onBlockListLoaded, which passes the result to the activity and shows
 * the empty view when the adapter holds no rows.
 */
package unnamed;

import com.obnotro.pure.model.response.BlockUserResponse;
import com.obnotro.pure.mvvm.block.BlackListActivity;
import kotlin.jvm.internal.Lambda;

final public class BlackListUpdateHandler extends Lambda implements Function1 {
  public final void onBlockListLoaded(Resource2<PageResult<BlockUserResponse>> it) {
    Intrinsics.checkNotNullParameter(it, "it");
    BlackListActivity.handleResult(activity, it);
    if (BlackListActivity.getAdapter(activity).getData().size() == 0) {
      BlackListActivity.getEmptyLayout(activity).showEmpty();
    }

    // Runs in every case, so the refresh indicator is cleared even when rows exist.
    BlackListActivity.getRefreshLayout(activity).setRefreshing(false);
  }

  @Override
  public Object invoke(Object obj) {
    onBlockListLoaded((Resource2)obj);
    return VoidResult.INSTANCE;
  }

  public BlackListUpdateHandler(BlackListActivity activity) {
    super(1);
    this.activity = activity;
  }

  public final BlackListActivity activity;
}
