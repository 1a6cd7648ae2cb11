/*
 * Success lambda that FollowPresenter registers on getLiveData: invoke casts the posted value to a
 * PageResult, hands it to onPageLoaded and returns Unit.
 */
package unnamed;

import com.obnotro.pure.model.response.UserListResponse;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Hands each loaded page of followed users to the page.
 */
public final class FollowedPageHandler extends Lambda implements Function1 {
    public final FollowPresenter presenter;

    public FollowedPageHandler(FollowPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object page) {
        // A posted value that is not a PageResult throws ClassCastException here.
        this.presenter.onPageLoaded((PageResult<UserListResponse.SingleChatBean>) page);
        return Unit.INSTANCE;
    }
}
