/*
 * On subscription it ignores the received Disposable and posts to the view model's banner LiveData
 * through BannerViewModel.postLiveData.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class ListRefreshConsumer<T> implements Consumer<Disposable> {
  public final BannerViewModel viewModel;

  public ListRefreshConsumer(BannerViewModel viewModel) {
      this.viewModel = viewModel;
  }

  @Override
  public final void accept(Disposable disposable) {
      BannerViewModel.postLiveData(this.viewModel, this.viewModel.getBannerLiveData());
  }
}
