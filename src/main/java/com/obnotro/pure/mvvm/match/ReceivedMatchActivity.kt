/*
 * Shows a full-screen incoming match with a countdown ring, a ripple and a looping ringtone. The
 * start function launches it only when no video call, waiting, store, billing or match screen is
 * in front, and passes four string extras. initData reads those extras, starts the animations and
 * ringtone, and hands this activity to the hangup, accept and progress listeners. onDestroy
 * cancels the animations and releases the player and audio focus.
 */
package com.obnotro.pure.mvvm.match

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.obnotro.pure.R
import com.obnotro.pure.core.App
import com.obnotro.pure.mvp.video.call.agora.AgoraVideoChatActivity
import com.obnotro.pure.mvp.video.waiting.CallingWaitActivity
import com.obnotro.pure.mvvm.store.StoreActivity
import com.obnotro.pure.widgets.CircleProgressView
import com.obnotro.pure.widgets.WaveView
import unnamed.ReceivedMatchPermissionClickListener
import unnamed.BaseActivity
import unnamed.ConnectStatusHelper
import unnamed.HangupClickListener
import unnamed.ImageRequest
import unnamed.LoginManagerHolder
import unnamed.Logger
import unnamed.ProgressChangeListener
import unnamed.ScreenUtils
import unnamed.setSafeOnClickListener

class ReceivedMatchActivity : BaseActivity(), AudioManager.OnAudioFocusChangeListener {
    /**
     * startRingtone creates this and audioManager together, and releaseMediaPlayer sets both back
     * to null, so null means no player is held.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var audioManager: AudioManager? = null
    /**
     * These four fields are set from the intent extras in initData and stay empty only when intent
     * is null.
     */
    private var mHead = ""
    private var mName = ""
    private var aid = ""
    private var matchId: String = ""

    /**
     * These are assigned in initData and read again in onDestroy, which relies on initData having
     * run first.
     */
    private lateinit var mProgressView: CircleProgressView
    private lateinit var mIvRipper: WaveView
    private lateinit var mWaitJumpingBeans: ConnectStatusHelper

    companion object {
        /**
         * Let other classes read the private aid and matchId when they hold an instance.
         */
        fun getAid(activity: ReceivedMatchActivity) = activity.aid

        fun getMatchId(activity: ReceivedMatchActivity) = activity.matchId

        /**
         * Each check reads App.instance.currentActivity at call time and returns without launching
         * or reporting anything when it matches.
         */
        fun start(context: Context?, matchId: String, head: String, name: String, aid: String) {
            if (App.instance.currentActivity is AgoraVideoChatActivity) {//判断当前界面是不是视频界面，是则直接拒绝
                return
            }
            if (App.instance.currentActivity is CallingWaitActivity) {//判断当前界面是不是等待界面，是则直接拒绝
                return
            }
            if (App.instance.currentActivity is StoreActivity) {//判断当前界面是不是充值界面，是则直接拒绝
                return
            }
            // The billing screen is matched by its fully qualified class name, and the null check
            // comes first because !! would throw on a null activity.
            if (App.instance.currentActivity != null) {
                if (TextUtils.equals("com.android.billingclient.api.ProxyBillingActivity", App.instance.currentActivity!!.componentName.className)) {//判断当前界面是不是充值界面，是则直接拒绝
                    return
                }
            }
            if (App.instance.currentActivity is MatchActivity) {//判断当前是不是在匹配界面,是则直接拒绝
                return
            }

            // When context is null, nothing is launched.
            if (context != null) {
                try {
                    val intent = Intent(context, ReceivedMatchActivity::class.java)
                    intent.putExtra("head", head)
                    intent.putExtra("matchId", matchId)
                    intent.putExtra("name", name)
                    intent.putExtra("aid", aid)
                    // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context
                    // that is not itself an activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Logger.e(e)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_receive_match
    }

    /**
     * The back button cannot dismiss the screen, so it closes only through the listeners set in
     * initData.
     */
    override fun onBackPressed() {
        // 不做任何处理
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent?.let {
            // Each !! throws if its extra is missing, and start always puts all four.
            mName = it.getStringExtra("name")!!
            mHead = it.getStringExtra("head")!!
            matchId = it.getStringExtra("matchId")!!
            aid = it.getStringExtra("aid")!!
        }
        mProgressView = findViewById(R.id.progress_bar)!!
        mProgressView.setNormalColor(Color.TRANSPARENT)
        mProgressView.setProgressColor(Color.WHITE)
        // The third argument is 1000 * 8 = 8000, and the ProgressChangeListener attached below
        // watches this animation.
        mProgressView.animateProgress(100, 0, 1000 * 8)
        val tvName = findViewById<TextView>(R.id.name)!!
        val ivHead = findViewById<ImageView>(R.id.head)
        val ivHangup = findViewById<ImageView>(R.id.hangup)!!
        val ivAccept = findViewById<ImageView>(R.id.accept)!!
        val tvDesc = findViewById<TextView>(R.id.desc)!!
        mIvRipper = findViewById(R.id.ripper_view)!!
        // The dp values are converted to pixels, so the ripple grows from 30dp to 42dp.
        mIvRipper.setInitialRadius(ScreenUtils.dpToPx(30f).toFloat())
        mIvRipper.setMaxRadius(ScreenUtils.dpToPx(42f).toFloat())
        mIvRipper.start()
        tvName.text = mName
        LoginManagerHolder.getInstance().loadImage(this@ReceivedMatchActivity, ImageRequest.ImageRequestBuilder()
                .setUrl(mHead)
                .setImageView(ivHead)
                .centerCrop()
                .build())
        // onDestroy calls clearEllipsis on this helper for the description text.
        mWaitJumpingBeans = ConnectStatusHelper.builder(tvDesc).setupFromView().build()
        // Each listener gets this activity instance.
        ivHangup.setSafeOnClickListener(HangupClickListener(this))
        ivAccept.setSafeOnClickListener(ReceivedMatchPermissionClickListener(this))
        mProgressView.setOnChangeListener(ProgressChangeListener(this))
        startRingtone()
    }

    /**
     * The player and audio manager are created only when none is held, so repeated calls reuse
     * them. Playback starts only once audio focus is granted. If audioManager is null, the elvis
     * default counts as granted. Any Throwable is swallowed, so a ringtone failure never breaks
     * the screen.
     */
    fun startRingtone() {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer.create(this, R.raw.notification)
                audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            }
            mediaPlayer?.isLooping = true
            val result = audioManager?.requestAudioFocus(this@ReceivedMatchActivity,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) ?: AudioManager.AUDIOFOCUS_REQUEST_GRANTED
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                mediaPlayer?.start()
            }
        } catch (throwable: Throwable) {
        }
    }

    /**
     * Stops, resets and releases the player, then nulls it so a later startRingtone builds a new
     * one. Focus is abandoned before the manager is dropped, and every call is null-safe, so
     * calling twice is harmless.
     */
    fun releaseMediaPlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
        audioManager?.abandonAudioFocus(this@ReceivedMatchActivity)
        audioManager = null
    }

    /**
     * Focus changes are only logged; playback is not paused or lowered.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        Logger.d( "audio focus change")
    }

    /**
     * The animations and the ringtone are torn down here, after super.onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        mProgressView.cancelAnimation()
        mWaitJumpingBeans.clearEllipsis()
        mIvRipper.stop()
        releaseMediaPlayer()
    }
}
