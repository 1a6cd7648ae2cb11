/*
 * Hosts a single video renderer for one stream id, acting either as the local publishing view or
 * as a remote playing view. Calls to setPublishStream and setPlayingStream replace the children
 * with a new SurfaceView and record the role in publishing and the id in streamId. They then
 * register that surface with RtcEngineManager as local or remote video. swapStream and
 * restoreStream read that shared state back to rebuild renderers, so they assume one of the two
 * setters has already run.
 */
package com.obnotro.pure.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.obnotro.pure.R;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import unnamed.RtcEngineManager;

public class VideoLiveView extends FrameLayout {

    /**
     * Set only by inflateView; the one-argument constructor never calls it, so in that case this
     * stays null, as does rootView.
     */
    public Context mContext;
    /**
     * When false, renderer surfaces are put on top and into the media-overlay layer; when true,
     * both z-order flags are set to false.
     */
    public boolean overlayEnabled;
    public View rootView;
    public int streamId;
    /**
     * True after setPublishStream and false after setPlayingStream; restoreStream and swapStream
     * use it to choose local or remote setup.
     */
    public boolean publishing = false;

    public VideoLiveView(Context context) {
        super(context);
    }

    public VideoLiveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoLiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VideoLiveView, defStyleAttr, 0);
        // Index 0 of the VideoLiveView styleable, defaulting to false when the attribute is
        // absent.
        this.overlayEnabled = typedArray.getBoolean(0, false);
        typedArray.recycle();
        inflateView(context);
    }

    public VideoLiveView(Context context, boolean overlayEnabled) {
        super(context, null, 0);
        this.overlayEnabled = overlayEnabled;
        inflateView(context);
    }

    public void clearViews() {
        removeAllViews();
    }

    public final void inflateView(Context context) {
        mContext = context;
        // Inflating with this view as root attaches the layout as its children and returns this
        // view itself.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.def_nertc_video_view, this);
    }

    // Exchanges the local (publishing) and remote (playing) streams between the two views
    public void swapStream(VideoLiveView videoLiveView) {
        // Whichever view is publishing keeps the publisher role. If this view plays 7 and the
        // other publishes 0, the other ends up playing 7 and this view publishes 0.
        if (videoLiveView.publishing) {
            // The id is saved first because the next call overwrites the other view's streamId.
            int tempId = videoLiveView.getStreamId();
            videoLiveView.setPlayingStream(this.streamId);
            setPublishStream(tempId);
        } else {
            int tempId = this.streamId;
            setPlayingStream(videoLiveView.getStreamId());
            videoLiveView.setPublishStream(tempId);
        }
    }

    public int getStreamId() {
        return this.streamId;
    }

    public boolean isPublishing() {
        return this.publishing;
    }

    /**
     * Rebuilds a fresh renderer for the stored role and id, for example after clearViews or
     * release removed it.
     */
    public void restoreStream() {
        if (this.publishing) {
            setPublishStream(this.streamId);
        } else {
            setPlayingStream(this.streamId);
        }
    }

    public void release() {
        removeAllViews();
    }

    public void setPlayingStream(int streamId) {
        // Clears the old renderer and any inflated layout, so a single surface child remains.
        if (getChildCount() > 0) {
            removeAllViews();
        }
        this.publishing = false;
        this.streamId = streamId;
        // A new surface is built on every call and registered before it is added to this layout.
        SurfaceView videoView = RtcEngine.CreateRendererView(getContext());
        videoView.setZOrderOnTop(!overlayEnabled);
        videoView.setZOrderMediaOverlay(!overlayEnabled);
        // Remote canvas for uid streamId; RENDER_MODE_HIDDEN fills the view and crops any
        // overflow.
        RtcEngineManager.getInstance().setupRemoteVideo(new VideoCanvas(videoView, VideoCanvas.RENDER_MODE_HIDDEN, this.streamId));
        // -1 is MATCH_PARENT in both directions, so the surface fills the frame.
        addView(videoView, new FrameLayout.LayoutParams(-1, -1));
    }

    public void setPublishStream(int streamId) {
        if (getChildCount() > 0) {
            removeAllViews();
        }
        this.publishing = true;
        this.streamId = streamId;
        SurfaceView videoView = RtcEngine.CreateRendererView(getContext());
        videoView.setZOrderOnTop(!overlayEnabled);
        videoView.setZOrderMediaOverlay(!overlayEnabled);
        // Same steps as setPlayingStream, except that the surface is bound as the local preview.
        RtcEngineManager.getInstance().setupLocalVideo(new VideoCanvas(videoView, VideoCanvas.RENDER_MODE_HIDDEN, this.streamId));
        addView(videoView, new FrameLayout.LayoutParams(-1, -1));
    }
}
