/*
 * A function object that takes a page of chat search results and hands it to the search activity,
 * along with whether the page is a refresh. invoke casts its argument to PageResult, so an
 * argument of any other type fails with a cast error.
 */
package unnamed;

import com.obnotro.pure.model.response.UserListResponse;
import com.obnotro.pure.mvvm.search.SearchActivity;
import kotlin.jvm.internal.Lambda;

public final class SearchResultHandler extends Lambda implements Function1 {
    public final SearchActivity searchActivity;

    public SearchResultHandler(SearchActivity searchActivity) {
        super(1);
        this.searchActivity = searchActivity;
    }

    @Override
    public Object invoke(Object o) {
        onChatListResult((PageResult) o);
        // Returns the shared VoidResult instance as the function's result.
        return VoidResult.INSTANCE;
    }

    public final void onChatListResult(PageResult<UserListResponse.SingleChatBean> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.searchActivity.handleChatList(it.isRefresh(), it);
    }
}
