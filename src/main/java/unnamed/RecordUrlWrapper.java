/*
 * A video player callback. When playback is prepared, it first passes the call to the base
 * callback with a copy of the arguments. Then it makes the activity's video player view visible,
 * so the view appears only once the player is ready.
 */
package unnamed;

import com.obnotro.pure.mvvm.record.VideoRecordActivity;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.Arrays;

public final class RecordUrlWrapper extends GSYSampleCallBack {
    public final PlayVideoRepeatCoroutine this$0;

    public RecordUrlWrapper(PlayVideoRepeatCoroutine playVideoRepeatCoroutine) {
        this.this$0 = playVideoRepeatCoroutine;
    }

    @Override
    public void onPrepared(String str, Object... objArr) {
        super.onPrepared(str, Arrays.copyOf(objArr, objArr.length));
        ViewUtilsKt.setVisible(VideoRecordActivity.getVideoPlayer(this.this$0.activity));
    }
}
