/*
 * Kotlin one-argument callback that hands a page of statement results to
 * DollarStatementActivity.onStatementResult and returns VoidResult.INSTANCE.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import com.obnotro.pure.model.response.StatementResponse;
import com.obnotro.pure.mvvm.statement.DollarStatementActivity;

public final class StatementCallback extends Lambda implements Function1 {
	public final DollarStatementActivity activity;
	public StatementCallback(DollarStatementActivity dollarStatementActivity) {
		super(1);
		this.activity = dollarStatementActivity;
	}

	public final void handleStatement(PageResult<StatementResponse> it) {
		Intrinsics.checkNotNullParameter(it, "it");
		activity.onStatementResult(it);
	}

	@Override
	public Object invoke(Object o) {
		// The unchecked cast passes the page on without checking its element type; a null argument
		// fails the check in handleStatement.
		handleStatement((PageResult<StatementResponse>) o);
		return VoidResult.INSTANCE;
	}
}
