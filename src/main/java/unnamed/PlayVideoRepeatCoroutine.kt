/*
 * Plays the recorded video in a loop in the activity's GSY player. PlayVideoRepeatCoroutine is a
 * suspend function object that can be launched in a coroutine scope; it runs playVideoRepeat and
 * afterwards installs a VideoRecordTracker as the player's callback. playVideoRepeat waits two
 * seconds and returns early if videoFile is null. Otherwise it configures and starts the player
 * and sets a callback that relaunches itself when playback auto-completes.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.obnotro.pure.mvvm.record.VideoRecordActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The preview's looping playback, launched by VideoRecordActivity.launchInitialLoad. */
class PlayVideoRepeatCoroutine(@JvmField val activity: VideoRecordActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * The tracker callback is set only after playVideoRepeat returns, which is at least two
     * seconds later and after that function's own setVideoAllCallBack call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.playVideoRepeat()
        // The hidden preview shows once the recorded video is prepared.
        activity.mVideoPlayer.setVideoAllCallBack(VideoRecordTracker(this))
    }
}

suspend fun VideoRecordActivity.playVideoRepeat() {
    // 2 * 1000 gives 2000 ms. The delay suspends rather than blocks, so invoke waits for it as
    // well.
    delay((2 * 1000).toLong())

    // A null videoFile ends the call without touching the player.
    val videoPath1 = this.videoFile ?: return
    // 重复播放视频
    when (val value: Any = videoPath1) {
        is String -> {
            if (value.isNotEmpty()) {
                // GSYVideoType settings are static, so they apply to every GSY player in the
                // process, not just this one.
                GSYVideoType.setShowType(4)
                GSYVideoType.setRenderType(GSYVideoType.TEXTURE)
                mVideoPlayer.backButton.invisible()
                mVideoPlayer.currentPlayer.isLooping = true
                mVideoPlayer.setUp("file://${videoPath1.absolutePath}", false, "")
                mVideoPlayer.startPlayLogic()
                mVideoPlayer.fullscreenButton.invisible()
                mVideoPlayer.setVideoAllCallBack(
                    //设置播放状态监听
                    object : GSYSampleCallBack() {
                        override fun onAutoComplete(url: String?, vararg objects: Any) {
                            Logger.info("video", "onAutoComplete,重复播放视频")
                            // launchWhenResumed waits until the activity is resumed and then runs
                            // playVideoRepeat again, which repeats the two-second delay, the setup
                            // and this callback.
                            lifecycleScope.launchWhenResumed { playVideoRepeat() }
                        }
                    })
            }
        }

        is Collection<*> -> {
            if (value.isNotEmpty()) {
                GSYVideoType.setShowType(4)
                GSYVideoType.setRenderType(GSYVideoType.TEXTURE)
                mVideoPlayer.backButton.invisible()
                mVideoPlayer.currentPlayer.isLooping = true
                mVideoPlayer.setUp("file://${videoPath1.absolutePath}", false, "")
                mVideoPlayer.startPlayLogic()
                mVideoPlayer.fullscreenButton.invisible()
                mVideoPlayer.setVideoAllCallBack(
                    //设置播放状态监听
                    object : GSYSampleCallBack() {
                        override fun onAutoComplete(url: String?, vararg objects: Any) {
                            Logger.info("video", "onAutoComplete,重复播放视频")
                            lifecycleScope.launchWhenResumed { playVideoRepeat() }
                        }
                    })
            }
        }

        is Map<*, *> -> {
            if (value.isNotEmpty()) {
                GSYVideoType.setShowType(4)
                GSYVideoType.setRenderType(GSYVideoType.TEXTURE)
                mVideoPlayer.backButton.invisible()
                mVideoPlayer.currentPlayer.isLooping = true
                mVideoPlayer.setUp("file://${videoPath1.absolutePath}", false, "")
                mVideoPlayer.startPlayLogic()
                mVideoPlayer.fullscreenButton.invisible()
                mVideoPlayer.setVideoAllCallBack(
                    //设置播放状态监听
                    object : GSYSampleCallBack() {
                        override fun onAutoComplete(url: String?, vararg objects: Any) {
                            Logger.info("video", "onAutoComplete,重复播放视频")
                            lifecycleScope.launchWhenResumed { playVideoRepeat() }
                        }
                    })
            }
        }

        else -> {
            // A value that is not a String, Collection or Map always gets the setup, with no
            // emptiness check.
            GSYVideoType.setShowType(4)
            GSYVideoType.setRenderType(GSYVideoType.TEXTURE)
            mVideoPlayer.backButton.invisible()
            mVideoPlayer.currentPlayer.isLooping = true
            mVideoPlayer.setUp("file://${videoPath1.absolutePath}", false, "")
            mVideoPlayer.startPlayLogic()
            mVideoPlayer.fullscreenButton.invisible()
            mVideoPlayer.setVideoAllCallBack(
                //设置播放状态监听
                object : GSYSampleCallBack() {
                    override fun onAutoComplete(url: String?, vararg objects: Any) {
                        Logger.info("video", "onAutoComplete,重复播放视频")
                        // As in the other branches, each auto-complete schedules another full call
                        // to playVideoRepeat.
                        lifecycleScope.launchWhenResumed { playVideoRepeat() }
                    }
                })
        }
    }


}
