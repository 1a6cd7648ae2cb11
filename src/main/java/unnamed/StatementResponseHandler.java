/*
 * Callback bound to a DollarStatementActivity that hands a paged Resource2 of StatementResponse to
 * the activity's setResponse and then checks the adapter.
 */
package unnamed;
import kotlin.Unit;

import com.obnotro.pure.model.response.StatementResponse;
import com.obnotro.pure.mvvm.statement.DollarStatementActivity;
import kotlin.jvm.internal.Lambda;

public final class StatementResponseHandler extends Lambda implements Function1 {
    public final DollarStatementActivity this$0;

    public StatementResponseHandler(DollarStatementActivity $this) {
        super(1);
        this.this$0 = $this;
    }

    @Override
    public Object invoke(Object obj) {
        handleResult((Resource2) obj);
        return Unit.INSTANCE;
    }

    public final void handleResult(Resource2<PageResult<StatementResponse>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        DollarStatementActivity.setResponse(this.this$0, it);
        // This runs after setResponse, so the count reflects this response. With zero items the
        // state view shows its empty state; otherwise it is left unchanged.
        if (DollarStatementActivity.getAdapter(this.this$0).getData().size() == 0) {
            DollarStatementActivity.getStateView(this.this$0).showEmpty();
        }
    }
}
