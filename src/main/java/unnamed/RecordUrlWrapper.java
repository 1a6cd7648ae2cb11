package unnamed;

import com.obnotro.pure.mvvm.record.VideoRecordActivity;

import java.util.Arrays;

public final class RecordUrlWrapper extends ScopedLogger {
    public final PlayVideoRepeatCoroutine this$0;

    public RecordUrlWrapper(PlayVideoRepeatCoroutine playVideoRepeatCoroutine) {
        this.this$0 = playVideoRepeatCoroutine;
    }

    @Override
    public void log(String str, Object... objArr) {
        super.log(str, Arrays.copyOf(objArr, objArr.length));
        ViewUtilsKt.setVisible(VideoRecordActivity.getVideoPlayer(this.this$0.this$0));
    }
}
