/*
 * A function object that calls resetPreview on the owning VideoRecordActivity for any ApiResult it
 * receives. The Object overload casts its argument and returns VoidResult.INSTANCE.
 */
package unnamed;

import com.obnotro.pure.mvvm.record.VideoRecordActivity;
import kotlin.jvm.internal.Lambda;

public final class RecordStateObserver extends Lambda implements Function1 {
    public final VideoRecordActivity this$0;

    public RecordStateObserver(VideoRecordActivity videoRecordActivity) {
        super(1);
        this.this$0 = videoRecordActivity;
    }

    public final void invoke(ApiResult<ActionResponse> apiResult) {
        this.this$0.resetPreview();
    }

    @Override
    public Object invoke(Object o) {
        invoke((ApiResult) o);
        return VoidResult.INSTANCE;
    }
}
