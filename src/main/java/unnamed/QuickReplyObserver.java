/*
 * Receives each page of quick replies and hands it, together with the view model's quick-reply
 * LiveData, to the view model's posting helper. This lets observers of that LiveData see every
 * page the source emits.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.QuickReplyResponse;

public final class QuickReplyObserver<T> implements Consumer<PageResult<QuickReplyResponse>> {

   public QuickReplyObserver(UploadViewModel2 viewModel) {
      this.this$0 = viewModel;
   }

   @Override
   public final void accept(PageResult<QuickReplyResponse> it) {
      UploadViewModel2 viewModel = this.this$0;
      MutableLiveData<Resource2<PageResult<QuickReplyResponse>>> data = viewModel.getQuickReplyLiveData();
      // A null page throws here, before anything is posted.
      Intrinsics.checkNotNullExpressionValue(it, "it");
      // Posting goes through the view model's accessor, not the LiveData directly.
      UploadViewModel2.access$postValue(viewModel, data, it);
   }

   public final UploadViewModel2 this$0;

}
