/*
 * Counts twelve seconds on mRecordBtn and wraps that loop as a suspend function that takes a
 * CoroutineScope.
 */
package unnamed

import com.obnotro.pure.mvvm.record.VideoRecordActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun VideoRecordActivity.runRecordingTimer() {
    for (second in 1..12 step 1) {
        // Sets 1000 ms before the first delay and ends at 12000 ms.
        mRecordBtn.setSecond(second.toLong() * 1000)
        delay(1000L)
    }
}

/** The recording's timer, launched by VideoRecordActivity.startRecording. */
class RecordingTimerCoroutine(@JvmField val activity: VideoRecordActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.runRecordingTimer()
}
