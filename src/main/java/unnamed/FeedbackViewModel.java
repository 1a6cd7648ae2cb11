/*
 * Submits user feedback through the API repository and reports progress on one lazily created
 * LiveData. Subscribing posts a loading state, a result posts success, and errors go to an
 * ErrorConsumer bound to that same LiveData. The subscription is registered with addDisposable.
 */
package unnamed;

import kotlin.Lazy;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;

public final class FeedbackViewModel extends BaseViewModel3 {
    /**
     * Built by LiveDataFactory on the first getLiveData call, then reused for every later call.
     */
    public final Lazy lazyLiveData$delegate = LazyFactory.lazy(LiveDataFactory.INSTANCE);

    public final MutableLiveData<Resource2<ActionResponse>> getLiveData() {
        return (MutableLiveData) this.lazyLiveData$delegate.getValue();
    }

    public final void submitFeedback(String content, String contact) {
        Intrinsics.checkParameterIsNotNull(content, "content");
        Intrinsics.checkParameterIsNotNull(contact, "contact");
        Disposable disposable = ApiRepository.INSTANCE.addFeedback(content, contact)
                .doOnSubscribe(new LiveDataRefreshObserver<>(this))
                .subscribe(new LiveDataConsumer3(this), new ErrorConsumer(getLiveData()));
        // Throws if subscribe returned null.
        Intrinsics.checkExpressionValueIsNotNull(disposable, "ApiRepository.submitFeed\u2026MErrorConsumer(liveData))");
        addDisposable(disposable);
    }

    /**
     * Static bridge that lets another class post a loading state through the given view model.
     */
    public static final void postState(FeedbackViewModel viewModel, MutableLiveData liveData) {
        viewModel.postLoading(liveData);
    }

    /**
     * Static bridge that lets another class post a success value through the given view model.
     */
    public static final void postResult(FeedbackViewModel viewModel, MutableLiveData liveData, Object t) {
        viewModel.postSuccess(liveData, t);
    }
}
