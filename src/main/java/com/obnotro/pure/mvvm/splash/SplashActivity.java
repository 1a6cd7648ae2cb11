/*
 * Runs the app start in this order: initData asks GlobalConfigRepository for the config, and the
 * config observer's callbacks lead to onConfigLoaded. onConfigLoaded starts a one-shot countdown
 * on a main-looper Handler. SplashCallback receives every tick and the completion. navigateToNext
 * then picks the next screen from AppState's login flag and finishes the splash. countdownStarted
 * keeps a second config answer from queueing a second countdown, and onDestroy drops any ticks
 * still pending.
 */
package com.obnotro.pure.mvvm.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.obnotro.pure.R;
import com.obnotro.pure.model.response.GlobalConfigResponse;
import com.obnotro.pure.mvvm.login.LoginActivity;
import com.obnotro.pure.mvvm.main.MainActivity;

import unnamed.AppState;
import unnamed.BaseVmActivity;
import unnamed.GlobalConfigRepository;
import unnamed.Resource2;
import unnamed.SplashCallback;
import unnamed.SplashConfigCallback;
import unnamed.SplashConfigHandler;
import unnamed.StateListener;

/**
 * The launcher: loads the global config (at most five seconds), shows the splash for one more
 * second, then opens the main screen for a stored login, else the login screen.
 */
public final class SplashActivity extends BaseVmActivity<GlobalConfigRepository> {
    /** The seconds the splash stays after the config answered. */
    public static final int SPLASH_SECONDS = 1;

    /**
     * Holds the config result handed over through setConfig.
     */
    public Resource2<GlobalConfigResponse> config;
    /**
     * Flipped once by navigateNext and never reset, so a single activity instance counts down at
     * most once.
     */
    public boolean countdownStarted;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        // NEW_TASK together with CLEAR_TASK makes the splash the only activity in a fresh task,
        // closing whatever stack was open.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static final void setConfig(SplashActivity activity, Resource2<GlobalConfigResponse> config) {
        activity.config = config;
    }

    public static final void onConfigLoaded(SplashActivity activity) {
        navigateNext(activity);
    }

    /** Counts the splash down, once, and reports each second left to SplashCallback. */
    public static final void navigateNext(SplashActivity activity) {
        if (activity.countdownStarted) return;
        activity.countdownStarted = true;
        StateListener listener = new SplashCallback(activity);
        // Worked example with SPLASH_SECONDS = 1: left = 1 posts progress 1 with a 0 ms delay, and
        // left = 0 posts progress 0 after 1000 ms. Only that last tick calls onComplete.
        for (int left = SPLASH_SECONDS; left >= 0; left--) {
            // The lambda needs a final copy of the loop counter, one per posted tick.
            final int progress = left;
            activity.handler.postDelayed(() -> {
                listener.onProgress(progress);
                if (progress == 0) listener.onComplete();
            }, (SPLASH_SECONDS - left) * 1000L);
        }
    }

    public static final void navigateToNext(SplashActivity activity) {
        // A stored login goes straight to MainActivity; otherwise the login screen's own starter
        // opens it.
        if (AppState.INSTANCE.isLoggedIn()) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        } else {
            LoginActivity.Companion.startActivity(activity);
        }
        // Finishing keeps the back button from returning to the splash.
        activity.finish();
    }

    @Override
    public Class<GlobalConfigRepository> getViewModelClass() {
        return GlobalConfigRepository.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(Bundle bundle) {
        getViewModel().fetchGlobalConfig();
    }

    @Override
    public void observeData() {
        observe(getViewModel().getLiveData(), new SplashConfigCallback(this), new SplashConfigHandler(this), false);
    }

    @Override
    public void onDestroy() {
        // A null token removes every queued tick, so no countdown callback runs after the splash
        // is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
