/*
 * Sends comment data through the shared API repository and reports the outcome in a lazily created
 * LiveData. Subscribing fires a loading callback, and the success and error handlers both write to
 * that same LiveData. The subscription is handed to the base view model.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import kotlin.Lazy;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.CommentsData;

public final class CommentsViewModel extends BaseViewModel3 {

   public final Lazy liveDataLazy;

   /**
    * Static bridge that lets the success observer call the inherited postSuccess.
    */
   public static final void access$postSuccess(CommentsViewModel viewModel, MutableLiveData liveData, Object value) {
      viewModel.postSuccess(liveData, value);
   }

   public final void updateComments(CommentsData commentsData) {
      Intrinsics.checkNotNullParameter(commentsData, "data");
      Disposable disposable = ApiRepository.INSTANCE.postComment(commentsData)
            .doOnSubscribe(new LiveDataObserver5<>(this))
            .subscribe(new ResultObserver2<>(this), new ErrorConsumer(this.getLiveData()));
      Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.updateComm…MErrorConsumer(liveData))");
      addDisposable(disposable);
   }

   /**
    * Static bridge that lets the subscribe hook call the inherited postLoading.
    */
   public static final void access$postLoading(CommentsViewModel viewModel, MutableLiveData liveData) {
      viewModel.postLoading(liveData);
   }

   public final MutableLiveData<Resource2<ActionResponse>> getLiveData() {
      return (MutableLiveData)this.liveDataLazy.getValue();
   }

   public CommentsViewModel() {
      // The LiveData is built only when getLiveData is first called.
      this.liveDataLazy = LazyFactory.lazy(LiveDataInitializer.INSTANCE);
   }

}
