/*
 * Runs the VIP daily lucky wheel. The config LiveData fills luckyDrawView with the prize list. The
 * draw LiveData goes to PremiumLuckyWheelCallback, and a drawn prize starts the grid's animation
 * toward its id. When the animation ends, LuckyWheelCallback2 is told and can read the result
 * through getDrawResult. The screen owns one MediaPlayer for its lifetime.
 */
package com.obnotro.pure.mvvm.luckyspin.vip;

import android.media.MediaPlayer;
import android.os.Bundle;

import com.obnotro.pure.R;
import com.obnotro.pure.model.response.VipLuckyWheelResponse;
import com.obnotro.pure.model.response.WheelConfigResponse;
import com.obnotro.pure.widgets.LuckyDrawView;

import unnamed.BaseVmActivity;
import unnamed.FinishActivityClickListener;
import unnamed.LuckyWheelCallback2;
import unnamed.PremiumLuckyWheelCallback;
import unnamed.Resource2;
import unnamed.ResourceErrorReference;
import unnamed.VipWheelViewModel;
import unnamed.ViewUtilsKt;

/**
 * The VIP daily lucky wheel: a grid of prizes that lights up round the centre and stops on the
 * prize the server draws, then shows it.
 */
public final class PremiumLuckyWheelActivity extends BaseVmActivity<VipWheelViewModel> {
    public LuckyDrawView luckyDrawView;
    public WheelConfigResponse wheelConfig;
    public VipLuckyWheelResponse drawResult;
    /**
     * Created with the activity and released in onDestroy, so it must not be used after that.
     */
    public final MediaPlayer player = new MediaPlayer();

    @Override
    public int getLayoutId() {
        return R.layout.activity_premium_lucky_wheel;
    }

    @Override
    public Class<VipWheelViewModel> getViewModelClass() {
        return VipWheelViewModel.class;
    }

    @Override
    public void initView() {
        luckyDrawView = findViewById(R.id.lucky_draw_view);
        luckyDrawView.setLuckAnimationEndListener(new LuckyWheelCallback2(this));
        ViewUtilsKt.setSafeOnClickListener(findViewById(R.id.iv_back), new FinishActivityClickListener(this));
    }

    @Override
    public void initData(Bundle bundle) {
        getViewModel().loadVipLuckyWheel();
    }

    @Override
    public void observeData() {
        observe(getViewModel().getLiveData(), config -> {
            wheelConfig = config;
            luckyDrawView.setData(config.getList$app_inchatRelease());
            return kotlin.Unit.INSTANCE;
        }, new ResourceErrorReference(this), true);
        PremiumLuckyWheelCallback callback = new PremiumLuckyWheelCallback(this);
        // Observed directly rather than through observe(...), so every state, loading included,
        // reaches the callback.
        getViewModel().getLuckyWheelLiveData().observe(this, callback::invoke);
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy, while the activity still owns it.
        player.release();
        super.onDestroy();
    }

    /** A drawn prize spins the grid to it; a failure shows the server's message. */
    public static void showVipResult(PremiumLuckyWheelActivity activity, Resource2<VipLuckyWheelResponse> resource) {
        // The loading state only shows the spinner; every other state stops it first.
        if (resource.isLoading()) {
            activity.startLoading(null);
            return;
        }
        activity.stopLoading(null);
        if (resource.isSuccess() && resource.getData() != null) {
            activity.drawResult = resource.getData();
            // The grid animates until it stops on the prize with this id.
            activity.luckyDrawView.start(activity.drawResult.getId());
        } else if (resource.isFailed()) {
            activity.onError(resource);
        }
    }

    public static WheelConfigResponse getWheelConfig(PremiumLuckyWheelActivity activity) {
        return activity.wheelConfig;
    }

    public static VipWheelViewModel getViewModel(PremiumLuckyWheelActivity activity) {
        return activity.getViewModel();
    }

    public static VipLuckyWheelResponse getDrawResult(PremiumLuckyWheelActivity activity) {
        return activity.drawResult;
    }
}
