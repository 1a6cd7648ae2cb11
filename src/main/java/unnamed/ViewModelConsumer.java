/*
 * Consumer that, each time it accepts a Disposable, posts the held AutoReplyViewModel's update
 * LiveData through the model's static helper.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class ViewModelConsumer<T> implements Consumer<Disposable> {
   public final AutoReplyViewModel viewModel;

   public ViewModelConsumer(AutoReplyViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Disposable disposable) {
      AutoReplyViewModel model = this.viewModel;
      AutoReplyViewModel.postLiveData(model, model.getUpdateLiveData());
   }
}
