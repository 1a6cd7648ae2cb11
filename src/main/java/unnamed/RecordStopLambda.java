/*
 * Callback that, for any non-null ActionResponse, tells the video record activity to show its
 * preview without reading the response. The untyped invoke casts its argument to ActionResponse
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import com.obnotro.pure.mvvm.record.VideoRecordActivity;
import kotlin.jvm.internal.Lambda;

public final class RecordStopLambda extends Lambda implements Function1 {
    public final VideoRecordActivity this$0;

    public RecordStopLambda(VideoRecordActivity videoRecordActivity) {
        super(1);
        this.this$0 = videoRecordActivity;
    }

    @Override
    public Object invoke(Object o) {
        onRecordStop((ActionResponse) o);
        return Unit.INSTANCE;
    }

    public final void onRecordStop(ActionResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.this$0.showVideoPreview();
    }
}
