package unnamed;

import com.obnotro.pure.model.response.HostIncomeResponse;

public final class IncomeErrorHandler extends KotlinLambda implements SingleArgFunction {
    public final IncomeCalendarFragment this$0;

    public IncomeErrorHandler(IncomeCalendarFragment incomeCalendarFragment) {
        super(1);
        this.this$0 = incomeCalendarFragment;
    }

    public final void handleError(ResultState<HostIncomeResponse> resultState) {
        // Codes 10 and 7002 show the invalid-time hint with the fragment's current time; any other
        // code shows the server's message.
        if (resultState.getErrorCode() == 10 || resultState.getErrorCode() == 7002) {
            ToastUtil.postToast(this.this$0.getString(R.string.host_invalid_time_hint, new Object[]{IncomeCalendarFragment.getCurrentTime(this.this$0)}));
        } else {
            ToastUtil.postToast(resultState.getErrorMessage());
        }
        // Whatever the error, an empty response is applied after the toast.
        IncomeCalendarFragment.applyResponse(this.this$0, new HostIncomeResponse());
    }

    @Override
    public Object invoke(Object obj) {
        handleError((ResultState) obj);
        return UnitValue.INSTANCE;
    }
}
