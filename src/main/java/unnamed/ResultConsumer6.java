/*
 * RxJava consumer that ignores the Disposable it receives. Each call posts the view model's bind
 * LiveData through InviteViewModel.postLiveData.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
public final class ResultConsumer6<T> implements Consumer<Disposable> {
  public final InviteViewModel viewModel;

  @Override
  public final void accept(Disposable disposable) {
    InviteViewModel.postLiveData(this.viewModel, this.viewModel.getBindLiveData());
  }

  public ResultConsumer6(InviteViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
