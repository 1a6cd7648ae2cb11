/*
 * Kotlin one-argument lambda that hands a loaded statement page to CoinsStatementActivity, then
 * shows the empty view if the adapter still holds no items. invoke casts its argument and
 * delegates to onStatementLoaded.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import com.obnotro.pure.model.response.StatementResponse;
import com.obnotro.pure.mvvm.statement.CoinsStatementActivity;

public final class CoinsStatementUpdater extends Lambda implements Function1 {
    public final CoinsStatementActivity activity;

    public CoinsStatementUpdater(CoinsStatementActivity coinsStatementActivity) {
        super(1);
        this.activity = coinsStatementActivity;
    }

    public final void onStatementLoaded(Resource2<PageResult<StatementResponse>> resource2) {
        Intrinsics.checkNotNullParameter(resource2, "it");
        // The size check below runs after this call, so it sees the adapter's list as the activity
        // left it.
        CoinsStatementActivity.updateStatements(this.activity, resource2);
        // Nothing was loaded: show the empty state
        if (CoinsStatementActivity.getAdapter(this.activity).getData().size() == 0) {
            CoinsStatementActivity.getStateView(this.activity).showEmpty();
        }
    }

    @Override
    public Object invoke(Object obj) {
        onStatementLoaded((Resource2) obj);
        // VoidResult.INSTANCE serves as the lambda's unit result.
        return VoidResult.INSTANCE;
    }
}
