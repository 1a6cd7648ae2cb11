/*
 * Acts as a one-argument Kotlin lambda that casts its argument to a PageResult of
 * CallHistoryResponse, rejects null, and hands it to the owning CallHistoryActivity.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.obnotro.pure.model.response.CallHistoryResponse;
import com.obnotro.pure.mvvm.calls.history.CallHistoryActivity;

public final class CallHistoryResultHandler extends Lambda implements Function1 {
    public final CallHistoryActivity activity;

    @Override
    public Object invoke(Object result) {
        this.handleResponse((PageResult) result);
        return VoidResult.INSTANCE;
    }

    public final void handleResponse(PageResult<CallHistoryResponse> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        activity.onCallHistoryResult(it);
    }

    public CallHistoryResultHandler(CallHistoryActivity $outer) {
        // An arity of 1 matches invoke's single argument.
        super(1);
        this.activity = $outer;
    }
}
