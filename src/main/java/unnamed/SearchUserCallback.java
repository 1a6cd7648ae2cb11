/*
 * Reacts to a failed user search for the search screen. The activity handles the error result
 * first, then a search_user_fail analytics event is recorded.
 */
package unnamed;

import kotlin.Unit;

import com.obnotro.pure.model.response.UserListResponse;
import com.obnotro.pure.mvvm.search.SearchActivity;
import kotlin.jvm.internal.Lambda;

public final class SearchUserCallback extends Lambda implements Function1 {
    public final SearchActivity activity;

    public final void onSearchFailed(ApiResult<PageResult<UserListResponse.SingleChatBean>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        SearchActivity.handleSearchError(this.activity, it);
        // Tracking comes after error handling, so an exception in the handler skips the event.
        Analytics.getInstance().trackEvent("search_user_fail");
    }

    @Override
    public Object invoke(Object o) {
        // The raw cast accepts any ApiResult, and a different argument type fails here.
        onSearchFailed((ApiResult) o);
        return Unit.INSTANCE;
    }

    public SearchUserCallback(SearchActivity activity) {
        super(1);
        this.activity = activity;
    }
}
