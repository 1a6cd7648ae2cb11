/*
 * Acts as the process-wide Application. onCreate stores the singleton and initializes the context,
 * SDKs, IM and API host, and the main-process setup registers this object on EventBus and installs
 * activity lifecycle callbacks. From then on, the EventBus subscribers turn scene changes and
 * chat, gift, comment, review and message events into IM commands, system notifications, top
 * popups or dialogs hosted on currentActivity. The foreground state, updated through
 * onAppForegroundChanged, decides between in-app popups and system notifications, and it drives
 * the freeze timer, the IM heartbeat and page tracking. Popup dismiss timers live in disposables
 * and remove themselves when they end.
 */
package com.obnotro.pure.core

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.hadcn.keyboard.ChatKeyboardView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tencent.mars.xlog.Log
import com.obnotro.pure.aop.login.LoginManager
import com.obnotro.pure.http.dns.IPModel
import com.obnotro.pure.model.ReviewEvent
import com.obnotro.pure.mvp.video.call.agora.AgoraVideoChatActivity
import com.obnotro.pure.mvp.video.waiting.CallingWaitActivity
import com.obnotro.pure.mvvm.home.UserHomePageActivity
import com.obnotro.pure.mvvm.home.comments.CommentsDialog
import com.obnotro.pure.mvvm.main.MainActivity
import com.obnotro.pure.mvvm.record.VideoRecordActivity
import com.obnotro.pure.mvvm.report.ReviewDialogActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.obnotro.pure.R
import unnamed.Analytics
import unnamed.AnalyticsLifecycle
import unnamed.ApiHost
import unnamed.AppActivityCallbacks
import unnamed.AppConfig
import unnamed.AppContext
import unnamed.AppContextInitializer
import unnamed.AppEventsTracker
import unnamed.AppEventType
import unnamed.AppFreezeConsumer
import unnamed.AppInitializer
import unnamed.AppState
import unnamed.AsyncTaskThreadFactory
import unnamed.Configurator
import unnamed.DateFormatter
import unnamed.DialogCancelAction
import unnamed.DialogHelper
import unnamed.DrawableUtils
import unnamed.ImManager
import com.bumptech.glide.Glide
import unnamed.ImageRequest
import unnamed.LocaleUtils
import unnamed.Logger
import unnamed.LoginManagerHolder
import unnamed.MessageEvent
import unnamed.ChatMessageEvent
import com.google.firebase.FirebaseApp
import unnamed.PageTracker
import unnamed.PopupClickListener
import unnamed.PopupDismisser
import unnamed.PopupDismissConsumer
import unnamed.ProcessUtils2
import unnamed.RankDetailClickListener
import unnamed.RankDetailData
import unnamed.ReceiveGiftPushItem
import unnamed.PushNotifier
import unnamed.MessageType
import unnamed.RxErrorHandler
import io.reactivex.plugins.RxJavaPlugins
import unnamed.RxTimer
import unnamed.SceneEvent
import unnamed.ShareAppAction
import unnamed.ViewUtils

/**
 * App global instance ,handle activity(scenes) Lifecycle callback ,notice,Im live status and so =.=
 */
class App : Application() {

    /**
     * Holds the five-second dismiss timers of the notice popups; each timer deletes itself from
     * here in doFinally, so the container only keeps timers that are still pending.
     */
    private val disposables = CompositeDisposable()

    /**
     * Host for every dialog and popup that the event handlers show; most handlers return early
     * when it is null, and reportSceneStatus and onReviewEvent branch on its type.
     */
    var currentActivity: AppCompatActivity? = null

    var activityCount: Int = 0
    /**
     * Handle of the freeze timer started on each background-to-foreground switch; it is disposed
     * when the app goes back to the background.
     */
    private var subscription: Disposable? = null

    /**
     * Set to true again every time the app returns to the foreground; only App can assign it, and
     * its value is logged on each foreground change.
     */
    var isLockedState : Boolean = true
        private set

    /**
     * Whether the app is in foreground or not
     */
    private var isForeground : Boolean = false

    /**
     * Runs in every process of the app; initSdks returns early outside the main process, while the
     * ImManager init and the base-URL choice run everywhere.
     */
    override fun onCreate() {
        super.onCreate()
        // Assigned first because the next call reads instance.applicationContext, and reading the
        // lateinit before assignment would throw.
        instance = this

        // app context init
        AppContextInitializer.INSTANCE.init(instance.applicationContext)

        IPModel.enabled = false
        initSdks()

        ImManager.getInstance().init(this)

        // The API host is chosen once per process from AppConfig.DEBUG: the test host in debug
        // builds, the production host otherwise.
        if (AppConfig.DEBUG) {
            ApiHost.setBaseUrl("https://api-test.streamapp.example")
        } else {
            ApiHost.setBaseUrl("https://api.streamapp.example")
        }
    }

    fun initSdks() {
        // Everything below runs only in the main process, so the EventBus subscribers and
        // lifecycle callbacks never fire in other processes; onTerminate repeats the same check
        // before unregistering.
        if (!ProcessUtils2.isMainProcess(this)) return
        EventBus.getDefault().register(this)

        LocaleUtils.init()

        // x-Log
        initLogger()

        FirebaseApp.initializeApp(this)
        // Both listeners are added after FirebaseApp is initialized, and initThreadPool, which
        // also enables Crashlytics, runs after them.
        Analytics.getInstance().addListener(AnalyticsLifecycle(this))
        Analytics.getInstance().addListener(AppEventsTracker(this))
        initThreadPool()

        // The returned instance is discarded; only the side effect of the call is used.
        LoginManager.getInstance()

        initModule()

        //keyboard init
        if (!ChatKeyboardView.hasKeyboard(this)) {
            // The chat keyboard is initialized only once, because hasKeyboard guards against a
            // second init; an empty list is passed in.
            ChatKeyboardView.init(this, true, ArrayList())
        }

        // Registered after all of the SDK setup above.
        registerActivityLifecycleCallbacks(AppActivityCallbacks(this))
    }

    /**
     * firebase开启Crashlytics
     */
    fun enableCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    fun initThreadPool() {
        val cpuNumber = Runtime.getRuntime().availableProcessors()
        // Core size is the CPU count minus one, clamped to 2..4, and the maximum is twice the CPU
        // count plus one: with 8 CPUs, core = max(2, min(7, 4)) = 4 and max = 17; with 2 CPUs,
        // core = max(2, min(1, 4)) = 2 and max = 5.
        val corePoolSize = Math.max(2, Math.min(cpuNumber - 1, 4))
        val maxPoolSize = cpuNumber * 2 + 1
        val keepAliveTime = 30
        // Threads beyond the core count are only created once these 128 queue slots are full,
        // since ThreadPoolExecutor queues work before growing past corePoolSize.
        val workQueue = LinkedBlockingQueue<Runnable>(128)
        val threadFactory = AsyncTaskThreadFactory()
        // When the queue is full and all maxPoolSize threads are busy, the oldest queued task is
        // dropped and the new one is retried, instead of an exception being thrown.
        val handler = ThreadPoolExecutor.DiscardOldestPolicy()
        val executor = ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime.toLong(), TimeUnit.SECONDS, workQueue, threadFactory, handler)
        // Core threads also end after 30 seconds idle, so an idle app keeps no pool threads.
        executor.allowCoreThreadTimeOut(true)
        // The executor, logging on and debug mode off are handed to AppContext before its init
        // call below.
        AppContext.setExecutor(executor)
        AppContext.setLogEnabled(true)
        Configurator.init(this)

        AppContext.setDebugMode(false)


        AppContext.init(AppEventType.APP_EVENTS)

        // Crashlytics collection is switched on here, after AppContext init, on every main-process
        // start.
        enableCrashlytics()
    }

    /**
     * Installs RxErrorHandler as the global RxJava error handler, so Rx errors that no subscriber
     * can take go to it instead of the default handler.
     */
    fun initModule() {
        // global Rx error handler
        RxJavaPlugins.setErrorHandler(RxErrorHandler)
    }

    /**
     * Configures the file logger: console output off, files prefixed with the app name,
     * compression on, encryption off, and the level, appender mode and maximum file size passed as
     * given. build() must run before the first Logger call, which writes the system info.
     */
    fun initLogger() {
        val logger = Logger.builder(this)
        logger.setConsoleLogEnabled(false)
        logger.setNamePrefix(getString(R.string.app_name))
        logger.setLogLevel(2)
        logger.setAppenderMode(0)
        logger.setCompressEnabled(true)
        logger.setMaxFileSize(40960L)
        logger.setEncryptEnabled(false)
        logger.build()
        Logger.d(Log.getSysInfo())
    }

    /**
     * With on, and only for a logged-in user, UserHomePageActivity maps to page 2,
     * VideoRecordActivity to 3 and any other non-main activity (null included) to 0, while
     * MainActivity leaves the page unchanged; with off the page is always set to -1.
     */
    fun reportSceneStatus(on: Boolean) {
        if (on) {
            if (AppState.INSTANCE.isLoggedIn()) {
                when (currentActivity) {
                    !is MainActivity -> when (currentActivity) {
                        is UserHomePageActivity -> PageTracker.setPage(2)
                        is VideoRecordActivity -> PageTracker.setPage(3)
                        else -> PageTracker.setPage(0)
                    }
                }
            }

        } else {
            PageTracker.setPage(-1)
        }
    }

    /**
     * Forwards the trim level to Glide so its memory caches shrink with the system's pressure.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Glide.get(this).trimMemory(level)
    }

    /**
     * Clears Glide's memory cache entirely.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).clearMemory()
    }

    override fun onTerminate() {
        super.onTerminate()
        // Uses the same main-process check as initSdks, so unregister only runs where register
        // ran.
        if (!ProcessUtils2.isMainProcess(this)) return
        EventBus.getDefault().unregister(this)
    }

    /**
     * Shows the offline notice on the current activity, or nothing if there is none; OK runs
     * AppInitializer with the dialog, and the negative button has no handler of its own.
     */
    fun showNotice() {
        val activity = currentActivity ?: return
        val target: Any = activity
        if (target is String && target.isEmpty()) return
        if (target is Collection<*> && target.isEmpty()) return
        if (target is Map<*, *> && target.isEmpty()) return
        val dialog = MaterialDialog(activity)
        dialog.title(res = R.string.notice)
        dialog.message(res = R.string.notice_offline)
        dialog.positiveButton(res = android.R.string.ok, click = AppInitializer(this) as (MaterialDialog) -> Unit)
        dialog.negativeButton(res = R.string.compact_area_go)
        dialog.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SceneEvent) {
        // Logs the old and new scene ids, then sends both to the IM layer before storing the new
        // one; storing first would make getMatchState return the new id, and the command would
        // lose the previous scene.
        Logger.d("SceneChange", String.format(Locale.ENGLISH, "scene receive %d => %d", AppState.INSTANCE.getMatchState(), event.sceneId))
        ImManager.getInstance().sendCommand(AppState.INSTANCE.getMatchState(), event.sceneId)
        AppState.INSTANCE.setMatchState(event.sceneId)
    }

    /**
     * Called when the app moves between foreground and background
     */
    public fun onAppForegroundChanged(foreground: Boolean) {
        Logger.info("VideoChat", "onAppForeground= $isForeground->$foreground,isLockStatus=$isLockedState")
        // Only real transitions act: background to foreground relocks and starts the freeze timer,
        // foreground to background disposes it, and a repeated call with the same value touches
        // neither. isForeground starts false, so the first call with true counts as a switch.
        if (!isForeground && foreground) {
            isLockedState = true
            // The delay length comes from AppState.INSTANCE.getFreezeTime(). When it fires,
            // AppFreezeConsumer gets this App.
            subscription = RxTimer.delay(AppState.INSTANCE.getFreezeTime().toLong()).subscribe(AppFreezeConsumer(this))
        } else if (isForeground && !foreground) {
            disposeSubscription()
        }
        // Updated before the heartbeat and the background block below, which both read the new
        // value.
        isForeground = foreground

        if (AppState.INSTANCE.isLoggedIn()) {
            // For a logged-in user the heartbeat argument is 0 in the foreground and -1 in the
            // background.
            ImManager.getInstance().setHeartbeat(if (isForeground) 0 else -1)
        }

        // Any call with false sets the tracked page to -1 and writes out the buffered logs.
        if (!isForeground) {
            reportSceneStatus(false)

            // flush and persist logs
            Logger.flush()
        }
    }

    /**
     * Disposes the freeze timer if it is still running and clears the reference; with no timer it
     * does nothing.
     */
    fun disposeSubscription() {
        subscription?.let {
            if (!it.isDisposed) {
                it.dispose()
                subscription = null
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveSystemMsgEvent(event: ChatMessageEvent) {
        // In the background a user's chat message (enabled marks a system one) becomes a system
        // notification whose tap opens the chat.
        if (!isForeground && !event.message.enabled) PushNotifier.showMessageNotification(this, event.message, 1002)
        // Only enabled messages with a host activity go on to in-app handling; types other than
        // VIP and THANKS_MSG are ignored here.
        if (!event.message.enabled || currentActivity == null) {
            return
        }
        when {
            // The badge animation is shown with the new level before UserInfo stores it.
            event.message.type == MessageType.Type.VIP.getValue() -> {
                // 会员变更
                DialogHelper.showVipBadgeAnimation(currentActivity!!, event.message.vipLevel)
                UserInfo.INSTANCE.setVipLevel(event.message.vipLevel)
            }
            event.message.type == MessageType.Type.THANKS_MSG.getValue() -> {
                // show notice
                val noticeView = LayoutInflater.from(currentActivity).inflate(R.layout.layout_notice, null)
                val txtNotice = noticeView.findViewById<TextView>(R.id.title)
                val image = noticeView.findViewById<ImageView>(R.id.icon)
                val txtMsg = noticeView.findViewById<TextView>(R.id.msg)
                val txtDate = noticeView.findViewById<TextView>(R.id.indicator)

                ViewUtils.setText(txtNotice, event.message.name)
                ViewUtils.setText(txtMsg, event.message.msg)
                ViewUtils.setText(txtDate, DateFormatter.formatHourMinute(event.message.timestamp.toLong()))
                LoginManagerHolder.getInstance().loadImage(this, ImageRequest.ImageRequestBuilder().setUrl(event.message.head).centerCrop().setImageView(image).build())

                val popupWindow = DialogHelper.createFullWidthPopup(noticeView)
                // The whole notice view is tappable; PopupClickListener gets this App and the
                // popup.
                ViewUtils.setOnClickListener(noticeView, PopupClickListener(this,popupWindow))
                // The timer that closes the popup after 5 seconds is kept in disposables. This
                // timer removes itself from the container once it finishes.
                lateinit var dismissTimer: Disposable
                // dismissTimer is lateinit because the doFinally lambda refers to it before it is
                // assigned; the lambda only runs when the timer ends or is disposed, which comes
                // after the assignment. delete removes the timer from disposables without
                // disposing it again.
                dismissTimer = RxTimer.delay(5_000L).doFinally { disposables.delete(dismissTimer) }.subscribe(PopupDismisser<Long>(popupWindow))
                disposables.add(dismissTimer)
            }
        }
    }

    /**
     * 评论点击事件
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentEvent(event: RankDetailData) {

        // Opens the comments dialog only when the event carries a message with a non-empty cid;
        // otherwise the event is ignored.
        if (event.message != null && !TextUtils.isEmpty(event.message.cid)) {
            CommentsDialog.start(currentActivity, event.message, event.evaluateConfig,event.userInfo,event.index)
        }

    }

    /**
     * reviews
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReviewEvent(reviewEvent: ReviewEvent) {
        // No review dialog opens during a video call, while waiting for a call, or when the review
        // screen is already in front, and in those cases nothing is tracked either.
        when (currentActivity) {
            is AgoraVideoChatActivity, is CallingWaitActivity, is ReviewDialogActivity -> {
                return
            }
            else -> Analytics.getInstance().trackEvent("click_bad_review_notice") // 举报入口点击
        }
        // Opened on the current activity with the evaluation type, level, name and aid from the
        // event.
        ReviewDialogActivity.Companion.start(currentActivity, reviewEvent.getEvaluate_type(), reviewEvent.getLevel(), reviewEvent.getName(), reviewEvent.getAid())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveGiftMessage(event: ReceiveGiftPushItem) {
        // Events with toAll set become the gift notice; all others become the message notice.
        if (event.model.toAll) {
            showGiftNotice(event)
        } else {
            showMessageNotice(event)
        }
    }

    /**
     * Acts only on status 0. In the foreground it shows a top popup unless the sender is the
     * current user, and a tap goes to RankDetailClickListener with the event. In the background it
     * posts a system notification instead, for any sender.
     */
    fun showMessageNotice(event: ReceiveGiftPushItem) {
        if (event.status == 0)
            if (isForeground) {
                if (TextUtils.equals(AppState.INSTANCE.getCurrentUid(), event.model.sendId))
                    return
                val noticeView = LayoutInflater.from(currentActivity).inflate(R.layout.layout_notice, null)
                val txtNotice = noticeView.findViewById<TextView>(R.id.title)
                val image = noticeView.findViewById<ImageView>(R.id.icon)
                val content = noticeView.findViewById<TextView>(R.id.msg)
                DrawableUtils.setRtlAwareDrawableDefault(content, R.drawable.msg_conversation)
                val txtDate = noticeView.findViewById<TextView>(R.id.indicator)

                ViewUtils.setText(txtNotice, event.model.sendName)
                ViewUtils.setText(content, getString(R.string.msg))
                ViewUtils.setText(txtDate, DateFormatter.formatHourMinute(event.model.timestamp))
                LoginManagerHolder.getInstance().loadImage(this, ImageRequest.ImageRequestBuilder().setUrl(event.model.head).centerCrop().setImageView(image).build())
                val popupWindow = DialogHelper.createFullWidthPopup(noticeView)
                ViewUtils.setOnClickListener(noticeView, RankDetailClickListener(this,popupWindow,event))
                lateinit var dismissTimer: Disposable
                // Uses the same self-removing five-second dismiss timer as the chat notice, here
                // with PopupDismissConsumer.
                dismissTimer = RxTimer.delay(5_000L).doFinally { disposables.delete(dismissTimer) }.subscribe(PopupDismissConsumer<Long>(popupWindow))
                disposables.add(dismissTimer)
            } else {
                if (TextUtils.isEmpty(event.model.sendName)) {
                    // An empty sender name is replaced with the app name before the notification;
                    // this changes the event's model in place.
                    event.model.sendName = getString(R.string.app_name)
                }
                PushNotifier.showGiftNotification(this, event.model, 1010)
            }
    }

    fun showGiftNotice(event: ReceiveGiftPushItem) {
        // Shown only in the foreground, so in the background a gift broadcast shows nothing.
        // Unlike the message notice, the popup is built here: focusable, full width and anchored
        // at the top of the activity's content view.
        if (isForeground) {
            val noticeView = LayoutInflater.from(currentActivity).inflate(R.layout.layout_notice, null)
            val txtNotice = noticeView.findViewById<TextView>(R.id.title)
            val image = noticeView.findViewById<ImageView>(R.id.icon)
            val content = noticeView.findViewById<TextView>(R.id.msg)
            DrawableUtils.setRtlAwareDrawableDefault(content, R.drawable.msg_conversation)
            val txtDate = noticeView.findViewById<TextView>(R.id.indicator)

            ViewUtils.setText(txtNotice, getString(R.string.title_gift_received))
            ViewUtils.setText(content, getString(R.string.msg_gift_received, event.model.sendName, event.model.receiveName))
            ViewUtils.setText(txtDate, DateFormatter.formatHourMinute(event.model.timestamp))
            LoginManagerHolder.getInstance().loadImage(this, ImageRequest.ImageRequestBuilder().setUrl(event.model.head).centerCrop().setImageView(image).build())

            // noticeView was inflated from currentActivity, so its context is that activity, and
            // the cast below finds its content view.
            val mpopupWindow = PopupWindow(noticeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            // to top，popup animation
            mpopupWindow.animationStyle = R.style.top_in_out
            // top of all views
            mpopupWindow.showAtLocation((noticeView.context as Activity).findViewById<ViewGroup>(android.R.id.content), Gravity.TOP, 0, 0)
            // Closed after five seconds by PopupDismisser, and the timer removes itself from
            // disposables.
            lateinit var dismissTimer: Disposable
            dismissTimer = RxTimer.delay(5_000L).doFinally { disposables.delete(dismissTimer) }.subscribe(PopupDismisser<Long>(mpopupWindow))
            disposables.add(dismissTimer)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // Shows a share-app dialog on the current activity, or returns if there is none; each
        // branch builds the same dialog, with share running ShareAppAction and cancel running
        // DialogCancelAction.
        val activity = currentActivity ?: return
        val dlg: MaterialDialog
        when (val target: Any = activity) {
            is String -> {
                if (target.isEmpty()) return
                dlg = MaterialDialog(activity)
                        .title(res = R.string.dlg_title_message)
                        .message(res = R.string.dlg_msg_message)
                        .positiveButton(res = R.string.dlg_btn_share, click = ShareAppAction(this) as (MaterialDialog) -> Unit)
                        .negativeButton(res = R.string.cancel, click = DialogCancelAction.INSTANCE)
            }
            is Collection<*> -> {
                if (target.isEmpty()) return
                dlg = MaterialDialog(activity)
                        .title(res = R.string.dlg_title_message)
                        .message(res = R.string.dlg_msg_message)
                        .positiveButton(res = R.string.dlg_btn_share, click = ShareAppAction(this) as (MaterialDialog) -> Unit)
                        .negativeButton(res = R.string.cancel, click = DialogCancelAction.INSTANCE)
            }
            is Map<*, *> -> {
                if (target.isEmpty()) return
                dlg = MaterialDialog(activity)
                        .title(res = R.string.dlg_title_message)
                        .message(res = R.string.dlg_msg_message)
                        .positiveButton(res = R.string.dlg_btn_share, click = ShareAppAction(this) as (MaterialDialog) -> Unit)
                        .negativeButton(res = R.string.cancel, click = DialogCancelAction.INSTANCE)
            }
            else -> {
                dlg = MaterialDialog(activity)
                        .title(res = R.string.dlg_title_message)
                        .message(res = R.string.dlg_msg_message)
                        .positiveButton(res = R.string.dlg_btn_share, click = ShareAppAction(this) as (MaterialDialog) -> Unit)
                        .negativeButton(res = R.string.cancel, click = DialogCancelAction.INSTANCE)
            }
        }
        dlg.show()
    }

    companion object {
        @JvmStatic
        lateinit var instance: App

        @JvmStatic
        val VersionName: String
            get() {
                // Formats the version_name string resource with a fixed argument on each read, so
                // instance must already be set.
                return instance.getString(R.string.version_name, "2.3.5")
            }
    }
}
