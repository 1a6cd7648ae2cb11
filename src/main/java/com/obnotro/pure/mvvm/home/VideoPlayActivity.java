package com.obnotro.pure.mvvm.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import unnamed.VideoPlayViewClickHandler;
import unnamed.VideoUnfollowHandler;
import unnamed.ViewUtilsKt;

/**
 * Plays one of a user's short videos (its id in the "intent_video_bean" extra), with like,
 * follow, the owner's home page and close.
 */
public final class VideoPlayActivity extends BaseVmActivity<VideoPlayViewModel> {

    public String vid = "";
    public VideoResponse videoResponse;
    public HeartStandardGSYVideoPlayer videoPlayer;
    public ImageView likeIcon;
    public TextView followButton;
    public boolean loading;
    public boolean playing;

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
        String id = getIntent().getStringExtra("intent_video_bean");
        this.vid = id == null ? "" : id;
        this.videoPlayer = findViewById(R.id.video_player);
        this.likeIcon = findViewById(R.id.video_play_like);
        this.followButton = findViewById(R.id.video_play_follow);
        this.videoPlayer.setOnPlayCompletedListener(new VideoPlayCompletionListener(this));
        ViewUtilsKt.setSafeOnClickListener(findViewById(R.id.video_play_close), new CloseClickHandler(this));
        ViewUtilsKt.setSafeOnClickListener(findViewById(R.id.video_play_head), new HomepageClickHandler(this));
        ViewUtilsKt.setSafeOnClickListener(this.followButton, new VideoPlayViewClickHandler(this));
        this.likeIcon.setOnClickListener(view -> onLikeClick());
    }

    @Override
    public void observeData() {
        observe(getViewModel().getVideoInfoLiveData(), new VideoLoadedHandler(this), new ResourceErrorReference(this), false);
        observe(getViewModel().getLikeVideoLiveData(), new VideoLikeToggleAction(this), new ResourceErrorReference(this), false);
        observe(getViewModel().getFollowLiveData(), new VideoFollowHandler(this), new ResourceErrorReference(this), false);
        observe(getViewModel().getCancelFollowLiveData(), new VideoUnfollowHandler(this), new ResourceErrorReference(this), false);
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
        getViewModel().likeVideo(UserInfo.INSTANCE.getUid(), this.vid, this.videoResponse.is_like ? 0 : 1);
    }

    public static final void handleVideo(VideoPlayActivity activity, VideoResponse video) {
        activity.videoResponse = video;
        activity.followButton.setVisibility(video.isFollowed ? View.GONE : View.VISIBLE);
        activity.likeIcon.setImageResource(video.is_like ? R.drawable.ic_video_liked : R.drawable.ic_video_like);
        playVideo(activity);
    }

    public static final void playVideo(VideoPlayActivity activity) {
        activity.videoPlayer.setUp(activity.videoResponse.url, true, activity.videoResponse.name);
        activity.videoPlayer.startPlayLogic();
        activity.playing = true;
    }

    /**
     * Follows the video's owner.
     */
    public static final void showFollowDialog(VideoPlayActivity activity, boolean follow) {
        if (activity.videoResponse == null) {
            return;
        }
        if (follow) {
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
        activity.loading = loading;
    }

    public static final void setPlaybackState(VideoPlayActivity activity, boolean playing) {
        activity.playing = playing;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.videoPlayer.onVideoPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.videoPlayer.release();
    }
}
