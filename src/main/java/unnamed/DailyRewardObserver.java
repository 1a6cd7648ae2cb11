/*
 * Consumer that takes each DailyRewardResponseWrap it receives and posts it into the view model's
 * double LiveData through DailyRewardViewModel.postLiveDataValue.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.DailyRewardResponseWrap;

public final class DailyRewardObserver<T> implements Consumer<DailyRewardResponseWrap> {
    /**
     * View model given at construction, which every accept call reads its LiveData from and posts
     * to.
     */
    public final /* synthetic */ DailyRewardViewModel viewModel;

    public DailyRewardObserver(DailyRewardViewModel dailyRewardViewModel) {
        this.viewModel = dailyRewardViewModel;
    }

    @Override
    public final void accept(DailyRewardResponseWrap dailyRewardResponseWrap) {
        DailyRewardViewModel dailyRewardViewModel = this.viewModel;
        // The LiveData is fetched before the posting call and handed to the static helper along
        // with the view model that owns it.
        MutableLiveData<Resource2<DailyRewardResponseWrap>> doubleLiveData = dailyRewardViewModel.getDoubleLiveData();
        Intrinsics.checkNotNullExpressionValue(dailyRewardResponseWrap, "it");
        DailyRewardViewModel.postLiveDataValue(dailyRewardViewModel, doubleLiveData, dailyRewardResponseWrap);
    }
}
