/*
 * Plays a single video full-screen with an optional cover image, using the GSY
 * StandardGSYVideoPlayer. launch passes the video and cover URLs as the "url" and "thumb" extras.
 * onCreate sets up the window and calls init, which reads those extras, configures the player and
 * starts playback. The lifecycle overrides forward pause, resume and destroy to the player, and a
 * back press in landscape first leaves full-screen.
 */
package com.obnotro.pure.ui.act;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import unnamed.SimplePlayerClickListener;
import unnamed.FullscreenClickListener;
import unnamed.ImageRequest;
import unnamed.LoginManagerHolder;

public class SimplePlayer extends AppCompatActivity {

    /**
     * Assigned in init; every lifecycle override dereferences it, so init must run inside onCreate
     * before any of them.
     */
    public StandardGSYVideoPlayer videoPlayer;

    /**
     * Created in init once the player exists; onBackPressed reads its screen type.
     */
    public OrientationUtils orientationUtils;

    public static void launch(Context context, String videoUrl, String imgUrl) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("url", videoUrl);
        intent.putExtra("thumb", imgUrl);
        context.startActivity(intent);
    }

    public final void init() {
        // Needs setContentView to have run first, or the lookup finds no player view.
        videoPlayer = (StandardGSYVideoPlayer) findViewById(2131297595);
        String source1 = getIntent().getStringExtra("url");
        String thumb = getIntent().getStringExtra("thumb");
        videoPlayer.setUp(source1, true, "");
        // With an empty or missing thumb, no cover view is installed and the player keeps its own.
        if (!TextUtils.isEmpty(thumb)) {
            //增加封面
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            videoPlayer.setThumbImageView(imageView);
            // Loads the cover into the view just installed, read back through getThumbImageView.
            LoginManagerHolder.getInstance().loadImage(this, new ImageRequest.ImageRequestBuilder().setUrl(thumb).setImageView((ImageView) videoPlayer.getThumbImageView())
                    .setOverrideWidth(3).build());
        }
        //增加title
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        //设置返回键
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(new FullscreenClickListener(this));
        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);
        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(new SimplePlayerClickListener(this));
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        // Starts playback as soon as setup is complete, with no user action.
        videoPlayer.startPlayLogic();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        // Detaches the player's callbacks before the activity finishes.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(2131492944);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player. orientationUtils is null-checked because it is only set partway
        // through init.
        videoPlayer.release();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }
}
