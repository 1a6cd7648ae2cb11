package unnamed;

import com.obnotro.pure.mvvm.record.VideoRecordActivity;

/**
 * Resets the record preview whenever an action result arrives, whatever its outcome.
 */
public final class RecordStateObserver extends BaseLambda implements UnaryFunction {
    public final VideoRecordActivity this$0;

    public RecordStateObserver(VideoRecordActivity videoRecordActivity) {
        this.this$0 = videoRecordActivity;
        super(1);
    }

    /**
     * The result value is ignored.
     */
    public final void invoke(ApiResult<ActionResponse> apiResult) {
        this.this$0.resetPreview();
    }

    @Override
    public Object invoke(Object o) {
        invoke((ApiResult) o);
        return UnitValue.INSTANCE;
    }
}
