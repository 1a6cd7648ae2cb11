/*
 * Shows a rating screen for a finished video call as an activity. start packs the call message,
 * rating config, peer name, avatar and call length into an intent, and initData reads them back to
 * fill the header and the two reason lists. initView must run before initData, because it binds
 * the lateinit views and seeds default good and bad reasons that a non-empty config list then
 * replaces. Listener classes outside this type reach its private state only through the
 * companion's static accessors, so they share the satisfied flag, both option lists and mResult.
 * Submitting logs the picked reasons to analytics and hands a CommentsData to CommentsViewModel,
 * whose result comes back through observeData.
 */
package com.obnotro.pure.mvvm.home.comments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.donkingliang.labels.LabelsView
import com.obnotro.pure.R
import com.obnotro.pure.model.CommentsData
import com.obnotro.pure.model.VideoChatMsg
import com.obnotro.pure.model.response.EvaluateConfigResponse
import com.obnotro.pure.model.response.UserInfoResponse
import java.util.Locale
import unnamed.Analytics
import unnamed.BaseVmActivity
import unnamed.CloseCommentsClick
import unnamed.CommentsViewModel
import unnamed.DismissCallback
import unnamed.ActionResponse
import unnamed.AppState
import unnamed.CommentLabelListener
import unnamed.CommentsDialogCallback
import unnamed.CommentsDialogResultHandler
import unnamed.Resource2
import unnamed.ImageRequest
import unnamed.LoginManagerHolder
import unnamed.SatisfiedClickAction
import unnamed.ScreenUtils
import unnamed.UnsatisfiedClickAction
import unnamed.UpdateClickAction
import unnamed.ViewUtils

/**
 * As a DismissCallback, a dismiss finishes the whole activity rather than closing a window inside
 * it.
 */
class CommentsDialog : BaseVmActivity<CommentsViewModel>(), DismissCallback {
    /**
     * Set only when the extra really is a VideoChatMsg. Its cid becomes the id of the submitted
     * rating, so a missing message sends a null cid.
     */
    private var videoChatMsg: VideoChatMsg? = null
    /**
     * Null when the extra is missing or of another type. In that case the default reasons stay in
     * place and the reward text is formatted with a null argument.
     */
    private var evaluateConfig: EvaluateConfigResponse? = null
    private lateinit var mLabelsView: LabelsView
    private lateinit var mSatisfiedView: TextView
    private lateinit var mUnSatisfiedView: TextView
    /**
     * Reasons for a satisfied rating. initView seeds five defaults, and initData swaps them for
     * the config list only when that list is non-empty.
     */
    private val goodOptions = mutableListOf<String>()
    /**
     * Reasons for an unsatisfied rating, following the same rule as goodOptions but with four
     * defaults.
     */
    private val badOptions = mutableListOf<String>()
    /**
     * Set true at the end of initView and changed later through setInitialized. submit reads it as
     * the score: true gives 1 and false gives 0, so a rating sent before any false is written
     * counts as satisfied.
     */
    private var initialized = false
    private lateinit var mCallingTimeTv: TextView
    private lateinit var mUserImg: ImageView
    private lateinit var mUserNickname: TextView
    private lateinit var mUpdateBtn: TextView

    companion object {
        /** The members the dialog's click and label listeners reach. */
        @JvmStatic fun getInitialized(dialog: CommentsDialog) = dialog.initialized
        @JvmStatic fun setInitialized(dialog: CommentsDialog, satisfied: Boolean) { dialog.initialized = satisfied }
        /**
         * Returns the live list, not a copy, so a listener's edits change what the dialog itself
         * holds.
         */
        @JvmStatic fun getGoodOptions(dialog: CommentsDialog): MutableList<String> = dialog.goodOptions
        @JvmStatic fun getBadOptions(dialog: CommentsDialog): MutableList<String> = dialog.badOptions
        /**
         * Also the live list, and it is the one submit sends, so reasons a listener adds here are
         * what reaches the server and analytics.
         */
        @JvmStatic fun getResult(dialog: CommentsDialog): MutableList<String> = dialog.mResult
        @JvmStatic fun getUpdateBtn(dialog: CommentsDialog): TextView = dialog.mUpdateBtn
        @JvmStatic fun getSatisfiedView(dialog: CommentsDialog): TextView = dialog.mSatisfiedView
        @JvmStatic fun getUnSatisfiedView(dialog: CommentsDialog): TextView = dialog.mUnSatisfiedView
        @JvmStatic fun getLabelsView(dialog: CommentsDialog): LabelsView = dialog.mLabelsView
        @JvmStatic fun applyCompoundDrawables(dialog: CommentsDialog, good: Int, bad: Int) = dialog.applyCompoundDrawables(good, bad)
        @JvmStatic fun submit(dialog: CommentsDialog) = dialog.submit()
        @JvmStatic fun getVideoChatMsg(dialog: CommentsDialog) = dialog.videoChatMsg
        /**
         * The extra keys used here must match the ones initData reads. callingTime is split there
         * into hours, minutes and seconds.
         */
        fun start(
            context: Activity?,
            vChatMsg: VideoChatMsg?,
            evaluateConfig: EvaluateConfigResponse?,
            userInfoResponse: UserInfoResponse,
            callingTime: Int
        ) {
            // A null context ends the call silently, and no screen opens.
            context ?: return
            val intent = Intent(context, CommentsDialog::class.java).apply {
                putExtra("vChatMsg", vChatMsg)
                putExtra("evaluateConfig", evaluateConfig)
                putExtra("name", userInfoResponse.name)
                putExtra("head", userInfoResponse.head)
                putExtra("callingTime", callingTime)
            }
            context?.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_comments

    override fun onDismiss() {
        finish()
    }

    /**
     * 存储评论理由
     */
    private val mResult = mutableListOf<String>()

    /**
     * 提交评论理由
     */
    /**
     * Sends the rating of the call: satisfied (score 1) or not (0), with the picked reasons.
     */
    private fun submit() {
        // The analytics event is dispatched before updateComments is called, so it is logged
        // whatever the update's outcome.
        submitReasons()
        viewModel.updateComments(CommentsData().apply {
            cid = videoChatMsg?.cid
            score = if (initialized) 1 else 0
            // ArrayList copies mResult, so later selection changes don't alter the data already
            // handed to the view model.
            options = ArrayList(mResult)
        })
    }

    /**
     * Turns the reasons into indexed keys. For example, ["quick", "clear"] becomes reason_0=quick
     * and reason_1=clear. With no reasons, the event is still sent with an empty map.
     */
    private fun submitReasons() {
        val map = HashMap<String, String>()
        for (i in 0 until mResult.size) {
            map["reason_$i"] = mResult[i]
        }
        Analytics.getInstance().dispatchEvent("vchatscore_rate_us_click", map)
    }

    /**
     * Writes into the views bound in initView, so running it first would throw on the
     * uninitialized lateinit fields. With no intent it returns before setLabels runs.
     */
    override fun initData(savedInstanceState: Bundle?) {
        var intent = intent ?: return
        when(intent) {
            is CharSequence -> {
                if (intent.isEmpty()) return
                if (intent.getSerializableExtra("vChatMsg") is VideoChatMsg) {
                    videoChatMsg = intent.getSerializableExtra("vChatMsg") as VideoChatMsg
                }
                if (intent.getSerializableExtra("evaluateConfig") is EvaluateConfigResponse) {
                    evaluateConfig = intent.getSerializableExtra("evaluateConfig") as EvaluateConfigResponse
                }
                val name = intent.getStringExtra("name")
                val img = intent.getStringExtra("head")
                val callingTime = intent.getIntExtra("callingTime", 0)
                val totalSecond = callingTime % 60
                val temp = callingTime / 60
                val totalMinute = temp % 60
                val totalHour = temp / 60
                val timeStr = String.format(Locale.US, getString(R.string.video_call_time), totalHour, totalMinute, totalSecond)
                ViewUtils.setText(mCallingTimeTv, timeStr)
                ViewUtils.setText(mUserNickname, name)
                LoginManagerHolder.getInstance().loadImage(this, ImageRequest.ImageRequestBuilder().apply {
                    setUrl(img)
                    centerCrop()
                    setFallbackResId(AppState.INSTANCE.getGenderIconRes(2))
                    setImageView(mUserImg)
                }.build())

                ViewUtils.setText(mUpdateBtn, getString(R.string.update_free_key, evaluateConfig?.evaluateReward))
                evaluateConfig?.good?.let {
                    if (it.isNotEmpty()) {
                        goodOptions.clear()
                        goodOptions.addAll(it)
                    }
                }
                evaluateConfig?.bad?.let {
                    if (it.isNotEmpty()) {
                        badOptions.clear()
                        badOptions.addAll(it)
                    }
                }
            }
            is Collection<*> -> {
                if (intent.isEmpty()) return
                if (intent.getSerializableExtra("vChatMsg") is VideoChatMsg) {
                    videoChatMsg = intent.getSerializableExtra("vChatMsg") as VideoChatMsg
                }
                if (intent.getSerializableExtra("evaluateConfig") is EvaluateConfigResponse) {
                    evaluateConfig = intent.getSerializableExtra("evaluateConfig") as EvaluateConfigResponse
                }
                val name = intent.getStringExtra("name")
                val img = intent.getStringExtra("head")
                val callingTime = intent.getIntExtra("callingTime", 0)
                val totalSecond = callingTime % 60
                val temp = callingTime / 60
                val totalMinute = temp % 60
                val totalHour = temp / 60
                val timeStr = String.format(Locale.US, getString(R.string.video_call_time), totalHour, totalMinute, totalSecond)
                ViewUtils.setText(mCallingTimeTv, timeStr)
                ViewUtils.setText(mUserNickname, name)
                LoginManagerHolder.getInstance().loadImage(this, ImageRequest.ImageRequestBuilder().apply {
                    setUrl(img)
                    centerCrop()
                    setFallbackResId(AppState.INSTANCE.getGenderIconRes(2))
                    setImageView(mUserImg)
                }.build())

                ViewUtils.setText(mUpdateBtn, getString(R.string.update_free_key, evaluateConfig?.evaluateReward))
                evaluateConfig?.good?.let {
                    if (it.isNotEmpty()) {
                        goodOptions.clear()
                        goodOptions.addAll(it)
                    }
                }
                evaluateConfig?.bad?.let {
                    if (it.isNotEmpty()) {
                        badOptions.clear()
                        badOptions.addAll(it)
                    }
                }
            }
            is Map<*, *> -> {
                if (intent.isEmpty()) return
                if (intent.getSerializableExtra("vChatMsg") is VideoChatMsg) {
                    videoChatMsg = intent.getSerializableExtra("vChatMsg") as VideoChatMsg
                }
                if (intent.getSerializableExtra("evaluateConfig") is EvaluateConfigResponse) {
                    evaluateConfig = intent.getSerializableExtra("evaluateConfig") as EvaluateConfigResponse
                }
                val name = intent.getStringExtra("name")
                val img = intent.getStringExtra("head")
                val callingTime = intent.getIntExtra("callingTime", 0)
                val totalSecond = callingTime % 60
                val temp = callingTime / 60
                val totalMinute = temp % 60
                val totalHour = temp / 60
                val timeStr = String.format(Locale.US, getString(R.string.video_call_time), totalHour, totalMinute, totalSecond)
                ViewUtils.setText(mCallingTimeTv, timeStr)
                ViewUtils.setText(mUserNickname, name)
                LoginManagerHolder.getInstance().loadImage(this, ImageRequest.ImageRequestBuilder().apply {
                    setUrl(img)
                    centerCrop()
                    setFallbackResId(AppState.INSTANCE.getGenderIconRes(2))
                    setImageView(mUserImg)
                }.build())

                ViewUtils.setText(mUpdateBtn, getString(R.string.update_free_key, evaluateConfig?.evaluateReward))
                evaluateConfig?.good?.let {
                    if (it.isNotEmpty()) {
                        goodOptions.clear()
                        goodOptions.addAll(it)
                    }
                }
                evaluateConfig?.bad?.let {
                    if (it.isNotEmpty()) {
                        badOptions.clear()
                        badOptions.addAll(it)
                    }
                }
            }
            else -> {
                // The is-checks leave the field null when an extra is absent or of another type,
                // instead of failing a cast.
                if (intent.getSerializableExtra("vChatMsg") is VideoChatMsg) {
                    videoChatMsg = intent.getSerializableExtra("vChatMsg") as VideoChatMsg
                }
                if (intent.getSerializableExtra("evaluateConfig") is EvaluateConfigResponse) {
                    evaluateConfig = intent.getSerializableExtra("evaluateConfig") as EvaluateConfigResponse
                }
                val name = intent.getStringExtra("name")
                val img = intent.getStringExtra("head")
                // A missing extra reads as 0, so all three parts show zero.
                val callingTime = intent.getIntExtra("callingTime", 0)
                // Worked example: 3725 gives 3725 % 60 = 5 seconds, then 3725 / 60 = 62, 62 % 60 =
                // 2 minutes and 62 / 60 = 1 hour. Hours are not capped, so 90000 gives 25.
                val totalSecond = callingTime % 60
                val temp = callingTime / 60
                val totalMinute = temp % 60
                val totalHour = temp / 60
                // Locale.US keeps the digits in ASCII whatever the device language is. The three
                // values fill the format in hour, minute, second order.
                val timeStr = String.format(Locale.US, getString(R.string.video_call_time), totalHour, totalMinute, totalSecond)
                ViewUtils.setText(mCallingTimeTv, timeStr)
                ViewUtils.setText(mUserNickname, name)
                // Loads the head URL into mUserImg, center-cropped, with the resource from
                // getGenderIconRes set as the fallback.
                LoginManagerHolder.getInstance().loadImage(this, ImageRequest.ImageRequestBuilder().apply {
                    setUrl(img)
                    centerCrop()
                    setFallbackResId(AppState.INSTANCE.getGenderIconRes(2))
                    setImageView(mUserImg)
                }.build())

                // Formats the button label with the config's reward value, which is null when no
                // config arrived.
                ViewUtils.setText(mUpdateBtn, getString(R.string.update_free_key, evaluateConfig?.evaluateReward))
                // A null or empty config list keeps the defaults. A non-empty one replaces them
                // completely rather than being appended to them.
                evaluateConfig?.good?.let {
                    if (it.isNotEmpty()) {
                        goodOptions.clear()
                        goodOptions.addAll(it)
                    }
                }
                evaluateConfig?.bad?.let {
                    if (it.isNotEmpty()) {
                        badOptions.clear()
                        badOptions.addAll(it)
                    }
                }
            }
        }

        // The label view starts with the satisfied reasons, matching the true flag that initView
        // leaves for the score.
        mLabelsView.setLabels(goodOptions)
    }

    /**
     * Seeds the default reasons and binds every view and listener. Each !! throws at once if the
     * layout lacks one of these ids.
     */
    override fun initView() {
        // Fires each time initView runs, not once per rating.
        Analytics.getInstance().trackEvent("comment_dialog_show")
        goodOptions.add(getString(R.string.comments_good_1))
        goodOptions.add(getString(R.string.comments_good_2))
        goodOptions.add(getString(R.string.comments_good_3))
        goodOptions.add(getString(R.string.comments_good_4))
        goodOptions.add(getString(R.string.comments_good_5))

        badOptions.add(getString(R.string.comments_bad_1))
        badOptions.add(getString(R.string.comments_bad_2))
        badOptions.add(getString(R.string.comments_bad_3))
        badOptions.add(getString(R.string.comments_bad_4))

        // Each listener receives this dialog and works on it through the companion accessors, so
        // those accessors must stay in step with the fields they expose.
        ViewUtils.setOnClickListener(findViewById(R.id.iv_dismiss), CloseCommentsClick(this))
        mUpdateBtn = findViewById<TextView>(R.id.btn_dialog_comments_rateus)!!
        ViewUtils.setOnClickListener(mUpdateBtn, UpdateClickAction(this))
        mUserImg = findViewById<ImageView>(R.id.userImg)!!
        mUserNickname = findViewById<TextView>(R.id.userNickname)!!
        mCallingTimeTv = findViewById<TextView>(R.id.callingTime)!!
        mSatisfiedView = findViewById<TextView>(R.id.satisfied)!!
        ViewUtils.setOnClickListener(mSatisfiedView, SatisfiedClickAction(this))
        mUnSatisfiedView = findViewById<TextView>(R.id.unsatisfied)!!
        ViewUtils.setOnClickListener(mUnSatisfiedView, UnsatisfiedClickAction(this))
        mLabelsView = findViewById<LabelsView>(R.id.labels)!!
        mLabelsView.setOnLabelSelectChangeListener(CommentLabelListener(this))
        // Set last, after every view is bound, so the score starts at 1.
        initialized = true
    }

    override fun getViewModelClass(): Class<CommentsViewModel> {
        return CommentsViewModel::class.java
    }

    /**
     * Receives the results of updateComments. The result handler and the callback are cast to
     * function types to fit observe's parameters.
     */
    override fun observeData() {
        observe(viewModel.liveData, CommentsDialogResultHandler(this) as (ActionResponse) -> Unit, CommentsDialogCallback(this) as (Resource2<ActionResponse>) -> Unit)
    }

    /**
     * Puts the given icons above the satisfied and unsatisfied texts. setCompoundDrawables draws
     * nothing without bounds, so each drawable's bounds are first set to its minimum size. An id
     * that yields no drawable leaves that view unchanged.
     */
    private fun applyCompoundDrawables(good: Int, bad: Int) {
        var drawable = ContextCompat.getDrawable(this, good)
        drawable?.let {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
            // Converts 10dp to pixels for the gap between the icon and the text.
            mSatisfiedView.compoundDrawablePadding = ScreenUtils.dpToPx(10f)
            mSatisfiedView.setCompoundDrawables(null, it, null, null)
        }
        drawable = ContextCompat.getDrawable(this, bad)
        drawable?.let {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
            mUnSatisfiedView.compoundDrawablePadding = ScreenUtils.dpToPx(10f)
            mUnSatisfiedView.setCompoundDrawables(null, it, null, null)
        }
    }
}
