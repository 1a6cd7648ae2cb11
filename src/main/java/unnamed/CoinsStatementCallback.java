/*
 * A one-argument Kotlin function object that passes each page of statement results to the
 * activity's handleStatement and returns Unit.
 */
package unnamed;
import kotlin.Unit;

import com.obnotro.pure.model.response.StatementResponse;
import com.obnotro.pure.mvvm.statement.CoinsStatementActivity;
import kotlin.jvm.internal.Lambda;

public final class CoinsStatementCallback extends Lambda implements Function1 {
    /**
     * The activity that receives every result, fixed at construction.
     */
    public final CoinsStatementActivity activity;

    public CoinsStatementCallback(CoinsStatementActivity coinsStatementActivity) {
        super(1);
        this.activity = coinsStatementActivity;
    }

    public final void onStatementResult(PageResult<StatementResponse> it) {
        // A null page result throws here, before the activity ever sees it.
        Intrinsics.checkNotNullParameter(it, "it");
        this.activity.handleStatement(it);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not a PageResult. The caller
        // gets Unit.
        onStatementResult((PageResult) obj);
        return Unit.INSTANCE;
    }
}
