/*
 * Runs a one-to-one call screen. It sets up the window, binds the views, and then lets a
 * NavigationController drive the call while this activity draws what the controller reports: chat
 * messages, the gift list, gift pushes, balance, connection stats and errors. onCreate reads a
 * VideoChatMsg from the intent and builds the views. It then either reattaches the controller kept
 * by ZoomManager or constructs a VideoChatPresenter; setVideoChatManager syncs the toggles, builds
 * the chat list and starts the hint slides. Every click passes a single-click interval filter
 * before onClickBody dispatches on the view id. Call type 0 gets the video, camera and zoom
 * controls, and any other type gets a speaker control instead.
 */
package unnamed;

import org.aspectj.lang.ProceedingJoinPoint;
import com.obnotro.pure.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

import org.aspectj.lang.Signature;
import org.aspectj.runtime.reflect.Factory;


import io.reactivex.Observable;
import com.afollestad.materialdialogs.MaterialDialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.GiftSystemBean;
import com.obnotro.pure.model.ReceiveGiftPushModel;
import com.obnotro.pure.model.RoomMsgItem;
import com.obnotro.pure.model.VideoChatMsg;
import com.obnotro.pure.model.response.GiftSystemResponse;
import com.obnotro.pure.model.response.TranslateTextBean;
import com.obnotro.pure.model.response.TranslateTextResponse;
import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.ui.adapter.VideoChatMsgAdapter;
import com.obnotro.pure.widgets.AnimatedImageView;
import com.obnotro.pure.widgets.AutoLinkStyleTextView;
import com.obnotro.pure.widgets.CircleImageView;
import com.obnotro.pure.widgets.VideoChatKeyboardView;
import com.obnotro.pure.widgets.VideoLiveView;
import com.obnotro.pure.widgets.gridviewpager.GridViewPager;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Abstract base for the call screens, where subclasses supply only the layout through getLayoutId.
 * That layout must contain every id looked up in initViews, initViewsLayout and initActionMenu,
 * because those lookups are used without null checks. The Registered lint check is suppressed
 * because this abstract class is not itself declared in the manifest.
 */
@SuppressLint("Registered")
public abstract class BaseVideoChatActivity extends BaseActivity implements BaseView<NavigationController>, ChatView, GiftView,
    AudioManager.OnAudioFocusChangeListener, View.OnClickListener, AutoLinkStyleTextView.OnClickCallBack,
    VideoChatMsgAdapter.OnTranslateListener {

  /**
   * onClick 的单击切面连接点
   */
  public static JoinPoint.StaticPart onClickStaticPart;
  /**
   * 悬浮窗权限请求码
   */
  public static int REQUEST_CODE_PERMISSION;

  static {
    // Creates the static join-point part once, when the class loads, before any onClick can build
    // a join point from it.
    initClickJoinPoint();
    // onActivityResult compares this request code to recognise the return from the
    // overlay-permission request.
    REQUEST_CODE_PERMISSION = 1234;
  }

  /**
   * 本地视频视图
   */
  public VideoLiveView localVideoView;
  /**
   * 远程视频视图
   */
  public VideoLiveView remoteVideoView;

  /**
   * 助手消息提示视图
   */
  public View warningView;
  /**
   * Text of the assistant hint. While it is on screen, updateAutoLinkMessage starts its own slide
   * 5 seconds later.
   */
  public TextView warningText;
  /**
   * 呼叫者信息布局容器
   */
  public RelativeLayout callerInfoLayout;
  /**
   * 动画显示礼物的 ImageView
   */
  public AnimatedImageView giftAnimView;

  /**
   * 用户名称显示 TextView
   */
  public TextView userNameText;
  /**
   * 自动链接样式的文本视图，用于展示消息
   */
  public AutoLinkStyleTextView autoLinkMessageView;
  /**
   * 礼物推送中显示对方名称的 TextView
   */
  public TextView giftNameText;
  /**
   * 缩小视频视图的按钮
   */
  public ImageView zoomSmallButton;
  /**
   * 状态提示文本视图
   */
  public TextView statusHintText;
  /**
   * 显示对方 ID 的 TextView
   */
  public TextView ridText;

  /**
   * 用户余额显示 TextView
   */
  public TextView balanceText;
  /**
   * 挂断按钮
   */
  public ImageView hangUpButton;
  /**
   * 显示远程用户头像
   */
  public CircleImageView remoteAvatar;
  /**
   * 打开礼物面板的按钮
   */
  public ImageView openGiftButton;
  /**
   * 打开键盘以发送消息的按钮
   */
  public ImageView showKeyboardButton;
  /**
   * 本地视频关闭时显示的图标
   */
  public ImageView videoOffIcon;

  /**
   * 用于显示聊天消息的 RecyclerView
   */
  public RecyclerView chatRecyclerView;
  /**
   * 聊天消息适配器
   */
  public VideoChatMsgAdapter chatAdapter;

  /**
   * 子类返回此活动的布局 ID。
   *
   * @return 布局资源 ID
   */
  public abstract int getLayoutId();

  /**
   * No separate root view is supplied here; the content comes from setContentView(getLayoutId())
   * in onCreate.
   */
  @Override
  public View getRootView() {
    return null;
  }

  /**
   * Holds the intent carried by a SmallWindowEvent, stored just before the zoom button is clicked
   * from code. Other classes read and write it through the static accessors below.
   */
  public Intent intentFromPush;

  /**
   * 包含礼物面板的容器
   */
  public FrameLayout giftPanelContainer;
  /**
   * 显示礼物的 ViewPager
   */
  public GridViewPager recyclerView;
  /**
   * 页面指示器，显示可用页面
   */
  public MagicIndicator circleIndicator;
  /**
   * 金币余额显示 TextView
   */
  public TextView goldText;
  /**
   * The gift panel layout itself. showGiftPanel shows it, and hideAllPanels, onErrorMessage and a
   * failed gift download hide it.
   */
  public RelativeLayout giftPanelLayout;
  /**
   * Background of the gift grid, swapped with bottomActionLayout: showGiftLayout shows it and
   * hides the retry row, and showWarningPanel does the reverse.
   */
  public RelativeLayout giftPanelBackground;
  /**
   * 包含重试下载按钮的布局
   */
  public LinearLayout bottomActionLayout;
  /**
   * 商店跳转文本视图
   */
  public TextView goToStoreText;
  /**
   * 调节通话时音频和视频设置的操作菜单。
   */
  public ActionMenu actionMenu;
  /**
   * 静音切换操作按钮
   */
  public ActionMenuItem audioToggle;

  /**
   * 视频开关的操作按钮
   */
  public ActionMenuItem speakerToggle;
  /**
   * 切换摄像头的操作按钮
   */
  public ActionMenuItem cameraToggle;
  /**
   * 扬声器开关的操作按钮
   */
  public ActionMenuItem micToggle;
  /**
   * 关注切换的操作按钮
   */
  public ActionMenuItem followToggle;
  /**
   * 礼物数量的数字图片及礼物推送中的图标
   */
  public ImageView tensImage, hundredsImage, unitsImage, rewardIcon, senderAvatar, signalIcon;
  /**
   * Label in the gift banner, set to one of two strings depending on whether the current user sent
   * the gift.
   */
  public TextView giftTimeText;
  /**
   * 送礼控制器
   */
  public GiftSender giftSender;
  /**
   * 礼物列表
   */
  public List<GiftSystemBean> giftList = new ArrayList<>();
  /**
   * 视频聊天通道 ID
   */
  public String callCid;
  /**
   * 视频通话 ID
   */
  public String callAid = "";
  /**
   * 远程端用户的头像 URL
   */
  public String remoteHeadUrl = "";
  /**
   * 远程端用户名称
   */
  public String remoteName = "";
  /**
   * 本地用户的 uid
   */
  public String mUid = "";
  /**
   * 本地端用户名称
   */
  public String mName = "";
  /**
   * 礼物推送的整体布局
   */
  public RelativeLayout giftLayout;
  /**
   * 礼物数量的布局
   */
  public LinearLayout giftBadgeLayout;
  /**
   * 通话计时文本视图
   */
  public TextView countdownText;

  /**
   * 提示视图是否显示
   */
  public boolean isMicMuted = true;
  /**
   * 礼物面板是否已展开
   */
  public boolean isZoomedIn = false;
  /**
   * Follow state of the remote user. onClickBody reads it to choose follow or unfollow, and
   * followToggle's checked mark mirrors it.
   */
  public boolean isFollowed = false;
  /**
   * 礼物面板容器在窗口中的位置
   */
  public int[] locations;
  /**
   * 当前选择的礼物索引，默认值为 -1 表示没有选择
   */
  public int selectedGiftIndex = -1;
  /**
   * 当前选择的礼物在分页中的位置，初始值为 -1
   */
  public int selectedGiftPosition = -1;
  /**
   * 标识是否返回商店的标志
   */
  public boolean returningFromStore = false;
  /**
   * 待播放的喜爱代码列表
   */
  public List<Integer> pendingLikeCodes = new ArrayList<>();
  /**
   * 最小发送数量，用于限制礼物发送
   */
  public int minSendNumber;
  /**
   * Timestamp of the newest own gift push already turned into a chat message. onGiftReceived
   * ignores any push whose timestamp is not greater.
   */
  public long lastGiftTimestamp;
  /**
   * 耳机插拔状态广播接收器
   */
  public HeadsetPlugReceiver headsetPlugReceiver;
  /**
   * 视频聊天控制器
   */
  public NavigationController videoChatManager;
  /**
   * Set by onUserInfoLoaded. onGiftPushReceived reads its gender for the fallback avatar of pushes
   * not marked as self.
   */
  public UserInfoResponse remoteUserInfo;
  /**
   * The chat input panel, which also owns the chat RecyclerView that initViews takes from it.
   */
  public VideoChatKeyboardView chatKeyboardView;
  /**
   * 消息模型类
   */
  public VideoChatMsg videoChatMsg;
  /**
   * 通话类型
   */
  public int mCallType;
  /**
   * 是否从小窗口放大进入，默认是false
   */
  public boolean zoomInFromIntent = false;

  /**
   * Drives the connecting text in countdownText. It is created in setVideoChatManager and cleared
   * by the first showCallStats or by onDestroy.
   */
  public ConnectStatusHelper connectStatusHelper;

  /**
   * Builds the static descriptor of onClick(View) that the single-click advice reads its method
   * signature from.
   */
  public static void initClickJoinPoint() {
    Factory factory = new Factory("BaseVideoChatActivity.java", BaseVideoChatActivity.class);
    onClickStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "com.obnotro.pure.mvp.video.call.BaseVideoChatActivity",
            "android.view.View", "v", "", "void"), 1345);
  }

  /**
   * The static methods below each read, call or assign one member of the given activity so that
   * other classes can reach it. The setters return the value they stored, so one expression can
   * both assign and use it.
   */
  public static boolean accessSendSelectedGift(BaseVideoChatActivity activity) {
    return activity.sendSelectedGift();
  }

  public static ActionMenuItem getMicToggle(BaseVideoChatActivity activity) {
    return activity.micToggle;
  }

  public static int getSelectedGiftPosition(BaseVideoChatActivity activity) {
    return activity.selectedGiftPosition;
  }

  public static Intent getIntentFromPush(BaseVideoChatActivity activity) {
    return activity.intentFromPush;
  }

  public static FrameLayout getGiftPanelContainer(BaseVideoChatActivity activity) {
    return activity.giftPanelContainer;
  }

  public static GridViewPager getRecyclerView(BaseVideoChatActivity activity) {
    return activity.recyclerView;
  }

  public static List getPendingLikeCodes(BaseVideoChatActivity activity) {
    return activity.pendingLikeCodes;
  }

  public static int getSelectedGiftIndex(BaseVideoChatActivity activity) {
    return activity.selectedGiftIndex;
  }

  public static MagicIndicator getCircleIndicator(BaseVideoChatActivity activity) {
    return activity.circleIndicator;
  }

  public static VideoChatMsgAdapter getChatAdapter(BaseVideoChatActivity activity) {
    return activity.chatAdapter;
  }

  public static VideoChatKeyboardView getChatKeyboardView(BaseVideoChatActivity activity) {
    return activity.chatKeyboardView;
  }

  public static void callAddLikeCode(BaseVideoChatActivity activity, int code) {
    activity.addLikeCode(code);
  }

  public static void callShowGiftCount(BaseVideoChatActivity activity, int number) {
    activity.showGiftCount(number);
  }

  public static void callShowGiftAnimation(BaseVideoChatActivity activity, File file, int giftId) {
    activity.showGiftAnimation(file, giftId);
  }

  public static int setSelectedGiftPosition(BaseVideoChatActivity activity, int position) {
    activity.selectedGiftPosition = position;
    return position;
  }

  public static Intent setIntentFromPush(BaseVideoChatActivity activity, Intent intent) {
    activity.intentFromPush = intent;
    return intent;
  }

  public static int setSelectedGiftIndex(BaseVideoChatActivity activity, int index) {
    activity.selectedGiftIndex = index;
    return index;
  }

  /**
   * BaseActivity calls this from its onCreate; this screen reads its intent and builds its views
   * in onCreate below, after the window flags are set.
   */
  @Override
  public void initData(Bundle bundle) {
  }

  /**
   * The flags go on before super.onCreate so they apply as the window is set up. They keep the
   * screen on, turn it on, show the call over the lock screen and dismiss it, and FLAG_SECURE
   * keeps the content out of screenshots and non-secure displays.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    getWindow().addFlags(
        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
            WindowManager.LayoutParams.FLAG_SECURE |
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    super.onCreate(savedInstanceState);
    // A user status of 1 becomes 3 when a call screen opens; any other status is left as it is.
    if (AppState.INSTANCE.getUserStatus() == 1) {
      AppState.INSTANCE.setUserStatus(3);
    }
    Intent intent = getIntent();
    if (intent != null) {
      // The call description arrives as the serializable extra "info". The fields copied from it
      // here are read by later steps, including initActionMenu, showCallViews and
      // isCurrentCallerSelf.
      videoChatMsg = (VideoChatMsg) intent.getSerializableExtra("info");
      callAid = videoChatMsg.aid;
      remoteName = videoChatMsg.name;
      mUid = UserInfo.INSTANCE.getUid();
      mName = UserInfo.INSTANCE.getName();
      // "isZoomIn" marks a return from the small floating window and decides below whether an
      // existing controller is reattached or a new presenter is built.
      zoomInFromIntent = intent.getBooleanExtra("isZoomIn", false);
      callCid = videoChatMsg.cid;
      mCallType = videoChatMsg.type;
    }
    // Both view-binding methods must run before a controller is attached, because
    // setVideoChatManager touches the toggles, chat list and buttons they bind.
    setContentView(getLayoutId());
    initViewsLayout();
    initViews();
    // Only the caller keeps the balance text visible; the callee's is hidden.
    if (!isCurrentCallerSelf()) {
      hideCountdown();
    }

    if (zoomInFromIntent) {
      //从小窗口恢复
      videoChatManager = ZoomManager.get();
      if (videoChatManager != null) {
        videoChatManager.setView(this);
        setVideoChatManager(videoChatManager);
      }
    } else {
      //初始化全屏大窗口
      new VideoChatPresenter(this, new ChatApiImpl(), mUid, remoteName, callAid, mName, videoChatMsg, true);
    }
    // Registered here and unregistered in onDestroy. ACTION_HEADSET_PLUG is a sticky broadcast, so
    // the current plug state can be delivered right after registration.
    registerHeadsetReceiver();
    // The gift host is built with a download service and not stored here; giftSender is assigned
    // only through setGiftSender.
    new ParentHost(this, new GiftDownloadService());
    Logger.info("VideoChat",
        "" + getClass().getSimpleName() + " onCreate");

    // Shows the plain gold number at start. updateGoldBalance later replaces it with the formatted
    // balance and per-minute rate.
    balanceText.setText(String.valueOf(UserInfo.INSTANCE.getGold()));
  }

  /**
   * Binds the call controls and both video views and makes this activity their click listener.
   * chatKeyboardView is bound before initChatKeyboard and initActionMenu run, since both use views
   * bound here.
   */
  public void initViews() {
    callerInfoLayout = findViewById(2131297282);
    userNameText = findViewById(2131297547);
    warningView = findViewById(2131296434);
    countdownText = findViewById(2131297570);
    zoomSmallButton = findViewById(2131296672);
    // The zoom button starts invisible; showCallViews makes it visible for type 0 calls once a
    // controller is attached.
    zoomSmallButton.setVisibility(View.INVISIBLE);
    warningText = findViewById(2131297548);
    autoLinkMessageView = findViewById(2131297549);
    statusHintText = findViewById(2131297550);
    hangUpButton = findViewById(2131296661);
    remoteAvatar = findViewById(2131296956);
    ridText = findViewById(2131297546);
    balanceText = findViewById(2131297531);
    showKeyboardButton = findViewById(2131296665);
    giftAnimView = findViewById(2131297641);
    chatKeyboardView = findViewById(2131296916);
    hangUpButton.setOnClickListener(this);
    showKeyboardButton.setOnClickListener(this);
    autoLinkMessageView.setOnClickCallBack(this);

    zoomSmallButton.setOnClickListener(this);

    initChatKeyboard();
    initActionMenu();
    // The chat list is taken from the keyboard view after initChatKeyboard, and initChatList fills
    // it once the controller exists.
    chatRecyclerView = chatKeyboardView.getChatRecyclerView();
    remoteVideoView = findViewById(2131297633);
    localVideoView = findViewById(2131297634);
    localVideoView.setOnClickListener(this);
    remoteVideoView.setOnClickListener(this);
    videoOffIcon = findViewById(2131296484);
  }

  /**
   * Binds the gift banner, its digit images and the gift panel, and wires the panel's buttons. It
   * then creates the gift pager, which needs recyclerView bound first.
   */
  public void initViewsLayout() {
    giftLayout = findViewById(2131297247);
    giftBadgeLayout = findViewById(2131296950);
    giftNameText = findViewById(2131297563);
    senderAvatar = findViewById(2131296819);
    hundredsImage = findViewById(2131296821);
    tensImage = findViewById(2131296822);
    unitsImage = findViewById(2131296823);
    rewardIcon = findViewById(2131296820);
    signalIcon = findViewById(2131296824);
    giftTimeText = findViewById(2131296727);
    openGiftButton = findViewById(2131296664);
    openGiftButton.setOnClickListener(this);
    giftPanelContainer = findViewById(2131296715);
    recyclerView = findViewById(2131297230);
    circleIndicator = findViewById(2131296837);
    goldText = findViewById(2131297537);
    giftPanelLayout = findViewById(2131297239);
    giftPanelBackground = findViewById(2131297240);
    bottomActionLayout = findViewById(2131296948);
    goToStoreText = findViewById(2131297508);
    initGiftPager();
    goToStoreText.setOnClickListener(this);
    // The retry button, which makes onClickBody ask the gift sender to fetch the list again.
    findViewById(2131296412).setOnClickListener(this);
  }

  /**
   * 初始化聊天列表及其适配器。
   */
  public void initChatList() {
    // The adapter is built on the controller's message list, so the add methods below append to
    // that list and then only notify. This needs videoChatManager to be set.
    chatAdapter = new VideoChatMsgAdapter(videoChatManager.getMessages());
    chatRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    chatRecyclerView.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dpToPx(8.0F)));
    chatAdapter.setTranslateListener(this);
    chatAdapter.openLoadAnimation(4);
    chatRecyclerView.setAdapter(chatAdapter);
    // Starts at the newest message. With an empty list lastPosition is -1 and nothing scrolls.
    int lastPosition = chatAdapter.getItemCount() - 1;
    if (lastPosition > -1) {
      chatRecyclerView.scrollToPosition(lastPosition);
    }
    // An empty chat stays invisible but keeps its space; the add methods make it visible with the
    // first message.
    if (videoChatManager.getMessages().size() > 0) {
      chatRecyclerView.setVisibility(View.VISIBLE);
    } else {
      chatRecyclerView.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * 初始化聊天键盘，限制输入长度并设置监听器。
   */
  public final void initChatKeyboard() {
    chatKeyboardView.initKeyboardHelper(this, null, null);
    InputFilter[] filters = new InputFilter[1];
    // LengthFilter cuts typed or pasted text at 800 characters.
    filters[0] = new InputFilter.LengthFilter(800);
    chatKeyboardView.getMEtText().setFilters(filters);
    chatKeyboardView.getMEtText().setHint(2131820679);
    // Keyboard panel events go to a VideoChatInputListener built on this activity.
    chatKeyboardView.setOnChatKeyBoardListener(new VideoChatInputListener(this));
  }

  public final void registerHeadsetReceiver() {
    headsetPlugReceiver = new HeadsetPlugReceiver();
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
    registerReceiver(headsetPlugReceiver, intentFilter);
  }

  @Override
  public void showGiftPanel() {
    // Only the panel layout is shown here. showGiftLayout and showWarningPanel choose between the
    // grid background and the retry row.
    giftPanelLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideGiftPanel() {
    // Leaves giftPanelLayout as it is and hides only the retry row and the background, while
    // hideAllPanels hides all three.
    bottomActionLayout.setVisibility(View.GONE);
    giftPanelBackground.setVisibility(View.GONE);
  }

  @Override
  public void hideAllPanels() {
    giftPanelBackground.setVisibility(View.GONE);
    giftPanelLayout.setVisibility(View.GONE);
    bottomActionLayout.setVisibility(View.GONE);
  }

  /**
   * 隐藏余额显示。
   */
  public void hideCountdown() {
    // Hides balanceText, not countdownText. onCreate calls it when the current user did not place
    // the call.
    balanceText.setVisibility(View.GONE);
  }

  /**
   * 显示缩小按钮（仅视频通话）和挂断按钮。
   */
  @Override
  public void showCallViews() {
    // Only a type 0 call can shrink to the small window; the hang-up button shows for every type.
    if (mCallType == 0) {
      zoomSmallButton.setVisibility(View.VISIBLE);
    }
    hangUpButton.setVisibility(View.VISIBLE);
  }

  /**
   * 根据开关设置通话状态。
   *
   * @param on true 时状态为 4，否则为 5
   */
  public void setSpeakerState(boolean on) {
    // Reports call status 4 when local video turns on and 5 when it turns off.
    // updateVideoVisibility calls it after every video change.
    if (on) {
      videoChatManager.reportCallStatus(4);
    } else {
      videoChatManager.reportCallStatus(5);
    }
  }

  @CallSuper
  @Override
  public void onCallEnded() {
    // Subclasses overriding this must call super so that both video views are released and the
    // activity finishes.
    Logger.info("VideoChat", "destroyView");
    localVideoView.release();
    remoteVideoView.release();
    finish();
  }

  @Override
  public void onNotEnoughCard() {
    // Hangs up with code 5, the same code that updateGoldBalance uses for a negative balance,
    // under its own reason string.
    videoChatManager.onUserHangup(true, false, 5, "self_not_enough_card");
  }

  /**
   * 显示包含重试按钮的布局。
   */
  @Override
  public void showWarningPanel(String message) {
    // Shows the retry row in place of the gift grid background; showGiftLayout switches them back.
    bottomActionLayout.setVisibility(View.VISIBLE);
    giftPanelBackground.setVisibility(View.GONE);
  }

  /**
   * 根据错误代码显示提示。
   *
   * @param errCode 错误代码
   */
  @Override
  public void showErrorMessage(int errCode) {
    // Maps error codes to toasts. Codes 0, 14 and 15 each have their own string, 5 depends on who
    // placed the call, 4, 6, 8 and 9 share one string, and any other code shows nothing.
    if (errCode == 0) {
      ToastUtil.showToast(getString(2131821331));
    } else if (errCode == 5) {
      // For code 5 the caller and the callee get different strings, chosen by isCurrentCallerSelf.
      if (isCurrentCallerSelf()) {
        ToastUtil.showToast(getString(2131821415));
      } else {
        ToastUtil.showToast(getString(2131821416));
      }
    } else if (errCode == 4 || errCode == 8
        || errCode == 6
        || errCode == 9) {
      ToastUtil.showToast(getString(2131821192));
    } else if (errCode == 14) {
      ToastUtil.showToast(getString(2131821294));
    } else if (errCode == 15) {
      ToastUtil.showToast(getString(2131821293));
    }
  }

  @Override
  public void onErrorMessage(String message) {
    // A null or empty message falls back to a default string. Either way the gift panel layout is
    // hidden afterwards.
    if (TextUtils.isEmpty(message)) {
      ToastUtil.showToast(getString(2131821315));
    } else {
      ToastUtil.showToast(message);
    }
    giftPanelLayout.setVisibility(View.GONE);
  }

  @Override
  public void onGiftListLoaded(GiftSystemResponse response) {
    // giftList is cleared and refilled in place, never reassigned, because initGiftPager handed
    // this same list object to the gift adapter.
    if (giftList.size() > 0) {
      giftList.clear();
    }
    List<GiftSystemBean> tempList = new ArrayList<>();
    for (GiftSystemBean bean : response.list) {
      // A gift with no send options, or only one, becomes a single entry with minimum 1. A gift
      // with several becomes one deep copy per option: sendNum [1, 10, 99] gives three entries
      // with minSendNumber 1, 10 and 99, while [5] gives one entry with minSendNumber 1.
      if (bean.sendNum == null || bean.sendNum.size() <= 1) {
        bean.minSendNumber = 1;
        tempList.add(bean);
      } else {
        for (int number : bean.sendNum) {
          GiftSystemBean giftSystemBean = bean.deepCopy();
          giftSystemBean.minSendNumber = number;
          tempList.add(giftSystemBean);
        }
      }
    }
    giftList.addAll(tempList);

    // The pages are rebuilt first, and then the gold from the response is passed to the
    // controller.
    onGiftPagesUpdated(giftList, response.gold);
  }

  public void onGiftPagesUpdated(List<GiftSystemBean> giftList, int gold) {
    // The pager is notified before reading getPageCount, so the indicator is built for the new
    // list.
    recyclerView.notifyDataSetChanged();
    setupPageIndicator(recyclerView.getPageCount());
    videoChatManager.updateGold(gold);
  }

  /**
   * 更新自动链接消息的显示。
   *
   * @param showAdditionalMessage 决定显示哪条消息
   */
  @Override
  public void updateAutoLinkMessage(boolean showAdditionalMessage) {

    // 设置主要消息
    if (!showAdditionalMessage) {
      // The false case is the one updateGoldBalance uses when the caller's gold covers a minute or
      // less.
      autoLinkMessageView.setText(getString(2131821417));
    } else {
      autoLinkMessageView.setText(getString(2131821418));
    }
    autoLinkMessageView.setDefaultTextValue(getString(2131821245));

    // 启动相应的动画，根据 warningText 的可见状态决定动画类型
    if (warningText.isShown()) {
      // When the assistant hint is already on screen, this message's slide starts 5 seconds later
      // than usual.
      animateWarningView(autoLinkMessageView, 5000L);
    } else {
      startWarningAnim(autoLinkMessageView);
    }
  }

  public void startWarningAnim(View view) {
    // No extra offset: the view enters over 2 s straight away, stays 3 s, then leaves over 2 s.
    animateWarningView(view, 0L);
  }

  /**
   * Slides the view in from 300 dp past the leading edge to 10 dp, holds it, then slides it back
   * out. Left-to-right layouts use negative X and right-to-left layouts positive X. The offset
   * delays both the entry and the hold: with offset 5000 the view waits 5 s, enters over 2 s,
   * stays 8 s and leaves over 2 s.
   */
  public void animateWarningView(View view, long offset) {

    boolean rtl = LocaleUtils.isRtl();
    // 创建动画集
    AnimatorSet animatorSet = new AnimatorSet();

    // 从 10 移到屏幕外的位置
    ObjectAnimator translateOut = ObjectAnimator.ofFloat(view, "translationX",
        ScreenUtils.dpToPx(10.0F),
        rtl ? ScreenUtils.dpToPx(300.0F) : -ScreenUtils.dpToPx(300.0F));
    // The hold is 3000 ms plus offset, counted from the end of translateIn, because the set starts
    // translateOut only after translateIn has finished.
    translateOut.setDuration(2000);
    translateOut.setStartDelay(3 * 1000 + offset);

    // 从屏幕外返回到 10 的位置
    ObjectAnimator translateIn = ObjectAnimator.ofFloat(view, "translationX",
        rtl ? ScreenUtils.dpToPx(300.0F) : -ScreenUtils.dpToPx(300.0F),
        ScreenUtils.dpToPx(10.0F));
    translateIn.setDuration(2000);
    translateIn.setStartDelay(offset);

    // 先移入再移出
    animatorSet.play(translateIn).before(translateOut);
    // 设置动画的目标视图
    animatorSet.setTarget(view);

    animatorSet.addListener(new ShowHideAnimatorListener(this, view));
    // 启动动画
    animatorSet.start();
  }

  @Override
  public void onStreamStats(int sendStatus1, int pushStream, int pullStream) {
    // Hangs up with the given status as its code. The reason string carries both stream values, so
    // 2 and 3 give "stream_push_2+pull_3".
    videoChatManager.onUserHangup(true, false, sendStatus1, "stream_push_"+pushStream+"+pull_"+pullStream);
  }

  @Override
  public void showCallStats(int kbpsSend, int recvKbps, int udpRecvKbps, boolean isRtl) {
    // The first stats end the connecting text. Later calls find the helper null and only rewrite
    // the numbers.
    if (connectStatusHelper != null) {
      connectStatusHelper.clearEllipsis();
      connectStatusHelper = null;
    }
    // The countdown text is recoloured, one view is hidden, and the three rates are formatted with
    // Locale.US so the digits stay ASCII in every locale.
    ViewUtils.setTextColor(countdownText, ContextCompat.getColor(this, 2131099997));
    ViewUtils.setVisibility(findViewById(2131296716), View.GONE);
    countdownText.setText(String.format(Locale.US, getString(2131821400), kbpsSend, recvKbps,
        udpRecvKbps));
  }

  @Override
  public void onConnectChange(int status, String serialNumber) {
    // Every connection change is reported with the other uid, channel id, state, reason and an
    // "agora" channel label. Only state 5 ends the call, with hang-up code 6.
    HashMap<String, String> map = new HashMap<>();
    map.put("otherUid", videoChatManager.getOtherUid());
    map.put("cid", videoChatManager.getCid());
    map.put("state", status + "");
    map.put("reason", serialNumber);
    map.put("channel", "agora");
    Analytics.getInstance().dispatchEvent("video_chat_connect_change", map);
    if (status == 5) {
      videoChatManager.onUserHangup(true, false, 6, "disconnect");
    }
  }

  @Override
  public void onUserInfoFailed() {
    Logger.info("VideoChat",
        "fetchUserInfoFailed");
  }

  @Override
  public void resetFollowState() {
    // isFollowed and the toggle's checked mark are always set together, so the next follow click
    // picks the right action.
    isFollowed = false;
    followToggle.setChecked(false);
  }

  @Override
  public void onFollowSuccess() {
    isFollowed = true;
    followToggle.setChecked(true);
  }

  /**
   * 更新金币余额，如果金币不足则结束通话。
   *
   * @param remainingGold 当前剩余金币
   * @param goldPerMinute 每分钟消耗的金币
   */
  @Override
  public void updateGoldBalance(int remainingGold, int goldPerMinute) {
    // A negative balance ends the call at once with code 5. Zero is still allowed and only
    // formatted below.
    if (remainingGold < 0) {
      videoChatManager.onUserHangup(true, false, 5, "self_not_enough");
      return;
    }
    // Only the caller gets the low-balance message and status 6, and only when the remaining gold
    // covers one minute or less. 30 left at 60 per minute warns, 60 at 60 warns, 61 does not, and
    // a rate of 0 never warns.
    if (isCurrentCallerSelf() && remainingGold <= goldPerMinute && goldPerMinute != 0) {
      updateAutoLinkMessage(false);
      refreshGiftPanel();
    }
    // The local String shadows the field, which is why the next line writes through
    // this.balanceText.
    String balanceText = String.format(Locale.US, getString(2131820966), remainingGold, goldPerMinute);

    this.balanceText.setText(balanceText);
    goldText.setText(String.valueOf(remainingGold));
  }

  @Override
  public void onVideoState(boolean isVideoEnabled) {
    // Applies the controller's video state to the local view. When the view is not publishing, its
    // stream is restored or released and the view shown or removed; when it is publishing, only
    // the video-off icon changes. Turning video off in a type 0 call also shows a toast.
    if(isVideoEnabled){
      if (!localVideoView.isPublishing()) {
        localVideoView.restoreStream();
        localVideoView.setVisibility(View.VISIBLE);
      } else {
        videoOffIcon.setVisibility(View.GONE);
      }
    }else{
      if(mCallType==0){
        ToastUtil.showToast(getString(2131820689));
      }
      if (!localVideoView.isPublishing()) {
        localVideoView.release();
        localVideoView.setVisibility(View.GONE);
      } else {
        videoOffIcon.setVisibility(View.VISIBLE);
      }
    }

  }

  /**
   * 初始化页面指示器。
   *
   * @param pageCount ViewPager 中的页面数量
   */
  public final void setupPageIndicator(int pageCount) {
    // 根据页面数量决定是否显示页面指示器
    if (pageCount == 1) {
      // Exactly one page hides the dots; zero pages, or two and more, show them.
      circleIndicator.setVisibility(View.GONE);
    } else {
      circleIndicator.setVisibility(View.VISIBLE);
    }

    // 创建圆形导航器
    CircleNavigator circleNavigator = new CircleNavigator(this);
    circleNavigator.setCircleCount(pageCount);
    circleNavigator.setFollowTouch(true);
    // Dots are 50% black (alpha 0x80), 5 dp apart, and follow touch drags.
    circleNavigator.setCircleColor(Color.parseColor("#80000000"));
    circleNavigator.setCircleSpacing(ScreenUtils.dpToPx(5.0F));
    circleIndicator.setNavigator(circleNavigator);
  }

  public final void initActionMenu() {
    // The first item built is handed to the ActionMenu constructor as its own button; the items
    // built after it are added as entries.
    ActionMenuItem.Builder builder = new ActionMenuItem.Builder(this);
    builder.setIconRes(2131231168);
    builder.setIconSelectedRes(2131231169);
    builder.setBackgroundRes(2131296662);
    actionMenu = new ActionMenu(builder.build());
    builder = new ActionMenuItem.Builder(this);
    builder.setIconRes(2131231165);
    builder.setIconSelectedRes(2131231163);
    builder.setBackgroundRes(2131296655);
    builder.setBackgroundSelectedRes(2131296657);
    builder.setTitle(2131820816);
    builder.setSelectedTitle(2131820815);
    // onClickBody wires speakerToggle to the video switch, where checked means video is off.
    speakerToggle = builder.build();
    builder = new ActionMenuItem.Builder(this);
    builder.setIconRes(2131231171);
    builder.setIconSelectedRes(2131231170);
    builder.setBackgroundRes(2131296651);
    builder.setBackgroundSelectedRes(2131296653);
    builder.setTitle(2131820813);
    builder.setSelectedTitle(2131820812);
    // Checked means the microphone is off.
    audioToggle = builder.build();
    builder = new ActionMenuItem.Builder(this);
    builder.setIconRes(2131231164);
    builder.setIconSelectedRes(2131231164);
    builder.setBackgroundRes(2131296669);
    builder.setBackgroundSelectedRes(2131296671);
    builder.setTitle(2131820814);
    builder.setSelectedTitle(2131820814);
    // The icon and title are the same in both states; checked means the front camera is not in
    // use.
    cameraToggle = builder.build();
    builder = new ActionMenuItem.Builder(this);
    builder.setBackgroundRes(2131296658);
    builder.setBackgroundSelectedRes(2131296660);
    builder.setIconSelectedRes(2131231166);
    builder.setIconRes(2131231167);
    builder.setSelectedTitle(2131820817);
    builder.setTitle(2131820822);
    // Checked means the remote user is followed.
    followToggle = builder.build();

    builder = new ActionMenuItem.Builder(this);
    builder.setIconRes(2131231173);
    builder.setIconSelectedRes(2131231172);
    builder.setBackgroundRes(2131296666);
    builder.setBackgroundSelectedRes(2131296668);
    builder.setTitle(2131820818);
    builder.setSelectedTitle(2131820819);
    // onClickBody and the headset receiver wire micToggle to the loudspeaker, where checked means
    // the speaker is off.
    micToggle = builder.build();

    // The audio and follow entries are always added. A type 0 call adds the video and camera
    // entries and shows their buttons; any other type adds the speaker entry and hides the video
    // and camera buttons. This reads mCallType, so it must run after onCreate has read the intent.
    actionMenu.addItem(audioToggle);
    actionMenu.addItem(followToggle);
    if (mCallType == 0) {
      actionMenu.addItem(speakerToggle);
      actionMenu.addItem(cameraToggle);
      findViewById(2131296656).setVisibility(View.VISIBLE);
      findViewById(2131296670).setVisibility(View.VISIBLE);
      findViewById(2131296667).setVisibility(View.GONE);
      findViewById(2131296670).setOnClickListener(this);
      findViewById(2131296656).setOnClickListener(this);
    } else {
      actionMenu.addItem(micToggle);
      findViewById(2131296670).setVisibility(View.GONE);
      findViewById(2131296656).setVisibility(View.GONE);
      findViewById(2131296667).setVisibility(View.VISIBLE);
      findViewById(2131296667).setOnClickListener(this);
    }
    // 4 is the position used while the menu is closed; onClickBody switches it to 0 while the menu
    // is open.
    actionMenu.setPosition(4);

    // The menu, audio and follow buttons are wired for every call type.
    findViewById(2131296663).setOnClickListener(this);
    findViewById(2131296652).setOnClickListener(this);
    findViewById(2131296659).setOnClickListener(this);
  }

  /**
   * 请求悬浮窗权限以切换到小窗口。
   */
  public void zoomSmallView() {
    // onActivityResult handles REQUEST_CODE_PERMISSION by checking the overlay permission again
    // and, when it is granted, calling zoomOut on the controller.
    DialogBuilder.requestPermissionsWithCallback(this, new OverlayPermissionCallback(this));
  }

  /**
   * 判断当前是否为自己通话
   *
   * @return fromType 为 1 时取 isSelfCaller，为 2 时取其反值，否则为 true
   */
  public boolean isCurrentCallerSelf() {
    // Reads videoChatMsg, so it works only after onCreate has read the intent. onCreate,
    // showErrorMessage and updateGoldBalance rely on its answer.
    if (videoChatMsg.fromType == 1) {
      return videoChatMsg.isSelfCaller;
    } else if (videoChatMsg.fromType == 2) {
      return !videoChatMsg.isSelfCaller;
    } else {
      return true;
    }
  }

  /**
   * 设置礼物分页的适配器和翻页监听
   */
  public final void initGiftPager() {
    // The adapter gets this activity and the same giftList object that onGiftListLoaded refills.
    // Page changes go to a PageChangeForwarder built on this activity.
    GiftGridAdapter giftAdapter = new GiftGridAdapter(BaseVideoChatActivity.this,
        giftList, 2, 4);
    recyclerView.setGridViewPagerDataAdapter(giftAdapter);
    recyclerView.addOnPageChangeListener(new PageChangeForwarder(BaseVideoChatActivity.this));
  }

  /**
   * 切换礼物面板的可见性，并控制其显示和隐藏动画。
   *
   * @param show 如果为 {@code true}，则显示礼物面板；如果为 {@code false}，则隐藏礼物面板。
   */
  public void setGiftPanelVisible(boolean show) {
    // A request matching the current state is ignored, so repeated taps don't restart the slide.
    if (show == isZoomedIn) {
      return;
    }
    if (show) {
      // The flag flips before the 500 ms slide starts, so clicks during the slide already see the
      // new state. Showing moves the container from its own height to 0, and hiding moves it back.
      isZoomedIn = true;
      Animator animator = AnimUtils.translateY(giftPanelContainer, 500L,
          giftPanelContainer.getHeight(), 0.0F);
      animator.setDuration(500L);
      animator.addListener(new VisibilityAnimatorListener(this));
      animator.start();
    } else {
      isZoomedIn = false;
      Animator animator = AnimUtils.translateY(giftPanelContainer, 500L,
          0.0F, giftPanelContainer.getHeight());
      animator.setDuration(500L);
      animator.addListener(new GiftPanelHideListener(this));
      animator.start();
    }
  }

  @Override
  public void refreshGiftPanel() {
    // Only reports call status 6 to the controller. updateGoldBalance calls it together with the
    // low-balance message.
    videoChatManager.reportCallStatus(6);
  }

  /**
   * 处理音频焦点的变化。
   *
   * @param focusChange 音频焦点变化的状态
   */
  @Override
  public void onAudioFocusChange(int focusChange) {
    // Focus changes are only logged; nothing is paused or lowered.
    Logger.d("audio focus change");
  }

  /**
   * 显示退出确认弹窗。
   */
  public final void showExitDialog() {
    // Confirming runs SelfBackAction; the negative button only closes the dialog.
    MaterialDialog dialog = new MaterialDialog(BaseVideoChatActivity.this,
        MaterialDialog.getDEFAULT_BEHAVIOR());
    dialog.message(2131820795,
        getString(2131820795), null);
    dialog.positiveButton(android.R.string.yes,
        getString(android.R.string.yes), new SelfBackAction(BaseVideoChatActivity.this));
    dialog.negativeButton(android.R.string.no, getString(android.R.string.no),
        null);
    dialog.show();
  }

  /**
   * 处理返回按钮：先交给键盘，再收起礼物面板；
   * 用户状态为 4 时通话超过 10 秒才显示退出确认弹窗，否则不处理。
   */
  @Override
  public void onBackPressed() {
    // While the gift panel is closed, the keyboard view gets the first chance to consume back.
    if (!isZoomedIn && chatKeyboardView.onBackPressed()) {
      return;
    }
    if (isZoomedIn) {
      setGiftPanelVisible(false);
      return;
    }
    // In user status 4, back never finishes the screen directly. During the first 10 seconds it is
    // ignored, and after that it asks for confirmation: at 8 seconds nothing happens, and at 15
    // seconds the exit dialog appears.
    if (4 == AppState.INSTANCE.getUserStatus()) {
      if (videoChatManager.getCallSeconds() <= 10) {
        return;
      }
      showExitDialog();
    } else super.onBackPressed();
  }

  /**
   * 视图的点击事件，经单击切面过滤重复点击
   *
   * @param v 被点击的视图
   */
  @Override
  public void onClick(View v) {
    // Builds the join point for this click and runs the single-click advice inline; the real
    // handling is in onClickBody.
    JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
    onClickAdvice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  /**
   * 单击切面：间隔过短的重复点击被忽略
   */
  public static final void onClickAdvice(BaseVideoChatActivity activity, View v, JoinPoint joinPoint,
      SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
    // With the aspect disabled, every click runs unfiltered.
    if (!SingleClickAspect.isEnabled(aspect)) {
      onClickBody(activity, v, proceedingJoinPoint);
      return;
    }
    try {
      Signature signature = proceedingJoinPoint.getSignature();
      if (signature instanceof MethodSignature) {
        Method method = ((MethodSignature) signature).getMethod();
        // A method annotated with IgnoreSingleClick skips the interval check.
        if (method != null && method.isAnnotationPresent(IgnoreSingleClick.class)) {
          onClickBody(activity, v, proceedingJoinPoint);
          return;
        }
      }
      View clickedView = SingleClickAspect.findClickedView(aspect, proceedingJoinPoint.getArgs());
      // If no View is found among the join point's arguments, there is nothing to keep the time
      // on, so the click runs.
      if (clickedView == null) {
        onClickBody(activity, v, proceedingJoinPoint);
        return;
      }
      // The last click time is kept as a tag on the clicked view. The first click stores it and
      // always runs. Later clicks run only if checkClickInterval accepts the stored time, and
      // otherwise are dropped without running.
      Long lastClickTime = (Long) clickedView.getTag(2131821325);
      if (lastClickTime == null) {
        clickedView.setTag(2131821325, SystemClock.elapsedRealtime());
        onClickBody(activity, v, proceedingJoinPoint);
        return;
      }
      if (SingleClickAspect.checkClickInterval(aspect, lastClickTime)) {
        clickedView.setTag(2131821325, SystemClock.elapsedRealtime());
        onClickBody(activity, v, proceedingJoinPoint);
        return;
      }
    } catch (Throwable e) {
      // Any failure inside the filter still runs the click, so an error there does not swallow
      // input.
      e.printStackTrace();
      onClickBody(activity, v, proceedingJoinPoint);
    }
  }

  /**
   * Dispatches on the clicked view's id. A branch that flips a controller state reads the state
   * back afterwards: the toggle's checked mark shows the opposite of the new state, and the
   * analytics name ends with it, such as "video_chat_click_audio_true".
   */
  public static final void onClickBody(BaseVideoChatActivity activity, View v, JoinPoint joinPoint) {
    int id = v.getId();
    if (id == 2131296412) {
      Analytics.getInstance().trackEvent("video_chat_click_retry_download_gift");
      // Retry row: asks the gift sender to load the list again.
      activity.giftSender.fetchGifts();
    } else if (id == 2131296672) {
      Analytics.getInstance().trackEvent("video_chat_click_zoom_small");
      activity.zoomSmallView();
    } else if (id == 2131296656) {
      activity.videoChatManager.toggleVideo();
      // Video switch: updateVideoVisibility then redraws the local view and reports status 4 or 5
      // through setSpeakerState.
      activity.speakerToggle.setChecked(!activity.videoChatManager.isVideoEnabled());
      activity.updateVideoVisibility(activity.videoChatManager.isVideoEnabled());
      Analytics.getInstance().trackEvent("video_chat_click_" + activity.videoChatManager.isVideoEnabled());
    } else if (id == 2131296652) {
      activity.videoChatManager.toggleMic();
      activity.audioToggle.setChecked(!activity.videoChatManager.isMicOn());
      Analytics.getInstance().trackEvent("video_chat_click_audio_" + activity.videoChatManager.isMicOn());
    } else if (id == 2131296670) {
      activity.videoChatManager.switchCamera();
      activity.cameraToggle.setChecked(!activity.videoChatManager.isFrontCamera());
      Analytics.getInstance().trackEvent("video_chat_click_front_camera_" + activity.videoChatManager.isFrontCamera());
    } else if (id == 2131296659) {
      // Chosen from the stored isFollowed. The flag itself changes only when onFollowSuccess or
      // resetFollowState is called.
      if (activity.isFollowed) {
        Analytics.getInstance().trackEvent("video_chat_click_follow_false");
        activity.videoChatManager.unfollowUser();
      } else {
        activity.videoChatManager.followUser();
        Analytics.getInstance().trackEvent("video_chat_click_follow_true");
      }
    } else if (id == 2131297633) {
      // 礼物面板展开时点击面板外则收起
      if (activity.isZoomedIn && !activity.isTouchOnSmallView(v)) {
        // While the gift panel is open, a tap on the remote video whose isTouchOnSmallView check
        // returns false only closes the panel.
        activity.setGiftPanelVisible(false);
        return;
      }
      // With the keyboard closed, each tap flips isMicMuted and shows warningView when it becomes
      // true, hiding it when false.
      if (!activity.chatKeyboardView.isKeyboardPop()) {
        if (!activity.isMicMuted) {
          activity.isMicMuted = true;
          activity.warningView.setVisibility(View.VISIBLE);
        } else {
          activity.isMicMuted = false;
          activity.warningView.setVisibility(View.INVISIBLE);
        }
      }
    } else if (id == 2131296661) {
      Analytics.getInstance().trackEvent("video_chat_click_hang");
      // The hang-up code is 0 when the controller reports auto start and 12 otherwise.
      activity.videoChatManager.onUserHangup(true, true, !activity.videoChatManager.isAutoStart() ? 12 : 0, "self_hang");
    } else if (id == 2131296667) {
      activity.videoChatManager.setSpeaker(!activity.videoChatManager.isSpeakerOn());
      // Speaker switch, present only outside type 0 calls: checked means the loudspeaker is off.
      activity.micToggle.setChecked(!activity.videoChatManager.isSpeakerOn());
      Analytics.getInstance().trackEvent("video_chat_click_speaker_" + activity.videoChatManager.isSpeakerOn());
    } else if (id == 2131297634) {
      Analytics.getInstance().trackEvent("video_chat_click_small_view_exchange");
      // Tapping the local view swaps the two streams, which exchangeVideoViews does only for type
      // 0 calls.
      activity.exchangeVideoViews();
    } else if (id == 2131296663) {
      // The menu opens or closes only while the gift panel is closed.
      if (!activity.isZoomedIn) {
        Analytics.getInstance().trackEvent("video_chat_click_menu");
        activity.actionMenu.onClick();
        activity.actionMenu.setPosition(activity.actionMenu.isOpen() ? 0 : 4);
      }
    } else if (id == 2131296664) {
      Analytics.getInstance().trackEvent("video_chat_click_open_gift");
      activity.setGiftPanelVisible(!activity.isZoomedIn);
    } else if (id == 2131296665) {
      Analytics.getInstance().trackEvent("video_chat_click_show_keyboard");
      activity.showKeyboard();
    } else if (id == 2131297508) {
      Analytics.getInstance().trackEvent("video_chat_click_go_to_store");
      // The flag makes onResume fetch the gift list again when the user comes back.
      activity.returningFromStore = true;
      LoginManager.getInstance().toStore(activity);
    }
  }

  public final void showKeyboard() {
    // Ignored while the gift panel is open. Otherwise an open keyboard closes, and a closed one
    // has its state reset.
    if (isZoomedIn) {
      return;
    }

    if (chatKeyboardView.isKeyboardPop()) {
      chatKeyboardView.closeKeyboard();
    } else {
      chatKeyboardView.resetKeyboardState();
    }
  }

  public final void exchangeVideoViews() {
    if (mCallType == 0) {
      // After swapping, refreshCallButtons recomputes the local view and video-off icon from the
      // controller's state.
      localVideoView.swapStream(remoteVideoView);
      refreshCallButtons();
    }
  }

  /**
   * 比较视图的 X 坐标与礼物面板容器在窗口中的纵向位置。
   *
   * @param v 被点击的视图
   * @return 视图 X 坐标大于容器位置时返回 true
   */
  public boolean isTouchOnSmallView(View v) {
    // The container is measured once, on first use, and the result is cached. Later moves of the
    // container are not read again.
    if (locations == null) {
      locations = new int[2];
      giftPanelContainer.getLocationInWindow(locations);
    }

    float rawX = v.getX();
    return rawX > locations[1];
  }

  /**
   * 获取指定索引位置的礼物信息。
   *
   * @param index 礼物的索引位置。
   * @return 返回对应索引的礼物信息，如果列表为空或索引超出范围，则返回 null。
   */
  public GiftSystemBean getGiftBean(int index) {
    if (giftList == null) {
      return null;
    }

    // An index at or past the end yields null; index 12 of a 12-entry list returns null.
    if (index >= giftList.size()) {
      return null;
    }

    return giftList.get(index);
  }

  /**
   * 发送当前选中的礼物。
   *
   * @return 未选择礼物时返回 true
   */
  public final boolean sendSelectedGift() {
    // -1 means nothing is selected. The toast asks for a choice, and nothing is tracked or sent.
    if (selectedGiftIndex == -1) {
      ToastUtil.showToast(2131820875);
      return true;
    }
    Analytics.getInstance().trackEvent("video_chat_click_send_gift");
    GiftSystemBean giftBean = getGiftBean(selectedGiftIndex);
    if (giftBean != null) {
      // When the index has no gift, minSendNumber keeps its previous value.
      minSendNumber = giftBean.minSendNumber;
    }
    if (giftBean != null) {
      // A gift with a positive level needs at least that VIP level. A level 3 gift with VIP 2
      // opens the recharge dialog instead of sending, while VIP 3 sends it.
      if (giftBean.level > 0 && giftBean.level > UserInfo.INSTANCE.getVipLevel()) {
        Analytics.getInstance().trackEvent("show_not_vip_dialog_gift");
        DialogHelper.showBalanceRechargeDialog(this);
        return false;
      }
    }
    // Sends minSendNumber units of the chosen gift for this call id.
    giftSender.sendGift(giftBean, minSendNumber, callAid, 1);
    return false;
  }

  public void scrollChatToBottom() {
    // The last position is read when the task runs, 100 ms after the call, so it includes messages
    // added in the meantime. An empty list is skipped.
    chatRecyclerView.postDelayed(() -> {
      int position = chatAdapter.getItemCount() - 1;
      if (position >= 0) {
        chatRecyclerView.smoothScrollToPosition(position);
      }
    }, 100L);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Back from the store that the gift panel's link opened: the gift list, which carries the
    // balance, is read again.
    if (returningFromStore) {
      // The flag is cleared before fetching, so each store visit causes exactly one refetch.
      returningFromStore = false;
      giftSender.fetchGifts();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Other request codes go only to super. The permission is checked again instead of reading
    // resultCode.
    if (requestCode == REQUEST_CODE_PERMISSION) {
      if (!DialogBuilder.hasOverlayPermission(BaseVideoChatActivity.this)) {
        ToastUtil.showToast("Permission Denied by user.Please Check it in Settings");
      } else {
        videoChatManager.zoomOut();
      }
    }
  }

  /**
   * 更新本地视频视图的可见性。
   *
   * @param show 是否显示视频
   */
  public final void updateVideoVisibility(boolean show) {
    // A publishing local view is restored and shown, or released and removed; otherwise only the
    // video-off icon changes. Either way, the new state is then reported through setSpeakerState.
    if (show) {
      if (localVideoView.isPublishing()) {
        localVideoView.restoreStream();
        localVideoView.setVisibility(View.VISIBLE);
      } else {
        videoOffIcon.setVisibility(View.GONE);
      }
    } else {
      if (localVideoView.isPublishing()) {
        localVideoView.release();
        localVideoView.setVisibility(View.GONE);
      } else {
        videoOffIcon.setVisibility(View.VISIBLE);
      }
    }
    setSpeakerState(show);
  }

  /**
   * 根据本地和远程视频状态刷新本地视频视图。
   */
  public final void refreshCallButtons() {
    // The first block follows the local video state and the second the remote one. Both act on the
    // same local view and icon, the second after the first, and a disabled remote video in a type
    // 0 call also shows a toast.
    if (videoChatManager.isVideoEnabled()) {
      if (localVideoView.isPublishing()) {
        localVideoView.restoreStream();
        localVideoView.setVisibility(View.VISIBLE);
      } else {
        videoOffIcon.setVisibility(View.GONE);
      }
    } else {
      if (localVideoView.isPublishing()) {
        localVideoView.release();
        localVideoView.setVisibility(View.GONE);
      } else {
        videoOffIcon.setVisibility(View.VISIBLE);
      }
    }

    if (videoChatManager.isRemoteVideoEnabled()) {
      if (!localVideoView.isPublishing()) {
        localVideoView.restoreStream();
        localVideoView.setVisibility(View.VISIBLE);
      } else {
        videoOffIcon.setVisibility(View.GONE);
      }
    } else {
      if (mCallType == 0) {
        ToastUtil.showToast(getString(2131820689));
      }
      if (!localVideoView.isPublishing()) {
        localVideoView.release();
        localVideoView.setVisibility(View.GONE);
      } else {
        videoOffIcon.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * 活动销毁时进行资源清理。
   */
  @Override
  public void onDestroy() {
    // Cleanup runs before super.onDestroy. The headset receiver is unregistered only if one was
    // created, and the queued like codes are dropped.
    if (connectStatusHelper != null) {
      connectStatusHelper.clearEllipsis();
      connectStatusHelper = null;
    }
    if (headsetPlugReceiver != null) {
      unregisterReceiver(headsetPlugReceiver);
    }
    if (pendingLikeCodes != null) {
      pendingLikeCodes.clear();
    }

    // Both the controller and the gift sender must be set by now, and giftSender is nulled after
    // it is destroyed.
    videoChatManager.onDestroy();
    giftSender.onDestroy();
    giftSender = null;
    super.onDestroy();
  }

  /**
   * 收到事件后保存其 Intent 并触发缩小按钮
   *
   * @param msg 事件
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(SmallWindowEvent msg) {
    // Runs on the main thread. callOnClick goes through onClick, so the single-click filter
    // applies to this click from code too, and the stored intent stays readable through
    // getIntentFromPush.
    intentFromPush = msg.intent;
    zoomSmallButton.callOnClick();
  }

  /**
   * 显示礼物数量的视图
   *
   * @param number 礼物数量
   */
  public final void showGiftCount(int number) {
    // Zero or negative counts leave the digit images as they were.
    if (number <= 0) {
      return;
    }
    // 定义变量
    final int units;// 个位
    final int tens;// 十位
    final int hundreds;// 百位

    // 分解数字
    units = number % 10;
    // Only the last three digits are shown. 105 gives hundreds 1, tens 0 and units 5 with all
    // three images visible; 7 shows only units; 1234 shows 2, 3 and 4.
    tens = number / 10 % 10;
    hundreds = number / 100 % 10;

    // 显示百位
    hundredsImage.setVisibility(number > 99 ? View.VISIBLE : View.GONE);
    // 显示十位
    tensImage.setVisibility(number > 9 ? View.VISIBLE : View.GONE);
    // 如果百位为0，则不设置
    if (hundreds != 0) {
      // A digit image is loaded only if that digit or a higher one is nonzero. So 10 loads tens 1
      // and units 0, and leaves the hidden hundreds image alone.
      setDigitImage(hundreds, hundredsImage);
    }
    // 如果十位为0 并且 百位为0，则不设置
    if (tens != 0 || hundreds != 0) {
      setDigitImage(tens, tensImage);
    }
    // 如果个位、十位和百位都为0，则不设置
    if (units != 0 || tens != 0 || hundreds != 0) {
      setDigitImage(units, unitsImage);
    }
  }

  /**
   * 加载数字图片到指定视图。
   */
  public final void setDigitImage(int digit, ImageView view) {
    // Skipped once the activity is destroyed, so a late call loads nothing.
    if (isDestroyed()) {
      return;
    }
    LoginManagerHolder imageLoader = LoginManagerHolder.getInstance();
    ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder();
    // Each digit image comes from an asset URL keyed by the digit. onGiftPushReceived also uses
    // key 10 for the sign icon.
    builder.setUrl(GiftFileHelper.getGiftNumberAssetUrl(digit));
    builder.noTransform();
    builder.setOverrideWidth(3);
    // The bitmap reaches the view through a BitmapImageTarget built on this activity, not through
    // setImageView.
    builder.setTarget(new BitmapImageTarget(this, view));
    imageLoader.loadImage(this, builder.build());
  }

  /**
   * 隐藏重试布局，显示礼物面板背景。
   */
  @Override
  public void showGiftLayout() {
    // The reverse of showWarningPanel: the retry row goes away and the grid background returns.
    bottomActionLayout.setVisibility(View.GONE);
    giftPanelBackground.setVisibility(View.VISIBLE);
  }

  /**
   * 更新礼物状态并刷新礼物分页。
   */
  @Override
  public void updateGiftStatus(boolean ready, int code, int position) {
    // All panels are hidden first, whatever follows. An out-of-range position then stops before
    // any status changes.
    hideAllPanels();
    if (position > giftList.size() - 1) {
      return;
    }
    GiftSystemBean bean = giftList.get(position);
    if (bean == null) {
      return;
    }
    if (ready) {
      // Status 2 marks a finished download and 1 a failed one. The failure branch also hides the
      // three panel views, which are already hidden.
      bean.status = 2;
    } else {
      bean.status = 1;
      giftPanelBackground.setVisibility(View.GONE);
      giftPanelLayout.setVisibility(View.GONE);
      bottomActionLayout.setVisibility(View.GONE);
    }
    // Redraws the grid so the new status shows on the gift's cell.
    recyclerView.notifyDataSetChanged();
  }

  /**
   * 绑定用户等级信息到UI元素并播放进出动画。
   *
   * @param userInfo 远程用户信息
   */
  public final void bindRemoteUserInfo(UserInfoResponse userInfo) {
    // When the local user is female, the card shows the remote user's VIP level, name, rid and
    // avatar; otherwise it shows the local user's own.
    int level = AppState.INSTANCE.isFemale() ? userInfo.vipLevel : UserInfo.INSTANCE.getVipLevel();
    //绑定等级
    AnimatedImageView vipImage = findViewById(2131297621);
    // Big and small level icons both come from AppState using the same level.
    vipImage.setImageResource(AppState.INSTANCE.getLevelIconLarge(level));
    TextView userNameText = (TextView) findViewById(2131297624);
    userNameText.setText(AppState.INSTANCE.isFemale() ? userInfo.name : UserInfo.INSTANCE.getName());
    TextView ridText = (TextView) findViewById(2131297623);
    ridText.setText(String.valueOf(AppState.INSTANCE.isFemale() ? userInfo.rid
        : UserInfo.INSTANCE.getRid()));
    ImageView levelImage = (ImageView) findViewById(2131297625);
    ImageView headImage = findViewById(2131297622);
    LoginManagerHolder imageLoader = LoginManagerHolder.getInstance();
    ImageRequest.ImageRequestBuilder headRequest = new ImageRequest.ImageRequestBuilder();
    headRequest.setUrl(AppState.INSTANCE.isFemale() ? userInfo.head : UserInfo.INSTANCE.getHeadUrl());
    headRequest.setImageView(headImage);
    headRequest.centerCrop();
    imageLoader.loadImage(this, headRequest.build());

    AnimatedImageView vipImage2 = findViewById(2131297620);
    vipImage2.setImageResource(AppState.INSTANCE.getLevelIconSmall(level));
    ImageView vipFlag = findViewById(2131296786);
    // Levels 3 to 6 each pick their own badge, flag and rid drawable. Any other level leaves the
    // images from the layout.
    if (level == 3) {
      levelImage.setImageResource(2131231431);
      vipFlag.setImageResource(2131231429);
      DrawableUtils.setRtlAwareDrawable(ridText, 2131231430, 5);
    } else if (level == 4) {
      levelImage.setImageResource(2131231437);
      vipFlag.setImageResource(2131231436);
      DrawableUtils.setRtlAwareDrawable(ridText, 2131231449, 5);
    } else if (level == 5) {
      levelImage.setImageResource(2131231443);
      vipFlag.setImageResource(2131231442);
      DrawableUtils.setRtlAwareDrawable(ridText, 2131231449, 5);
    } else if (level == 6) {
      levelImage.setImageResource(2131231450);
      DrawableUtils.setRtlAwareDrawable(ridText, 2131231449, 5);
      vipFlag.setImageResource(2131231448);
    }


    // The flag spins once around its centre over 4 s and keeps its final angle.
    RotateAnimation rotateAnimation1 = new RotateAnimation(0f, 360f,
        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    rotateAnimation1.setInterpolator(new LinearInterpolator());
    rotateAnimation1.setDuration(4000);
    rotateAnimation1.setFillAfter(true);
    vipFlag.setAnimation(rotateAnimation1);

    RelativeLayout relativeLayout = findViewById(2131297629);
    // After 3 s the card drops from -300 to -30 px with an overshoot. Because playSequentially
    // runs the animators in order, the second one waits another 6 s and then lifts the card from 0
    // to -300 dp over 1 s.
    ObjectAnimator translateInAnimator = ObjectAnimator.ofFloat(relativeLayout,
        "TranslationY", -300.0F, -30.0F);
    translateInAnimator.setDuration(1000);
    translateInAnimator.addListener(new ShowOnStartListener(this, relativeLayout));
    translateInAnimator.setStartDelay(3000);
    translateInAnimator.setInterpolator(new OvershootInterpolator());

    ObjectAnimator translateOutAnimator = ObjectAnimator.ofFloat(relativeLayout,
        "TranslationY", 0.0F, -ScreenUtils.dpToPx(300.0F));
    translateOutAnimator.setDuration(1000);
    translateOutAnimator.addListener(new ShowHideAnimatorListener(this, relativeLayout));
    translateOutAnimator.setInterpolator(new AccelerateInterpolator());
    translateOutAnimator.setStartDelay(6000);

    AnimatorSet set = new AnimatorSet();
    set.playSequentially(translateInAnimator, translateOutAnimator);
    set.start();
  }

  /**
   * 播放礼物推送动画。
   *
   * @param isSelf 是否为自己发送
   */
  public void sendGiftBroadcast(boolean isSelf, ReceiveGiftPushModel giftPushModel) {
    onGiftPushReceived(isSelf, giftPushModel);
  }

  /**
   * 显示礼物推送消息
   *
   * @param isSelf   true表示自己发送的礼物
   * @param giftPush 接收的礼物推送模型
   */
  public void onGiftPushReceived(boolean isSelf, ReceiveGiftPushModel giftPush) {
    // A null push is ignored, and no banner is shown.
    if (giftPush == null) {
      return;
    }
    //设置头像
    LoginManagerHolder avatarLoader = LoginManagerHolder.getInstance();
    ImageRequest.ImageRequestBuilder avatarRequest = new ImageRequest.ImageRequestBuilder();
    avatarRequest.centerCrop();
    // The fallback avatar follows the sender's gender: the local user's when isSelf, otherwise the
    // remote user's from remoteUserInfo.
    int gender = isSelf ? UserInfo.INSTANCE.getGender() : remoteUserInfo.gender;
    avatarRequest.setFallbackResId(AppState.INSTANCE.getGenderIconRes(gender));
    avatarRequest.setImageView(senderAvatar);
    avatarRequest.setUrl(isSelf ? UserInfo.INSTANCE.getHeadUrl() : giftPush.head);
    avatarLoader.loadImage(this, avatarRequest.build());
    //设置礼物图标
    LoginManagerHolder iconLoader = LoginManagerHolder.getInstance();
    ImageRequest.ImageRequestBuilder iconRequest = new ImageRequest.ImageRequestBuilder();
    iconRequest.centerCrop();
    iconRequest.setFallbackResId(2131231188);
    iconRequest.setImageView(rewardIcon);
    iconRequest.setUrl(giftPush.gicon);
    iconRequest.setPreload(true);
    iconRequest.setOverrideWidth(1);
    iconLoader.loadImage(this, iconRequest.build());
    LoginManagerHolder signLoader = LoginManagerHolder.getInstance();
    ImageRequest.ImageRequestBuilder signRequest = new ImageRequest.ImageRequestBuilder();
    // The sign icon is loaded from the digit asset with key 10, the same way as the count digits.
    signRequest.setUrl(GiftFileHelper.getGiftNumberAssetUrl(10));
    signRequest.noTransform();
    signRequest.setOverrideWidth(3);
    signRequest.setTarget(new BitmapImageTarget(BaseVideoChatActivity.this, signalIcon));
    signLoader.loadImage(this, signRequest.build());

    //更新礼物数量显示
    showGiftCount(giftPush.number);
    // When the current user sent the gift, the banner shows the receiver's name; otherwise it
    // shows the sender's name, each with its matching label.
    giftTimeText.setText(AppState.INSTANCE.isCurrentUser(giftPush.sendId) ? 2131821320 : 2131821319);
    giftNameText.setText(AppState.INSTANCE.isCurrentUser(giftPush.sendId) ? giftPush.receiveName : giftPush.sendName);
    //动画
    AnimatorSet giftAnimSet = new AnimatorSet();
    // The banner first slides in from the leading edge over 1 s. Then the badge pulses on X and Y
    // together, 150 ms each, with number - 1 as the count (0 for a single gift, 4 for five).
    // Finally the banner slides across the screen, fades and shifts by the avatar width, all at
    // once.
    Animator scaleAnimator = AnimUtils.scaleProperty(giftBadgeLayout, "scaleX", 150L, giftPush.number == 1 ? 0 : giftPush.number - 1, 1.0F, 1.8F);
    scaleAnimator.addListener(new RepeatAnimatorListener2(BaseVideoChatActivity.this));
    Animator scaleAnimator2 = AnimUtils.scaleProperty(giftBadgeLayout, "scaleY", 150L, giftPush.number == 1 ? 0 : giftPush.number - 1, 1.0F, 1.8F);
    scaleAnimator2.addListener(new GiftScaleYListener(BaseVideoChatActivity.this));
    giftAnimSet.addListener(new GiftAnimSetListener(BaseVideoChatActivity.this, giftPush));
    Animator scaleAnimator3 = AnimUtils.translateX(giftLayout, 1000L, LocaleUtils.isRtl() ? giftLayout.getMeasuredWidth() : -giftLayout.getMeasuredWidth(), 0.0F);
    Animator scaleAnimator4 = AnimUtils.translateXDelayed(giftLayout, 300L, 1200L, 0.0F, LocaleUtils.isRtl() ? -ScreenUtils.getScreenWidth() : ScreenUtils.getScreenWidth());
    Animator scaleAnimator5 = AnimUtils.alpha(giftLayout, 300L, 1200L, 1.0F, 0.0F);
    Animator scaleAnimator6 = AnimUtils.translateXDelayed(giftLayout, 200L, 1000L, 0.0F, LocaleUtils.isRtl() ? senderAvatar.getMeasuredWidth() : -senderAvatar.getMeasuredWidth());
    giftAnimSet.play(scaleAnimator).with(scaleAnimator2).after(scaleAnimator3).before(scaleAnimator4).before(scaleAnimator5).before(scaleAnimator6);
    giftAnimSet.start();
  }

  @Override
  public void onGiftMessage(boolean isSelf, ReceiveGiftPushModel data) {
    RoomMsgItem text = new RoomMsgItem();
    // Gift entries are own (type 1) or remote (type 2). The shown name falls back to gname when
    // giftShowName is empty.
    text.setItemType(isSelf ? 1 : 2);
    String head = isSelf ? UserInfo.INSTANCE.getHeadUrl() : videoChatManager.getHeadUrl();
    text.setHead(head);
    String showName = TextUtils.isEmpty(data.giftShowName) ? data.gname : data.giftShowName;
    text.setGname(showName);
    text.setGicon(data.gicon);
    text.setTimestamp(data.timestamp);
    // The format receives the name and the count; own and received gifts use different strings.
    String giftText = String.format(getString(isSelf ? 2131821285 : 2131821282), showName, data.number);
    text.setContent(giftText);
    videoChatManager.getMessages().add(text);
    if (videoChatManager.getMessages().size() > 0) {
      chatRecyclerView.setVisibility(View.VISIBLE);
    }
    chatAdapter.notifyDataSetChanged();
    scrollChatToBottom();
    // The banner is always played as not-self here, so its avatar URL comes from data.head and its
    // fallback gender from remoteUserInfo.
    sendGiftBroadcast(false, data);
  }


  /**
   * 自己送出礼物后扣减数量，并在新消息时显示礼物消息和动画。
   *
   * @param giftRawData 礼物数据
   */
  @Override
  public void onGiftReceived(ReceiveGiftPushModel giftRawData) {
    // The controller gets the push first, then the stock of the locally selected gift is adjusted.
    videoChatManager.prepareGiftPush(giftRawData);
    GiftSystemBean giftSystemBean = getGiftBean(selectedGiftIndex);
    // If the owned stock covers the sent number, it is reduced: 5 owned and 3 sent leaves 2.
    // Otherwise the stock drops to 0 and the push's beans go to the controller's gold, for example
    // with 3 owned and 5 sent.
    if (giftSystemBean.number >= giftRawData.number) {
      giftSystemBean.number -= giftRawData.number;
      recyclerView.notifyDataSetChanged();
    } else {
      giftSystemBean.number = 0;
      videoChatManager.addGold(giftRawData.beans);
    }
    // Only a push newer than the last one handled becomes a chat message, so a repeat with the
    // same timestamp is dropped. Avatar and names are filled in locally before it is shown.
    if (giftRawData.timestamp > lastGiftTimestamp) {
      giftRawData.head = UserInfo.INSTANCE.getHeadUrl();
      giftRawData.sendName = mName;
      giftRawData.receiveName = remoteName;
      Logger.d("Gift", JsonUtils.toJson(giftRawData));
      onGiftMessage(true, giftRawData);
      lastGiftTimestamp = giftRawData.timestamp;
    }
  }

  /**
   * 添加喜爱代码，动画未在播放时立即播放
   *
   * @param code 喜爱的代码
   */
  public final void addLikeCode(int code) {
    // The code is queued even when it plays at once. While giftAnimView is visible, nothing new
    // starts here.
    pendingLikeCodes.add(code);
    if (giftAnimView.getVisibility() != View.VISIBLE) {
      // If no cached file exists for the code, showGiftAnimation returns and the code stays
      // queued.
      showGiftAnimation(GiftFileHelper.getCachedGiftFile(code), code);
    }
  }

  /**
   * 播放礼物动画
   *
   * @param gfile  动画文件
   * @param giftId 礼物id
   */
  public final void showGiftAnimation(File gfile, int giftId) {
    // A destroyed activity, a missing file or an animation already on screen all stop here, before
    // anything changes.
    if (isDestroyed()) {
      return;
    }
    if (gfile == null || !gfile.exists()) {
      return;
    }
    if (giftAnimView.getVisibility() == View.VISIBLE) {
      return;
    }
    // Clears the previous image, limits playback to one loop and starts the matching sound. The
    // end listener is set before the view becomes visible, and that visibility is the busy flag
    // read by addLikeCode and the check above.
    giftAnimView.setImageResource(0);
    giftAnimView.setLoopCount(1);
    giftAnimView.setImageURI(Uri.fromFile(gfile));
    VoicePlayer.getInstance().play(GiftFileHelper.getGiftMp3Path(giftId), null);
    giftAnimView.setOnFinishedListener(new AnimationEndListener(BaseVideoChatActivity.this));
    giftAnimView.setVisibility(View.VISIBLE);

  }

  @Override
  public void setVideoChatManager(NavigationController manager) {
    // The toggles are synced from the controller: checked means the mic is off, video is off, or
    // the front camera is not used.
    videoChatManager = manager;
    audioToggle.setChecked(!videoChatManager.isMicOn());
    speakerToggle.setChecked(!videoChatManager.isVideoEnabled());
    cameraToggle.setChecked(!videoChatManager.isFrontCamera());
    // Needs the controller's message list, so it runs after the assignment.
    initChatList();
    showCallViews();
    // A fresh call fetches user info only when the call id is non-empty. It then starts the
    // connecting text and slides the status hint in now and the assistant hint after 10 s.
    if (!zoomInFromIntent) {
      if (!TextUtils.isEmpty(callAid)) {
        videoChatManager.fetchUserInfo();
      }
      ConnectStatusHelper.Builder builder = ConnectStatusHelper.builder(countdownText);
      builder.setupFromView();
      connectStatusHelper = builder.build();
      startWarningAnim(statusHintText);
      // The 10-second timer's disposable is given to the controller, and its result is delivered
      // on the main thread.
      videoChatManager.addDisposable(Observable.timer(10L, TimeUnit.SECONDS)
          .compose(RxSchedulers.ioToMainTransformer()).subscribe(l -> startWarningAnim(warningText)));
      // A type 1 call hides the zoom button and the local view before the video state is applied.
      if (mCallType == 1) {
        zoomSmallButton.setVisibility(View.GONE);
        localVideoView.setVisibility(View.GONE);
        updateVideoVisibility(videoChatManager.isVideoEnabled());
      }
    } else {
      // A restored call rebinds both video views to the controller and restores its view before
      // applying the video state; user info is not fetched again here.
      videoChatManager.bindLocalView(localVideoView);
      videoChatManager.bindRemoteView(remoteVideoView);
      if (mCallType == 1) {
        localVideoView.setVisibility(View.GONE);
        zoomSmallButton.setVisibility(View.GONE);
      }
      videoChatManager.restoreView();
      updateVideoVisibility(videoChatManager.isVideoEnabled());
    }
  }

  @Override
  public void onUserInfoLoaded(UserInfoResponse userInfo) {
    // A null answer leaves the remote fields as they were.
    if (userInfo == null) {
      return;
    }
    remoteHeadUrl = userInfo.head;
    remoteUserInfo = userInfo;
    LoginManagerHolder imageLoader = LoginManagerHolder.getInstance();
    ImageRequest.ImageRequestBuilder avatarRequest = new ImageRequest.ImageRequestBuilder();
    avatarRequest.setUrl(userInfo.head);
    avatarRequest.setFallbackResId(AppState.INSTANCE.getGenderIconRes(userInfo.gender));
    avatarRequest.setOverrideWidth(3);
    avatarRequest.doNotAnimate();
    avatarRequest.setImageView(remoteAvatar);
    imageLoader.loadImage(this, avatarRequest.build());

    userNameText.setText(userInfo.name);
    // Only the value 1 counts as followed.
    isFollowed = userInfo.isFollowed == 1;
    followToggle.setChecked(isFollowed);

    ridText.setText(getString(2131820900) +
        userInfo.rid);
    // Hides one view of the caller area once the remote info has arrived.
    ViewUtils.setVisibility(findViewById(2131296939), View.GONE);
    //本地用户等级为4或以上且对方为女性，或本地为女性且对方等级为4或以上时，绑定详细信息。
    if (zoomInFromIntent) return;
    if ((UserInfo.INSTANCE.getVipLevel() >= 4 && !AppState.INSTANCE.isFemale() && userInfo.gender == 2) ||
        (AppState.INSTANCE.isFemale() && userInfo.vipLevel >= 4)) {
      bindRemoteUserInfo(userInfo);
    }
  }

  /**
   * 将对应消息标记为翻译失败
   *
   * @param thumbUpMsgId 消息的时间戳
   */
  @Override
  public void markTranslateFailed(String thumbUpMsgId) {
    // Messages are matched by timestamp compared as a string, and only the first match is marked.
    // With no match the list is still refreshed.
    for (RoomMsgItem item : videoChatManager.getMessages()) {
      if (TextUtils.equals("" + item.getTimestamp(), thumbUpMsgId)) {
        item.setTranslateFail(true);
        break;
      }
    }
    chatAdapter.notifyDataSetChanged();
    // The parent is laid out again because the item's height can change.
    chatRecyclerView.getParent().requestLayout();
  }

  /**
   * 添加聊天信息。
   *
   * @param myself true 表示自己发送的消息；false 表示接收的消息。
   * @param word   消息内容
   */
  @Override
  public void addTextMessage(boolean myself, String word) {
    // Text messages get msgType 1 and no timestamp, unlike addChatMessage, which keeps the remote
    // message's timestamp that translation replies are matched against.
    RoomMsgItem text = new RoomMsgItem();
    text.setItemType(myself ? 1 : 2);
    String headUrl = myself ? UserInfo.INSTANCE.getHeadUrl() : videoChatManager.getHeadUrl();
    text.setHead(headUrl);
    text.setMsgType(1);
    text.setContent(word);
    videoChatManager.getMessages().add(text);
    if (videoChatManager.getMessages().size() > 0) {
      chatRecyclerView.setVisibility(View.VISIBLE);
    }
    chatAdapter.notifyDataSetChanged();
    scrollChatToBottom();
  }

  @Override
  public void addChatMessage(ChatMessage mo) {
    // Always a remote entry, keyed by the incoming message's timestamp.
    RoomMsgItem text = new RoomMsgItem();
    text.setItemType(2);
    text.setHead(videoChatManager.getHeadUrl());
    text.setMsgType(1);
    text.setTimestamp(mo.timestamp);
    text.setContent(mo.msg);
    videoChatManager.getMessages().add(text);
    if (videoChatManager.getMessages().size() > 0) {
      chatRecyclerView.setVisibility(View.VISIBLE);
    }
    chatAdapter.notifyDataSetChanged();
    scrollChatToBottom();
  }

  @Override
  public void onTranslated(TranslateTextResponse data) {
    // The first message whose timestamp string equals msgId gets the translation and loses any
    // failed mark.
    for (RoomMsgItem item : videoChatManager.getMessages()) {
      if (TextUtils.equals("" + item.getTimestamp(), data.msgId)) {
        item.setTranslateStr(data.translatedText);
        item.setTranslateFail(false);
        break;
      }
    }
    chatAdapter.notifyDataSetChanged();
    chatRecyclerView.getParent().requestLayout();
  }

  @Override
  public void onTranslate(RoomMsgItem msg) {
    // Does nothing before a controller is attached.
    if (videoChatManager == null) {
      return;
    }
    String textString = EmojiFilter.removeEmoji(msg.getContent());
    // Content that is empty once emoji are removed is answered locally through onTranslated,
    // without a request.
    if (TextUtils.isEmpty(textString)) {
      onTranslated(new TranslateTextResponse("" + msg.getTimestamp(), msg.getContent(), ""));
      return;
    }
    // The request is keyed by the timestamp string, which onTranslated and markTranslateFailed
    // match against.
    videoChatManager.translate(new TranslateTextBean("" + msg.getTimestamp(), msg.getContent(), false));
  }

  @Override
  public void setGiftSender(GiftSender sender) {
    // The gift list is requested as soon as the sender arrives.
    giftSender = sender;
    giftSender.fetchGifts();
  }

  @Override
  public void onClick() {
    // Closes the gift panel and opens the store. Unlike the store link, this leaves
    // returningFromStore false, so onResume does not refetch gifts.
    setGiftPanelVisible(false);
    LoginManager.getInstance().toStore(this, false);
    Analytics.getInstance().trackEvent("limit_one_min_notice");
  }

  /**
   * 耳机插拔广播接收器，插入耳机时关闭扬声器，拔出时打开
   */
  public class HeadsetPlugReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Acts only on ACTION_HEADSET_PLUG broadcasts that carry "state". State 1 (plugged in) turns
      // the loudspeaker off, 0 turns it on, and other values are ignored; micToggle then shows the
      // opposite of the speaker state.
      if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
        if (intent.hasExtra("state")) {
          int state = intent.getIntExtra("state", 0);
          if (state == 1) {
            videoChatManager.setSpeaker(false);
            micToggle.setChecked(!videoChatManager.isSpeakerOn());

          } else if (state == 0) {
            videoChatManager.setSpeaker(true);
            micToggle.setChecked(!videoChatManager.isSpeakerOn());
          }
        }
      }
    }
  }

}
