/*
 * A suspend function object that Java code can launch; it runs on the launching scope's dispatcher
 * and writes to the activity's countdown view directly.
 */
package unnamed

import android.view.View
import com.obnotro.pure.mvvm.record.VideoRecordActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The countdown before a recording, launched by VideoRecordActivity.countDown: shows 3, 2, 1 a
 * second each on the countdown view, hides it and starts the recording.
 */
class CountDownCoroutine(@JvmField val activity: VideoRecordActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (second in 3 downTo 1) {
            ViewUtils.setText(activity.mCountDownView, second.toString())
            // delay suspends rather than blocks; cancelling the scope during it stops the loop, so
            // the view stays shown and startRecording is never reached.
            delay(1000L)
        }
        ViewUtils.setVisibility(activity.mCountDownView, View.GONE)
        activity.startRecording()
    }
}
