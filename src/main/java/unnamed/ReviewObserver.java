/*
 * Receives each ReviewResponse from a stream and posts it as a success into the
 * HostIncomeViewModel's review LiveData through accessPostSuccess, after a Kotlin non-null check
 * on the response.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.ReviewResponse;

public final class ReviewObserver<T> implements Consumer<ReviewResponse> {
    public final HostIncomeViewModel this$0;

    @Override
    public final void accept(ReviewResponse it) {
        HostIncomeViewModel hostIncomeViewModel = this.this$0;
        MutableLiveData reviewLiveData = hostIncomeViewModel.getReviewLiveData();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        HostIncomeViewModel.accessPostSuccess(hostIncomeViewModel, reviewLiveData, it);
    }

    public ReviewObserver(HostIncomeViewModel $outer) {
        this.this$0 = $outer;
    }
}
