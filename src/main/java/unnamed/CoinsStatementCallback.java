package unnamed;

import com.obnotro.pure.model.response.StatementResponse;
import com.obnotro.pure.mvvm.statement.CoinsStatementActivity;

public final class CoinsStatementCallback extends ArityLambda implements OneArgFunction {
    public final CoinsStatementActivity activity;

    public CoinsStatementCallback(CoinsStatementActivity coinsStatementActivity) {
        super(1);
        this.activity = coinsStatementActivity;
    }

    public final void onStatementResult(ResponseResult<StatementResponse> it) {
        // Rejects a null result before it reaches the activity.
        NullChecks.checkParameterNotNull(it, "it");
        this.activity.handleStatement(it);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not a ResponseResult. The caller
        // gets Unit.
        onStatementResult((ResponseResult) obj);
        return UnitValue.INSTANCE;
    }
}
