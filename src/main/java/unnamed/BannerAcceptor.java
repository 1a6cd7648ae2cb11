/*
 * Receives a loaded BannerListBean and hands it, together with the owning BannerViewModel's banner
 * LiveData, to that view model's static postLiveDataValue helper.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.BannerListBean;

public final class BannerAcceptor<T> implements Consumer<BannerListBean> {
   public final BannerViewModel this$0;

   public BannerAcceptor(BannerViewModel viewModel) {
      this.this$0 = viewModel;
   }

   @Override
   public final void accept(BannerListBean it) {
      BannerViewModel viewModel = this.this$0;
      // The LiveData is fetched from the view model on each call rather than stored here.
      MutableLiveData<Resource2<BannerListBean>> liveData = viewModel.getBannerLiveData();
      Intrinsics.checkNotNullExpressionValue(it, "it");
      BannerViewModel.postLiveDataValue(viewModel, liveData, it);
   }
}
