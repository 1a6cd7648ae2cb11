/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (a video view with thumb, title, back and full-screen
 * buttons). GSYVideoPlayer (on ijkplayer natives) is not served by any registry here; this is a stand-in,
 * written from its callers and subclasses: it plays on Android's MediaPlayer into a TextureView. A subclass's
 * getLayoutId() layout, when it gives one, is inflated under the video.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

public class StandardGSYVideoPlayer extends FrameLayout implements View.OnTouchListener, TextureView.SurfaceTextureListener {
    /** Set while a drag changes the play position, the volume or the brightness. */
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected int mPlayPosition = -1;
    protected AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener;

    protected String mUrl;
    protected String mTitle;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mIsTouchWiget = true;
    protected boolean mLooping;
    protected VideoAllCallBack mVideoAllCallBack;

    private TextureView textureView;
    private FrameLayout thumbContainer;
    private View thumbImageView;
    private TextView titleTextView;
    private ImageView backButton;
    private ImageView fullscreenButton;
    private ImageView startButton;
    private GestureDetector gestureDetector;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private boolean prepared;
    private boolean muted;
    private int videoWidth;
    private int videoHeight;
    private float downX;
    private float downY;
    private int downPosition;
    /**
     * Only muting is handled here; the library's bridge is a shared video manager that also seeks,
     * releases and more.
     */
    private final GSYVideoViewBridge manager = needMute -> {
        muted = needMute;
        applyVolume();
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** Builds the player's views; subclasses add theirs after calling it. */
    public void init(Context context) {
        setBackgroundColor(Color.BLACK);
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        }
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        backButton = control(context, 0xFF9E9E9E, "back", size, Gravity.TOP | Gravity.START);
        fullscreenButton = control(context, 0xFF9E9E9E, "fullscreen", size, Gravity.BOTTOM | Gravity.END);
        startButton = control(context, 0xFF2196F3, "play", size, Gravity.CENTER);
        startButton.setOnClickListener(v -> {
            if (isPlaying()) {
                onVideoPause();
            } else if (prepared) {
                onVideoResume();
            } else {
                startPlayLogic();
            }
        });
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, size, Gravity.TOP | Gravity.START);
        titleParams.leftMargin = size;
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);
        addView(titleTextView, titleParams);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }
        });
        textureView.setOnTouchListener(this);
        onAudioFocusChangeListener = focusChange -> {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                onVideoPause();
            }
        };
    }

    private ImageView control(Context context, int color, String label, int size, int gravity) {
        ImageView view = new ImageView(context);
        view.setImageDrawable(new ColorDrawable(color));
        view.setContentDescription(label);
        int pad = size / 4;
        view.setPadding(pad, pad, pad, pad);
        addView(view, new LayoutParams(size, size, gravity));
        return view;
    }

    /** The layout a subclass puts under the video; 0 for none. */
    public int getLayoutId() {
        return 0;
    }

    /** Sets the video to play (a URL, file:// or content:// address) and its title. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        release();
        mUrl = url;
        mTitle = title;
        titleTextView.setText(title);
        return true;
    }

    /** Prepares the video and plays it once it is ready. */
    public void startPlayLogic() {
        release();
        if (mUrl == null) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(mLooping);
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            thumbContainer.setVisibility(GONE);
            applyVolume();
            mp.start();
            startButton.setSelected(true);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            startButton.setSelected(false);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            playError();
            return true;
        });
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            videoWidth = width;
            videoHeight = height;
            applyShowType(getWidth(), getHeight());
        });
        try {
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            mediaPlayer.setDataSource(getContext(), Uri.parse(mUrl));
            AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (audio != null && onAudioFocusChangeListener != null) {
                audio.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            }
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            playError();
        }
    }

    private void playError() {
        release();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public void onVideoPause() {
        if (isPlaying()) {
            mediaPlayer.pause();
            startButton.setSelected(false);
        }
    }

    public void onVideoResume() {
        if (mediaPlayer != null && prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            startButton.setSelected(true);
        }
    }

    /** Stops and frees the player; the thumb shows again. */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (audio != null && onAudioFocusChangeListener != null) {
                audio.abandonAudioFocus(onAudioFocusChangeListener);
            }
        }
        prepared = false;
        if (thumbContainer != null) {
            thumbContainer.setVisibility(VISIBLE);
            startButton.setSelected(false);
        }
    }

    /** Frees every video this player's manager plays. */
    public void releaseVideos() {
        // Only this player is freed here, while the library's call releases every video of its
        // shared manager.
        release();
    }

    public GSYVideoViewBridge getGSYVideoManager() {
        return manager;
    }

    private void applyVolume() {
        if (mediaPlayer != null) {
            float volume = muted ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    /** The player that plays now: this one. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public boolean isLooping() {
        return mLooping;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    /** Whether drags on the video seek. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    /** The view shown before the video plays. */
    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbImageView = view;
        thumbContainer.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getThumbImageView() {
        return thumbImageView;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    // ---- touch on the video ----

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downPosition = mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
                mChangePosition = false;
                mChangeVolume = false;
                mBrightness = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getX() - downX;
                float deltaY = event.getY() - downY;
                if (mIsTouchWiget && !mChangePosition && !mChangeVolume && !mBrightness) {
                    touchSurfaceMoveFullLogic(Math.abs(deltaX), Math.abs(deltaY));
                }
                touchSurfaceMove(deltaX, deltaY, event.getY());
                break;
            case MotionEvent.ACTION_UP:
                touchSurfaceUp();
                break;
            default:
                break;
        }
        return true;
    }

    /** Decides what a drag changes: a mostly sideways drag past the touch slop seeks. */
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        float slop = 20 * getResources().getDisplayMetrics().density;
        if (absDeltaX > slop && absDeltaX >= absDeltaY) {
            mChangePosition = true;
        }
    }

    /** Seeks while a drag changes the position: the full width is the whole video. */
    public void touchSurfaceMove(float deltaX, float deltaY, float y) {
        if (mChangePosition && mediaPlayer != null && prepared && getWidth() > 0) {
            int duration = mediaPlayer.getDuration();
            int target = (int) (downPosition + deltaX * duration / getWidth());
            mediaPlayer.seekTo(Math.max(0, Math.min(duration, target)));
        }
    }

    /** A tap on the video shows or hides the controls. */
    public void touchSurfaceUp() {
        int visibility = startButton.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE;
        startButton.setVisibility(visibility);
        fullscreenButton.setVisibility(visibility);
    }

    /** A double tap plays or pauses. */
    public void touchDoubleUp(MotionEvent e) {
        startButton.performClick();
    }

    // ---- surface ----

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyShowType(w, h);
    }

    // Sizes the video view for GSYVideoType's show type: fit inside, fill and crop, or stretch.
    private void applyShowType(int width, int height) {
        if (videoWidth <= 0 || videoHeight <= 0 || width <= 0 || height <= 0) {
            return;
        }
        int type = GSYVideoType.getShowType();
        LayoutParams params = (LayoutParams) textureView.getLayoutParams();
        if (type == GSYVideoType.SCREEN_MATCH_FULL) {
            params.width = width;
            params.height = height;
        } else {
            float scaleX = (float) width / videoWidth;
            float scaleY = (float) height / videoHeight;
            float scale = type == GSYVideoType.SCREEN_TYPE_FULL ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
            params.width = Math.round(videoWidth * scale);
            params.height = Math.round(videoHeight * scale);
        }
        params.gravity = Gravity.CENTER;
        post(() -> textureView.setLayoutParams(params));
    }
}
