/*
 * Runs a short-video recording screen: a camera preview records to an MP4 file, a video player
 * shows a looping clip, and a record button starts a countdown, then recording. Helper listeners
 * and coroutines each take this activity and reach its views and flags (isRecording,
 * isRecordingDone, isBeautyOn, videoFile) through the companion's static accessors, so they share
 * state only through this instance. initView must run before any other method, because it assigns
 * the lateinit views. Videos picked from storage go through handleVideoPath, which checks type and
 * size before handing the path to the view model, whose results come back through observeData.
 */
package com.obnotro.pure.mvvm.record

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.atech.glcamera.views.GLCameraView
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.obnotro.pure.R
import com.obnotro.pure.widgets.RecordBtn
import java.io.File
import java.util.Locale
import kotlinx.coroutines.launch
import unnamed.ActionResponse
import unnamed.Analytics
import unnamed.BaseVmActivity
import unnamed.CloseClickListener
import unnamed.CountDownCoroutine
import unnamed.CameraClickListener
import unnamed.BackClickListener
import unnamed.DialogHelper
import unnamed.FileUtils2
import unnamed.FlashClickListener
import unnamed.Logger
import unnamed.PlayVideoRepeatCoroutine
import unnamed.RecordStateObserver
import unnamed.RecordStopLambda
import unnamed.RecordViewModel
import unnamed.RecordingTimerCoroutine
import unnamed.Resource2
import unnamed.SwitchClickListener
import unnamed.ToastUtil
import unnamed.VideoRecordFileCallback
import unnamed.VideoRecordListener
import unnamed.VideoRecordRunnable
import unnamed.VideoUploadClickListener
import unnamed.ViewUtils
import unnamed.VlogInstructionsClickHandler

class VideoRecordActivity : BaseVmActivity<RecordViewModel>() {
    override fun getViewModelClass() = RecordViewModel::class.java
    override fun getLayoutId() = R.layout.activity_video_record

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, VideoRecordActivity::class.java))
        }

        @JvmStatic fun getGlCameraView(activity: VideoRecordActivity) = activity.mGlCameraView
        @JvmStatic fun getVideoPlayer(activity: VideoRecordActivity) = activity.mVideoPlayer
        @JvmStatic fun getVideoFile(activity: VideoRecordActivity) = activity.videoFile
        @JvmStatic fun setVideoFile(activity: VideoRecordActivity, file: File?) { activity.videoFile = file }
        @JvmStatic fun isRecordingOf(activity: VideoRecordActivity) = activity.isRecording
        @JvmStatic fun isRecordingDoneOf(activity: VideoRecordActivity) = activity.isRecordingDone
        @JvmStatic fun setRecordingDoneOf(activity: VideoRecordActivity, done: Boolean) { activity.isRecordingDone = done }
        @JvmStatic fun isBeautyOnOf(activity: VideoRecordActivity) = activity.isBeautyOn
        @JvmStatic fun setBeautyOnOf(activity: VideoRecordActivity, on: Boolean) { activity.isBeautyOn = on }
        @JvmStatic fun setControlsVisibleOf(activity: VideoRecordActivity, isRecording: Boolean) = activity.setControlsVisible(isRecording)
        @JvmStatic fun invokeCountDown(activity: VideoRecordActivity) = activity.countDown()
        @JvmStatic fun invokeStopRecording(activity: VideoRecordActivity) = activity.stopRecording()
        @JvmStatic fun invokeLaunchInitialLoad(activity: VideoRecordActivity) = activity.launchInitialLoad()
        @JvmStatic fun handleVideoPathOf(activity: VideoRecordActivity, filePath: String) = activity.handleVideoPath(filePath)
    }

    /**
     * Set to true at the end of startRecording and false at the start of stopRecording; onDestroy
     * checks it so a recording still running is stopped.
     */
    var isRecording = false
    internal var isRecordingDone = false
    internal var isBeautyOn = false

    internal lateinit var mGlCameraView: GLCameraView
    internal lateinit var mRecordBtn: RecordBtn
    internal lateinit var mVideoPlayer: StandardGSYVideoPlayer
    internal lateinit var mCountDownView: TextView
    internal var videoFile: File? = null

    /**
     * The parameter picks between two layouts. With true, flash and upload are GONE and the record
     * button, beauty and camera icons are VISIBLE. With false, flash and upload show, beauty and
     * camera are GONE, and the record button is INVISIBLE, which keeps its layout space.
     */
    internal fun setControlsVisible(isRecording: Boolean) {
        ViewUtils.setVisibility(findViewById(R.id.iv_flash), if (isRecording) View.GONE else View.VISIBLE)
        ViewUtils.setVisibility(findViewById(R.id.ll_upload), if (isRecording) View.GONE else View.VISIBLE)
        ViewUtils.setVisibility(mRecordBtn, if (isRecording) View.VISIBLE else View.INVISIBLE)
        ViewUtils.setVisibility(findViewById(R.id.iv_beauty), if (isRecording) View.VISIBLE else View.GONE)
        ViewUtils.setVisibility(findViewById(R.id.iv_camera), if (isRecording) View.VISIBLE else View.GONE)
    }

    internal fun countDown() {

        // The record button stays disabled for the whole countdown and is enabled again only in
        // showVideoPreview.
        ViewUtils.setVisibility(mCountDownView, View.VISIBLE)
        ViewUtils.setEnabled(mRecordBtn, false)

        viewModel.viewModelScope.launch(block = CountDownCoroutine(this))
    }

    fun showVideoPreview() {
        ViewUtils.setEnabled(mRecordBtn, true)
        ViewUtils.setVisibility(mVideoPlayer, View.GONE)
        // The player is hidden and released before the upload dialog opens with true; resetPreview
        // opens the same dialog with false.
        mVideoPlayer.release()

        setControlsVisible(true)
        DialogHelper.showUploadVideoDialog(this, true)
    }

    fun resetPreview() {
        DialogHelper.showUploadVideoDialog(this, false)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Any recording still running is stopped before the player is released.
        if (isRecording) stopRecording()
        mVideoPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        Analytics.getInstance().trackEvent("stop_the_record_on_pause")
        // Recording is not resumed; leaving the screen closes it
        finish()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        ViewUtils.setOnClickListener(findViewById<View>(R.id.iv_close), CloseClickListener(this))
        ViewUtils.setOnClickListener(findViewById<View>(R.id.ll_vlog_instructions), VlogInstructionsClickHandler(this))
        ViewUtils.setOnClickListener(findViewById<View>(R.id.iv_beauty), BackClickListener(this))
        ViewUtils.setOnClickListener(findViewById<View>(R.id.iv_camera), CameraClickListener(this))
        ViewUtils.setOnClickListener(findViewById<View>(R.id.iv_flash), FlashClickListener(this))
        ViewUtils.setOnClickListener(findViewById<View>(R.id.ll_upload), VideoUploadClickListener(this))
        // fu_base_record is also mRecordBtn, so it gets both this click listener and the record
        // listener set below.
        ViewUtils.setOnClickListener(findViewById<View>(R.id.fu_base_record), SwitchClickListener(this))

        mVideoPlayer = findViewById<StandardGSYVideoPlayer>(R.id.video_player)!!
        mCountDownView = findViewById<TextView>(R.id.countDownView)!!

        mRecordBtn = findViewById<RecordBtn>(R.id.fu_base_record)!!
        mGlCameraView = findViewById<GLCameraView>(R.id.glcamera)!!

        mRecordBtn.apply {
            setMax(12000)
            setOnRecordListener(VideoRecordListener(this@VideoRecordActivity))
        }

        mGlCameraView.apply {
            // The output file is created once, when the view is set up, so every recording made by
            // this activity instance is given the same file.
            setOuputMP4File(FileUtils2.createVideoFile(this@VideoRecordActivity))
            setRecordFinishedListener(VideoRecordFileCallback(this@VideoRecordActivity))
        }
    }

    fun stopRecording() {
        isRecording = false
        // The flag is cleared before the event is queued. startRecording queues the same runnable
        // type after setting it to true, so this flag is the only thing the shown code changes
        // between starting and stopping.
        mGlCameraView.queueEvent(VideoRecordRunnable(this))
    }

    internal fun startRecording() {
        // The timer coroutine runs in the view model's scope, so it is tied to the view model's
        // lifetime, not to this method.
        viewModel.viewModelScope.launch(block = RecordingTimerCoroutine(this))

        // The flag is not changed here. When isBeautyOn is true, beauty is turned off and the
        // plain icon is shown. When it is false, beauty is turned on at level 1f with the pressed
        // icon.
        when (isBeautyOn) {
            true -> {
                ViewUtils.setImageResource(findViewById<ImageView>(R.id.iv_beauty), R.mipmap.video_beauty)
                mGlCameraView.setBeautyEnabled(false)
            }
            false -> {
                ViewUtils.setImageResource(findViewById<ImageView>(R.id.iv_beauty), R.mipmap.video_beauty_pressed)
                mGlCameraView.setBeautyEnabled(true)
                mGlCameraView.setBeautyLevel(1f)
            }
        }

        // The controls are switched to the recording layout before isRecording becomes true and
        // the record event is queued.
        setControlsVisible(true)
        mRecordBtn.setShowProgressText(true)
        isRecording = true

        mGlCameraView.queueEvent(VideoRecordRunnable(this))
    }


    internal fun launchInitialLoad() {
        viewModel.viewModelScope.launch(block = PlayVideoRepeatCoroutine(this))
    }


    override fun observeData() {

        // Both casts need the helper classes to implement a one-argument function. At runtime only
        // the erased Function1 type is checked, not the argument type.
        observe(
            liveData = viewModel.liveData,
            success = RecordStopLambda(this) as (ActionResponse) -> Unit,
            error = RecordStateObserver(this) as (Resource2<ActionResponse>) -> Unit
        )
    }

    fun handleVideoPath(filePath: String) {
        Logger.d("video origin path=$filePath")
        // Lowercasing with a fixed English locale lets ".MP4" match. It also avoids
        // locale-specific case rules, such as Turkish dotted i.
        val extension = FileUtils2.getExtensionWithDot(filePath).lowercase(Locale.ENGLISH)
        if (TextUtils.equals(extension, ".mp4")) {
            val fileLength = FileUtils2.getFileLength(filePath)
            //是否大于20M
            if (fileLength > 20 * 1024 * 1024) {
                ToastUtil.showToast(getString(R.string.toast_please_reselect))
                return
            }
            // Only MP4 files within the size limit reach the view model. Its result comes back
            // through the liveData observed in observeData.
            viewModel.handleVideoPath(filePath)
        } else {
            ToastUtil.showToast(getString(R.string.toast_only_support_mp4))
        }
    }
}
