/*
 * Supplies the Agora-specific parts of the shared video chat screen: how local and remote views
 * are bound to streams, and how offline events become hangups. When the user info has loaded, the
 * local view publishes under the current user's rid and the manager logs into the room. The caller
 * also binds its local view before joining. start replaces the calling activity with this one.
 */
package com.obnotro.pure.mvp.video.call.agora;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.obnotro.pure.R;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.VideoChatMsg;
import com.obnotro.pure.model.response.UserInfoResponse;

import unnamed.BaseVideoChatActivity;
import unnamed.Logger;

/**
 * Agora RTC SDK 视频通话的Activity
 */
public class AgoraVideoChatActivity extends BaseVideoChatActivity {

    /**
     * The chat message and zoom flag travel as the extras "info" and "isZoomIn"; finishing the
     * caller leaves only this screen on the back stack.
     */
    public static void start(FragmentActivity activity, VideoChatMsg info, boolean isZoomIn) {
        Intent intent = new Intent(activity, AgoraVideoChatActivity.class);
        intent.putExtra("info", info);
        intent.putExtra("isZoomIn", isZoomIn);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void setupRemoteVideoSource(int uid) {
        Logger.d("VideoChat", "setupRemoteVideoSource");
        // The remote view plays the peer's stream by uid, and the local view publishes again under
        // this user's rid.
        remoteVideoView.setPlayingStream(uid);
        localVideoView.setPublishStream(UserInfo.INSTANCE.getRid());
    }

    @Override
    public void onRemoteUserOffline(boolean isOverTime) {
        // A timed-out peer hangs up with code 6, otherwise with 0; the timeout flag is also passed
        // through as the first argument.
        int code = 0;
        if (isOverTime) {
            code = 6;
        }
        videoChatManager.onUserHangup(isOverTime, false, code, "offline");
    }

    @Override
    public void onLocalUserOffline(boolean ignoreRemoteUserOffline) {
        videoChatManager.onUserHangup(ignoreRemoteUserOffline, false, 0, "offline");
    }

    public final void setupLocalVideoSource() {
        Logger.d("VideoChat", "setupLocalVideoSource");
        localVideoView.setPublishStream(UserInfo.INSTANCE.getRid());
    }

    @Override
    public void onUserInfoLoaded(UserInfoResponse info) {
        super.onUserInfoLoaded(info);
        Logger.d("VideoChat", "fetchUserInfoSuccess");
        setupLocalVideoSource();

        // Both branches join the room; only the caller binds the local view to the manager first.
        if (!isCurrentCallerSelf()) {
            videoChatManager.loginRoom();
        } else {
            videoChatManager.bindLocalView(localVideoView);
            // The callee starts only once the caller's stream plays, so the caller joins too.
            videoChatManager.loginRoom();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_chat_agora;
    }

    /**
     * Stop and pause need no extra handling in this subclass.
     */
    @Override
    public void onCallStopped() {

    }

    @Override
    public void onCallPaused() {

    }

}
