/*
 * Shows one video, fetched by the id in the launching intent, and plays it in the player, or holds
 * it behind the buy and free buttons while it is priced and unpaid. initData finds the views and
 * wires the listeners. observeData subscribes to the view model's five live data streams before it
 * requests the video info. handleVideo stores the result in videoResponse, which the like, follow,
 * buy and play paths all read and which is null until then. The static helpers take the activity
 * as an argument, so the separate handler classes reach its fields and views through them.
 */
package com.obnotro.pure.mvvm.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obnotro.pure.R;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.response.VideoResponse;
import com.obnotro.pure.widgets.HeartStandardGSYVideoPlayer;

import unnamed.BaseVmActivity;
import unnamed.CloseClickHandler;
import unnamed.HomepageClickHandler;
import unnamed.Resource2;
import unnamed.ResourceErrorReference;
import unnamed.VideoFollowHandler;
import unnamed.VideoLikeToggleAction;
import unnamed.VideoLoadedHandler;
import unnamed.VideoPlayCompletionListener;
import unnamed.VideoPlayClickListener;
import unnamed.VideoPlayClickListener2;
import unnamed.VideoPlayErrorHandler;
import unnamed.VideoPlayEventHandler;
import unnamed.VideoPlayStateListener;
import unnamed.VideoPlayViewClickHandler;
import unnamed.VideoUnfollowHandler;
import unnamed.ViewUtilsKt;

/**
 * Plays one of a user's short videos (its id in the "intent_video_bean" extra), with like,
 * follow, the owner's home page and close. The player's controls hide while the video plays; at its
 * end they show again and, but for a female user, the video plays again. A paid video stays locked
 * until it is bought with its buy button; a bought video plays.
 */
public final class VideoPlayActivity extends BaseVmActivity<VideoPlayViewModel> {

    /**
     * Id sent unchanged to loadVideoInfo and likeVideo; it is an empty string when the intent
     * carries no extra.
     */
    public String vid = "";
    /**
     * Null until the info arrives; onLikeClick, showFollowDialog and onActionResponse do nothing
     * while it is null.
     */
    public VideoResponse videoResponse;
    public HeartStandardGSYVideoPlayer videoPlayer;
    public ImageView likeIcon;
    public TextView followButton;
    /**
     * Set by onLikeClick before each like request and cleared only through setLoading, so further
     * taps are ignored until then.
     */
    public boolean loading;
    /**
     * Set by startPlayback; otherwise changed only through setPlaybackState.
     */
    public boolean playing;
    public ProgressBar progressBar;
    public View playStartView;
    public TextView buyButton;
    public View freeButton;
    /**
     * Wrap the player's title view and full-screen button; they are built in initData once
     * videoPlayer has been found.
     */
    public ControlsBar topControls;
    public ControlsBar bottomControls;

    /** Whether controls fade in or out. */
    public enum ControlsState {
        STATE_SHOW, STATE_HIDE
    }

    /** The player's own controls: its title on top, its full-screen button below. */
    public final class ControlsBar {
        public final View view;

        ControlsBar(View view) {
            this.view = view;
        }

        public void show() {
            // Both directions fade over 300 ms through setControlsVisibility.
            setControlsVisibility(VideoPlayActivity.this, this.view, ControlsState.STATE_SHOW, 300L);
        }

        public void hide() {
            setControlsVisibility(VideoPlayActivity.this, this.view, ControlsState.STATE_HIDE, 300L);
        }
    }

    @Override
    public Class<VideoPlayViewModel> getViewModelClass() {
        return VideoPlayViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initData(Bundle bundle) {
        // getStringExtra yields null for a missing extra, and the empty-string default keeps vid
        // non-null.
        String id = getIntent().getStringExtra("intent_video_bean");
        this.vid = id == null ? "" : id;
        this.videoPlayer = findViewById(R.id.video_player);
        this.likeIcon = findViewById(R.id.video_play_like);
        this.followButton = findViewById(R.id.video_play_follow);
        this.progressBar = findViewById(R.id.video_play_progress);
        this.playStartView = findViewById(R.id.video_play_start);
        this.buyButton = findViewById(R.id.video_play_buy);
        this.freeButton = findViewById(R.id.video_play_free);
        // These must follow the videoPlayer lookup because they read its title and full-screen
        // views.
        this.topControls = new ControlsBar(this.videoPlayer.getTitleTextView());
        this.bottomControls = new ControlsBar(this.videoPlayer.getFullscreenButton());
        // This new ImageView is the thumbnail, cropped to fill; handleVideo later loads the cover
        // image into it with Glide.
        ImageView thumb = new ImageView(this);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.videoPlayer.setThumbImageView(thumb);
        this.videoPlayer.setVideoAllCallBack(new VideoPlayStateListener(this));
        this.videoPlayer.setOnPlayCompletedListener(new VideoPlayCompletionListener(this));
        ViewUtilsKt.setSafeOnClickListener(findViewById(R.id.video_play_close), new CloseClickHandler(this));
        ViewUtilsKt.setSafeOnClickListener(findViewById(R.id.video_play_head), new HomepageClickHandler(this));
        ViewUtilsKt.setSafeOnClickListener(this.followButton, new VideoPlayViewClickHandler(this));
        ViewUtilsKt.setSafeOnClickListener(this.buyButton, new VideoPlayClickListener(this));
        ViewUtilsKt.setSafeOnClickListener(this.freeButton, new VideoPlayClickListener2(this));
        // The like icon has a plain listener; repeat taps are held back by the loading flag in
        // onLikeClick.
        this.likeIcon.setOnClickListener(view -> onLikeClick());
    }

    @Override
    public void observeData() {
        observe(getViewModel().getVideoInfoLiveData(), new VideoLoadedHandler(this), new ResourceErrorReference(this), false);
        observe(getViewModel().getLikeVideoLiveData(), new VideoLikeToggleAction(this), new ResourceErrorReference(this), false);
        observe(getViewModel().getFollowLiveData(), new VideoFollowHandler(this), new ResourceErrorReference(this), false);
        // Only the cancel-follow stream reports failures through VideoPlayErrorHandler; the others
        // use ResourceErrorReference.
        observe(getViewModel().getCancelFollowLiveData(), new VideoUnfollowHandler(this), new VideoPlayErrorHandler(this), false);
        observe(getViewModel().getBuyVideoLiveData(), new VideoPlayEventHandler(this), new ResourceErrorReference(this), true);
        // The info request is sent only after every observer is registered; its result goes to
        // VideoLoadedHandler.
        getViewModel().loadVideoInfo(this.vid);
    }

    /**
     * Likes the video, or takes the like back; one request at a time.
     */
    public final void onLikeClick() {
        if (this.videoResponse == null || this.loading) {
            return;
        }
        this.loading = true;
        // The third argument flips the current state. For example, is_like true sends 0 to take
        // the like back, and is_like false sends 1.
        getViewModel().likeVideo(UserInfo.INSTANCE.getUid(), this.vid, this.videoResponse.is_like ? 0 : 1);
    }

    public static final void handleVideo(VideoPlayActivity activity, VideoResponse video) {
        activity.videoResponse = video;
        // The follow button stays visible only while the owner is not yet followed.
        activity.followButton.setVisibility(video.isFollowed ? View.GONE : View.VISIBLE);
        activity.likeIcon.setImageResource(video.is_like ? R.drawable.ic_video_liked : R.drawable.ic_video_like);
        Glide.with(activity).load(video.image).into((ImageView) activity.videoPlayer.getThumbImageView());
        // A paid video that the user has not bought stays locked behind its buy button (Premium watches it free).
        if (video.price > 0 && !video.paid) {
            activity.progressBar.setVisibility(View.GONE);
            // The price fills the unlock text: price 5 with paid false shows the notice with "5".
            // The progress bar is hidden because nothing plays.
            activity.buyButton.setText(activity.getString(R.string.video_unlock_notice, String.valueOf(video.price)));
            activity.buyButton.setVisibility(View.VISIBLE);
            activity.freeButton.setVisibility(View.VISIBLE);
            return;
        }
        // A free video, or one already paid, plays at once.
        playVideo(activity);
    }

    public static final void playVideo(VideoPlayActivity activity) {
        activity.buyButton.setVisibility(View.GONE);
        activity.freeButton.setVisibility(View.GONE);
        // The URL and title are read from videoResponse, so it must be set before this is called.
        startPlayback(activity, getVideoUrl(activity), getVideoTitle(activity));
    }

    public static final void startPlayback(VideoPlayActivity activity, String url, String title) {
        activity.videoPlayer.setUp(url, true, title);
        activity.videoPlayer.startPlayLogic();
        // Marked only after startPlayLogic has been called.
        activity.playing = true;
    }

    public static final String getVideoUrl(VideoPlayActivity activity) {
        return activity.videoResponse.url;
    }

    public static final String getVideoTitle(VideoPlayActivity activity) {
        return activity.videoResponse.name;
    }

    /**
     * The video is bought: it plays.
     */
    public static final void onActionResponse(VideoPlayActivity activity) {
        // Does nothing when no video info is stored; otherwise the stored copy is marked paid
        // before playback starts.
        if (activity.videoResponse != null) {
            activity.videoResponse.paid = true;
            activity.buyButton.setVisibility(View.GONE);
            playVideo(activity);
        }
    }

    /**
     * Fades the controls in or out over duration ms; faded out, they take no taps.
     */
    public static final void setControlsVisibility(VideoPlayActivity activity, View view, ControlsState state, long duration) {
        boolean show = state == ControlsState.STATE_SHOW;
        // The running fade is cancelled first. A cancelled fade does not run its end action, so an
        // earlier fade-out cannot hide the view after this call.
        view.animate().cancel();
        // Made visible before any fade so that a fade-in from INVISIBLE can be seen; only a
        // completed fade-out sets INVISIBLE, which keeps the view's layout space.
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(show ? 1f : 0f).setDuration(duration)
                .withEndAction(() -> view.setVisibility(show ? View.VISIBLE : View.INVISIBLE)).start();
    }

    public static final ProgressBar getProgressBar(VideoPlayActivity activity) {
        return activity.progressBar;
    }

    public static final View getPlayStartView(VideoPlayActivity activity) {
        return activity.playStartView;
    }

    public static final ControlsBar getTopControls(VideoPlayActivity activity) {
        return activity.topControls;
    }

    public static final ControlsBar getBottomControls(VideoPlayActivity activity) {
        return activity.bottomControls;
    }

    /**
     * Follows the video's owner.
     */
    public static final void showFollowDialog(VideoPlayActivity activity, boolean follow) {
        // Nothing happens before the info arrives, and a false follow sends no request.
        if (activity.videoResponse == null) {
            return;
        }
        if (follow) {
            // The request uses the owner's aid; its result reaches VideoFollowHandler.
            activity.getViewModel().follow(activity.videoResponse.aid);
        }
    }

    public static final void handleError(VideoPlayActivity activity, Resource2 resource) {
        activity.onError(resource);
    }

    public static final VideoResponse getVideoResponse(VideoPlayActivity activity) {
        return activity.videoResponse;
    }

    public static final VideoPlayViewModel getViewModel(VideoPlayActivity activity) {
        return activity.getViewModel();
    }

    public static final ImageView getLikeIcon(VideoPlayActivity activity) {
        return activity.likeIcon;
    }

    public static final TextView getFollowButton(VideoPlayActivity activity) {
        return activity.followButton;
    }

    public static final HeartStandardGSYVideoPlayer getVideoPlayer(VideoPlayActivity activity) {
        return activity.videoPlayer;
    }

    public static final String getSource(VideoPlayActivity activity) {
        return activity.vid;
    }

    public static final void setLoading(VideoPlayActivity activity, boolean loading) {
        // Apart from onLikeClick, this is the only place loading changes, so it is what lets the
        // next like tap through.
        activity.loading = loading;
    }

    public static final void setPlaybackState(VideoPlayActivity activity, boolean playing) {
        activity.playing = playing;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses whenever the screen leaves the foreground.
        this.videoPlayer.onVideoPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released after the base teardown; it cannot play after this.
        this.videoPlayer.release();
    }
}
