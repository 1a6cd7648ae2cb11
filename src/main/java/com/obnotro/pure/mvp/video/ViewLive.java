/*
 * Builds one participant tile for a video call: the three-argument constructor reads a view type
 * from the ViewLive styleable and then calls initView. initView inflates the call layout into this
 * view and keeps references to the avatar, wave ring, nickname, timer, balance text and the
 * TextureView used for video. A ConnectStatusHelper is built around the timer text, and its
 * clearEllipsis is called when the tile leaves the window. Stream id, index and the state flags
 * are plain public fields that callers set directly or through the setters.
 */
package com.obnotro.pure.mvp.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnotro.pure.R;
import com.obnotro.pure.widgets.WaveView;

import unnamed.ConnectStatusHelper;
import unnamed.ScreenUtils;

public class ViewLive extends RelativeLayout {
    public String streamID;
    public int index;
    public boolean publishView = false;
    public boolean muted = false;
    public boolean hasVideo = false;
    public boolean speaking = false;

    public TextureView mTextureView;
    public View rootView;
    public LinearLayout avatarContainer;
    public WaveView waveView;
    public ImageView avatarView;
    public TextView nicknameView;

    public TextView timerView;
    public TextView leftMoneyView;

    public int mViewType = 0;

    public ConnectStatusHelper videoRenderer;

    /**
     * This constructor calls only super and never runs initView, so every view field stays null
     * until initView is called; setLeftMoney and getTextureView depend on that.
     */
    public ViewLive(Context context) {
        super(context);
    }

    public ViewLive(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewLive(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 is the first attribute of the ViewLive styleable, and it defaults to 0 when the
        // XML does not set it; the TypedArray is recycled as soon as that one value is read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewLive, defStyleAttr, 0);
        mViewType = a.getInt(0, 0);
        a.recycle();
        initView(context, mViewType);
    }

    public final void initView(Context ctx, int type) {
        mViewType = type;
        // Because this is passed as the root, the layout's children are attached to this view and
        // inflate returns this, so rootView is the tile itself; calling initView twice would add a
        // second set of children.
        rootView = LayoutInflater.from(ctx).inflate(R.layout.asr_view_call_pk, this);
        avatarContainer = rootView.findViewById(R.id.avatar_container);
        waveView = rootView.findViewById(R.id.wave_view);

        // Both radii are converted from dp, so the ring keeps the same physical size on screens of
        // any density.
        waveView.setMaxRadius(ScreenUtils.dpToPx(65.0F));
        waveView.setInitialRadius(ScreenUtils.dpToPx(50.0F));

        avatarView = rootView.findViewById(R.id.pk_call_avatar);
        nicknameView = rootView.findViewById(R.id.pk_call_nickname);
        timerView = rootView.findViewById(R.id.tv_timer);
        leftMoneyView = rootView.findViewById(R.id.tv_diamond_num);
        mTextureView = rootView.findViewById(R.id.remote_video_view);
        // The helper is built from the timer text view, and setupFromView runs on the builder
        // before build.
        ConnectStatusHelper.Builder builder = ConnectStatusHelper.builder(timerView);
        builder.setupFromView();
        videoRenderer = builder.build();
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return this.index;
    }

    public void setPublishView(boolean publishView) {
        this.publishView = publishView;
    }

    public void setStreamID(String streamID) {
        this.streamID = streamID;
    }

    public String getStreamID() {
        return this.streamID;
    }

    public TextureView getTextureView() {
        return mTextureView;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check covers tiles made with the one-argument constructor, where initView never
        // ran and no renderer exists.
        if (videoRenderer != null) videoRenderer.clearEllipsis();
    }
    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setLeftMoney(String money){
        leftMoneyView.setText(money);
    }
}
