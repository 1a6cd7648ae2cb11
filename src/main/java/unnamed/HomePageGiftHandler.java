/*
 * Function object that shows or hides the gift section of a user home page from a gift response;
 * invoke casts its argument, calls showGifts and returns VoidResult.INSTANCE.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.model.response.HomePageGiftResponse;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;

import java.util.List;
import kotlin.jvm.internal.Lambda;

/**
 * @noinspection ALL
 */
public final class HomePageGiftHandler extends Lambda implements Function1 {
    public final UserHomePageActivity activity;
    public HomePageGiftHandler(UserHomePageActivity userHomePageActivity) {
        super(1);
        this.activity = userHomePageActivity;
    }

    @Override // Function1
    public Object invoke(Object giftResponse) {
        showGifts((HomePageGiftResponse) giftResponse);
        return VoidResult.INSTANCE;
    }

    public final void showGifts(HomePageGiftResponse giftResponse) {
        Intrinsics.checkNotNullParameter(giftResponse, "it");
        List<HomePageGiftResponse.HomePageGiftBean> list = giftResponse.list;
        // A null or empty list hides the gift layout and leaves the adapter's data as it was;
        // otherwise the layout is made visible and the same list becomes the adapter's new data.
        if (list == null || list.size() == 0) {
            UserHomePageActivity.getGiftLayout(this.activity).setVisibility(View.GONE);
            return;
        }
        UserHomePageActivity.getGiftLayout(this.activity).setVisibility(View.VISIBLE);
        UserHomePageActivity.getGiftAdapter(this.activity).setNewData(giftResponse.list);
    }

}
