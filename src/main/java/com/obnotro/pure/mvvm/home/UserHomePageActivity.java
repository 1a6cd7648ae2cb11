/*
 * Builds a profile page around UserHomePageViewModel. initData reads the user id and wires the
 * views and listeners. observeData subscribes to every live data and then calls refresh, which
 * requests the profile, the videos, the gifts and the photos. Each result reaches the page through
 * a handler class that uses the public static accessors, the handlers' only way to read and change
 * this activity's fields. showUserInfo stores the loaded profile in userInfo, which the menu, the
 * call dialog and the report action depend on. The cover video and both animators pause in
 * onPause, resume in onResume and stop in onDestroy.
 */
package com.obnotro.pure.mvvm.home;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.obnotro.pure.R;
import com.obnotro.pure.model.BannerListBean;
import com.obnotro.pure.model.PrivateBannerResponse;
import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.model.response.UserVideoResponse;
import com.obnotro.pure.mvvm.photo.PhotoActivity;
import com.obnotro.pure.ui.adapter.GiftReceivedAdapter;
import com.obnotro.pure.ui.adapter.PrivateVideoAdapter;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import unnamed.AppState;
import unnamed.BadgeClickListener2;
import unnamed.BaseVmActivity;
import unnamed.CallWaitListener;
import unnamed.DialogHelper;
import unnamed.FollowClickHandler;
import unnamed.FollowedAction;
import unnamed.HomePageGiftHandler;
import unnamed.HomePageResultLambda;
import unnamed.ImageEngine;
import unnamed.MessageClickHandler;
import unnamed.PhotoSelector;
import unnamed.Resource2;
import unnamed.ResourceErrorReference;
import unnamed.ScreenUtils;
import unnamed.ToastUtil;
import unnamed.UnfollowAction;
import unnamed.UploadProgressHandler;
import unnamed.UploadVideoCallback;
import unnamed.UserBlockResultHandler;
import unnamed.UserHomeItemClickListener;
import unnamed.UserHomeLogger;
import unnamed.UserVideoLongClickListener;
import unnamed.UserHomePageResultHandler;
import unnamed.UserHomePageRefreshListener;
import unnamed.UserInfoClickHandler;
import unnamed.UserInfoObserver;
import unnamed.UserVideoLoadFunction;
import unnamed.VideoPhotoSelectCallback;
import unnamed.ViewUtilsKt;

/**
 * A user's profile: name, avatar, followers, the follow and message buttons, the gifts received
 * and the user's videos. Opened with the user's id in the "aid" extra (LoginManager.openUserHomePage).
 * The user's cover video plays on top; once it plays, an online user shows the online badge and
 * the call button pulses. The call button opens the call-type dialog and places the call. The
 * user's photos follow the name (a tap opens one, where a private one is bought); the badge opens
 * the badge wall; the menu blocks and reports the user.
 */
public final class UserHomePageActivity extends BaseVmActivity<UserHomePageViewModel> {

    /**
     * Empty rather than null when the intent has no "aid" extra, so the requests still run, with
     * an empty id.
     */
    public String userId = "";
    /**
     * -1 when the intent has no "callType" extra; the handlers read and change it through
     * getCallType and setCallType.
     */
    public int callType = -1;
    public int selectedType = -1;
    /**
     * Null until the first profile load. Until then the block and report items do nothing and fall
     * through to the default menu handling.
     */
    public UserInfoResponse userInfo;
    /**
     * Final lists that the video handlers fill through getVideoList and getPendingVideos; the
     * reference never changes, only the contents do.
     */
    public final List<UserVideoResponse> videoList = new ArrayList<>();
    public final List<UserVideoResponse> pendingVideos = new ArrayList<>();
    public PrivateVideoAdapter videoAdapter;
    public GiftReceivedAdapter giftAdapter;
    public SwipeRefreshLayout refreshLayout;
    public ImageView avatarView;
    public TextView nameView;
    public TextView followerView;
    public TextView followButton;
    public View giftLayout;
    public View emptyView;
    public RecyclerView recyclerView;
    public boolean videosLoaded;
    public MenuItem blockMenuItem;
    public PopupWindow videoMenuPopup;
    /**
     * Upload state, changed only through the setters below, which the upload handlers call.
     */
    public int uploadProgress;
    public boolean uploading;
    public boolean submitEnabled = true;
    public StandardGSYVideoPlayer coverVideo;
    public View actionLayout;
    public View onlineLayout;
    public View callButton;
    /**
     * Built in initData but not started there. onPause and onResume still act on them, and pausing
     * or resuming an animator that has not started has no effect.
     */
    public ValueAnimator onlineAnimator;
    public ValueAnimator callAnimator;

    @Override
    public Class<UserHomePageViewModel> getViewModelClass() {
        return UserHomePageViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_home_page;
    }

    @Override
    public void initData(Bundle bundle) {
        String aid = getIntent().getStringExtra("aid");
        this.userId = aid == null ? "" : aid;
        this.callType = getIntent().getIntExtra("callType", -1);
        this.refreshLayout = findViewById(R.id.swipeRefreshLayout);
        this.avatarView = findViewById(R.id.user_home_avatar);
        this.nameView = findViewById(R.id.user_home_name);
        this.followerView = findViewById(R.id.user_home_follower);
        this.followButton = findViewById(R.id.user_home_follow);
        this.giftLayout = findViewById(R.id.user_home_gift_layout);
        this.emptyView = findViewById(R.id.user_home_empty);
        this.recyclerView = findViewById(R.id.recycler_view);
        this.videoAdapter = new PrivateVideoAdapter();
        // Three videos per row.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        this.recyclerView.setAdapter(this.videoAdapter);
        this.videoAdapter.setOnItemClickListener(new UserHomeItemClickListener(this));
        this.videoAdapter.setOnItemLongClickListener(new UserVideoLongClickListener(this));
        this.giftAdapter = new GiftReceivedAdapter();
        RecyclerView giftList = findViewById(R.id.user_home_gift_list);
        // The received gifts scroll sideways in a single row.
        giftList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        giftList.setAdapter(this.giftAdapter);
        this.refreshLayout.setOnRefreshListener(new UserHomePageRefreshListener(this));
        ViewUtilsKt.setSafeOnClickListener(this.followButton, new FollowClickHandler(this));
        ViewUtilsKt.setSafeOnClickListener(findViewById(R.id.user_home_message), new MessageClickHandler(this));
        this.coverVideo = findViewById(R.id.user_home_cover_video);
        this.actionLayout = findViewById(R.id.user_home_action_layout);
        this.onlineLayout = findViewById(R.id.user_home_online);
        this.callButton = findViewById(R.id.user_home_call);
        // The online badge blinks and the call button pulses, until the screen closes.
        this.onlineAnimator = repeating(ObjectAnimator.ofFloat(this.onlineLayout, View.ALPHA, 1f, 0.3f));
        // Both use the timing from repeating. The badge fades from full to 30% opacity and back,
        // and the call button grows to 110% of its size and back.
        this.callAnimator = repeating(ObjectAnimator.ofPropertyValuesHolder(this.callButton,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f)));
    }

    /**
     * Each cycle runs 800 ms one way and 800 ms back, with no end, so one full pulse lasts 1.6 s.
     * The same animator is returned, so the call can wrap its creation.
     */
    private static ValueAnimator repeating(ValueAnimator animator) {
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        return animator;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the endless animators so they no longer drive the views of a closed
        // screen; release frees the cover video's player.
        this.onlineAnimator.cancel();
        this.callAnimator.cancel();
        this.coverVideo.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Video and animators pause together, so nothing plays while the page is hidden; onResume
        // resumes all three.
        this.coverVideo.onVideoPause();
        this.onlineAnimator.pause();
        this.callAnimator.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.coverVideo.onVideoResume();
        this.onlineAnimator.resume();
        this.callAnimator.resume();
    }

    @Override
    public void observeData() {
        // Each observe pairs a success handler with an error handler, and every handler reaches
        // back into this activity through the static accessors.
        observe(getViewModel().getUserInfoLiveData(), new UserInfoObserver(this), new ResourceErrorReference(this), false);
        observe(getViewModel().getFollowLiveData(), new FollowedAction(this), new UserHomePageResultHandler(this), false);
        observe(getViewModel().getCancelFollowLiveData(), new UnfollowAction(this), new ResourceErrorReference(this), false);
        observe(getViewModel().getUserVideoListLiveData(), new UserVideoLoadFunction(this), new ResourceErrorReference(this), false);
        observe(getViewModel().getGiftListLiveData(), new HomePageGiftHandler(this), new ResourceErrorReference(this), false);
        observe(getViewModel().getDelVideoLiveData(), new HomePageResultLambda(this), new ResourceErrorReference(this), true);
        observe(getViewModel().getBlockLiveData(), new UserBlockResultHandler(this), new ResourceErrorReference(this), true);
        observe(getViewModel().getUploadVideoLiveData(), new UploadProgressHandler(this), new UploadVideoCallback(this), false);
        // Photos go straight to showPhotos, and a failed load goes to the shared error handler.
        observe(getViewModel().getPrivateBannerLiveData(), photos -> {
            showPhotos(photos);
            return Unit.INSTANCE;
        }, new ResourceErrorReference(this), false);
        // A successful report only shows a confirmation toast; the page is not reloaded.
        observe(getViewModel().getReportLiveData(), done -> {
            ToastUtil.showToast(R.string.user_home_report_done);
            return Unit.INSTANCE;
        }, new ResourceErrorReference(this), true);
        // Called last, after every live data has a subscriber, so no first result arrives before
        // its observer exists. It needs userId, which initData sets.
        refresh();
    }

    /**
     * The menu's block item blocks the user, or unblocks one that is blocked; its report item
     * reports the user. On the user's own page its upload item picks an mp4 video and uploads it
     * to the profile.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_user_home, menu);
        this.blockMenuItem = menu.findItem(R.id.user_home_block);
        // The upload item shows only when AppState reports userId as the current user.
        menu.findItem(R.id.user_home_upload).setVisible(AppState.INSTANCE.isCurrentUser(this.userId));
        // The menu can be built before the profile arrives. userInfo is then null, and the item
        // keeps its default block title.
        if (this.userInfo != null && this.userInfo.in_block != 0) {
            this.blockMenuItem.setTitle(R.string.user_homepage_cancel_black);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.user_home_block && this.userInfo != null) {
            // Flips the block state: in_block 1 sends 0 to unblock, and in_block 0 sends 1 to
            // block. The result comes back through getBlockLiveData.
            getViewModel().blockUser(this.userId, this.userInfo.in_block != 0 ? 0 : 1);
            return true;
        }
        if (item.getItemId() == R.id.user_home_upload) {
            // Opens the album limited to videos, at most one pick; the chosen file goes to
            // VideoPhotoSelectCallback.
            PhotoSelector.createAlbum(this, false, ImageEngine.getInstance()).setVideo(true).filter("video").setCount(1).start(new VideoPhotoSelectCallback(this));
            return true;
        }
        if (item.getItemId() == R.id.action_report && this.userInfo != null) {
            getViewModel().report(this.userId);
            return true;
        }
        // Any other item goes to the default handling, and so do block and report before the
        // profile has loaded.
        return super.onOptionsItemSelected(item);
    }

    /** Back on the page (from a short video, a photo, the chat, a call), it shows what the server now holds. */
    @Override
    public void onRestart() {
        super.onRestart();
        refresh();
    }

    /**
     * Sends four independent requests, and each result reaches its own observer set in
     * observeData.
     */
    public final void refresh() {
        getViewModel().fetchUserInfo(this.userId);
        getViewModel().fetchUserList(true, this.userId);
        getViewModel().getHomePageGift(this.userId);
        getViewModel().getPrivateBanner(this.userId);
    }

    /**
     * The user's photos, free ones first: a private one not yet bought shows locked, and a tap
     * opens the photo, where a private one is bought.
     */
    public final void showPhotos(PrivateBannerResponse photos) {
        LinearLayout list = findViewById(R.id.user_home_photos);
        // Cleared first, so a second refresh replaces the photos rather than adding a second set.
        list.removeAllViews();
        // Free photos come first, then private ones, each group in the order the server sent it.
        List<BannerListBean> all = new ArrayList<>(photos.getFreeBanner());
        all.addAll(photos.getPrivateBanner());
        for (BannerListBean photo : all) {
            // Only type 0 entries are shown; any other type is skipped.
            if (photo.type != 0) {
                continue;
            }
            ImageView image = new ImageView(this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Example: isPrivate 1 with isPaid 0 shows the lock image. isPrivate 1 with isPaid 1,
            // or isPrivate 0, loads the photo from its url.
            if (photo.isPrivate == 1 && photo.isPaid != 1) {
                image.setImageResource(R.drawable.chat_pic_lock);
            } else {
                Glide.with(this).load(photo.url).into(image);
            }
            // A locked photo still takes taps and passes its id and url on.
            image.setOnClickListener(view -> PhotoActivity.Companion.start(this, photo.img_id, photo.url));
            // Each cell is a 96 dp square, converted to pixels for this screen.
            list.addView(image, new LinearLayout.LayoutParams(ScreenUtils.dpToPx(96f), ScreenUtils.dpToPx(96f)));
        }
    }

    /**
     * Shows the user's details and the follow state.
     */
    public final void showUserInfo(UserInfoResponse info) {
        this.userInfo = info;
        // Stops a pull-to-refresh spinner once the profile arrives.
        this.refreshLayout.setRefreshing(false);
        this.nameView.setText(info.name);
        this.followerView.setText(String.valueOf(info.follower));
        // isFollowed 1 shows the following label; any other value shows follow.
        this.followButton.setText(info.isFollowed == 1 ? R.string.user_home_following : R.string.user_home_follow);
        Glide.with(this).load(info.head).into(this.avatarView);
        // The call and badge listeners are set again on every load, so they hold the latest
        // profile. userInfo was stored just above, before either listener can fire.
        ViewUtilsKt.setSafeOnClickListener(this.callButton, new UserInfoClickHandler(this, info));
        ViewUtilsKt.setSafeOnClickListener(findViewById(R.id.badge), new BadgeClickListener2(this, info));
        // With no cover video url the player is left as it is. With one, every load sets the
        // player up and starts it again, and UserHomeLogger receives its callbacks.
        if (info.videoInfo != null && !TextUtils.isEmpty(info.videoInfo.videoUrl)) {
            ViewUtilsKt.setVisible(this.coverVideo);
            this.coverVideo.setVideoAllCallBack(new UserHomeLogger(this, info));
            this.coverVideo.setUp(info.videoInfo.videoUrl, true, info.name);
            this.coverVideo.startPlayLogic();
        }
    }

    /**
     * The call button: the call-type dialog, whose chat button places the call.
     */
    public static final void onUserInfoClick(UserHomePageActivity activity) {
        // userInfo is never null here, because only showUserInfo installs this click handler, and
        // it stores userInfo first.
        DialogHelper.showCallTypeDialog(activity, new CallWaitListener(activity.userInfo, activity), "homepage", true, true);
    }

    /**
     * The static methods from here on give the listener and observer classes access to this
     * activity's fields and protected methods.
     */
    public static final View getActionLayout(UserHomePageActivity activity) {
        return activity.actionLayout;
    }

    public static final View getOnlineLayout(UserHomePageActivity activity) {
        return activity.onlineLayout;
    }

    public static final ValueAnimator getOnlineAnimator(UserHomePageActivity activity) {
        return activity.onlineAnimator;
    }

    public static final ValueAnimator getCallAnimator(UserHomePageActivity activity) {
        return activity.callAnimator;
    }

    public static final void updateUserInfo(UserHomePageActivity activity, UserInfoResponse info) {
        activity.showUserInfo(info);
    }

    public static final void onRefreshRequested(UserHomePageActivity activity) {
        activity.refresh();
    }

    public static final void handleError(UserHomePageActivity activity, Resource2 resource) {
        activity.onError(resource);
    }

    public static final UserHomePageViewModel getViewModel(UserHomePageActivity activity) {
        return activity.getViewModel();
    }

    public static final String getUserId(UserHomePageActivity activity) {
        return activity.userId;
    }

    public static final void setUploadProgress(UserHomePageActivity activity, int progress) {
        activity.uploadProgress = progress;
    }

    public static final void setUploading(UserHomePageActivity activity, boolean uploading) {
        activity.uploading = uploading;
    }

    public static final void setSubmitEnabled(UserHomePageActivity activity, boolean enabled) {
        activity.submitEnabled = enabled;
    }

    /**
     * true shows the base activity's loading indicator, and false hides it.
     */
    public static final void access$showLoading(UserHomePageActivity activity, boolean show) {
        if (show) {
            activity.showLoading(null);
        } else {
            activity.hideLoading(null);
        }
    }

    public static final void setVideoMenuPopup(UserHomePageActivity activity, PopupWindow popup) {
        activity.videoMenuPopup = popup;
    }

    public static final MenuItem getBlockMenuItem(UserHomePageActivity activity) {
        return activity.blockMenuItem;
    }

    /**
     * The view is looked up on every call rather than cached.
     */
    public static final NestedScrollView getScrollView(UserHomePageActivity activity) {
        return activity.findViewById(R.id.user_home_scroll);
    }

    public static final UserInfoResponse getUserInfo(UserHomePageActivity activity) {
        return activity.userInfo;
    }

    public static final TextView getFollowButton(UserHomePageActivity activity) {
        return activity.followButton;
    }

    public static final TextView getFollowerView(UserHomePageActivity activity) {
        return activity.followerView;
    }

    public static final PrivateVideoAdapter getVideoAdapter(UserHomePageActivity activity) {
        return activity.videoAdapter;
    }

    public static final List<UserVideoResponse> getVideoList(UserHomePageActivity activity) {
        return activity.videoList;
    }

    public static final List<UserVideoResponse> getPendingVideos(UserHomePageActivity activity) {
        return activity.pendingVideos;
    }

    public static final GiftReceivedAdapter getGiftAdapter(UserHomePageActivity activity) {
        return activity.giftAdapter;
    }

    public static final View getGiftLayout(UserHomePageActivity activity) {
        return activity.giftLayout;
    }

    public static final View getEmptyView(UserHomePageActivity activity) {
        return activity.emptyView;
    }

    public static final RecyclerView getRecyclerView(UserHomePageActivity activity) {
        return activity.recyclerView;
    }

    public static final int getCallType(UserHomePageActivity activity) {
        return activity.callType;
    }

    public static final void setCallType(UserHomePageActivity activity, int callType) {
        activity.callType = callType;
    }

    public static final int getSelectedType(UserHomePageActivity activity) {
        return activity.selectedType;
    }

    public static final void setSelectedType(UserHomePageActivity activity, int type) {
        activity.selectedType = type;
    }

    public static final void setVideosLoaded(UserHomePageActivity activity, boolean loaded) {
        activity.videosLoaded = loaded;
    }

    /**
     * The empty note shows while the user has no videos.
     */
    public static final void setVideoListVisibility(UserHomePageActivity activity, int visibility) {
        // Example: VISIBLE shows the list and hides the empty note, while GONE or INVISIBLE hides
        // the list and shows the note.
        activity.recyclerView.setVisibility(visibility);
        activity.emptyView.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
