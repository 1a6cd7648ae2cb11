/*
 * Runs when an Rx subscription starts: it ignores the received Disposable and posts a loading
 * state to the view model's chat summary LiveData.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.obnotro.pure.mvvm.msg.MessageViewModel;

public final class ClearUnreadLoadingConsumer<T> implements Consumer<Disposable> {
  public final MessageViewModel viewModel;

  public ClearUnreadLoadingConsumer(MessageViewModel viewModel) {
      this.viewModel = viewModel;
  }

  @Override
  public final void accept(Disposable disposable) {
      this.viewModel.postLoading(this.viewModel.getChatSummaryLiveData());
  }
}
