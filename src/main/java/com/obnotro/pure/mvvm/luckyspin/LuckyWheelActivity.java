/*
 * Runs the coin lucky wheel. The config from initData is kept in wheelConfig, and initWheel
 * fetches one bitmap per prize; PrizeBitmapTarget counts the arrivals through the static
 * accessors, and onAllLoaded then puts the prize names on the pan. onGoClick spins only when every
 * image has arrived and no spin is running. It sets loading, clears wheelResponse and asks the
 * server to draw. The draw's answer goes to showResult, and a failure clears loading so Go works
 * again.
 */
package com.obnotro.pure.mvvm.luckyspin;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obnotro.pure.R;
import com.obnotro.pure.model.response.LuckyWheelResponse;
import com.obnotro.pure.model.response.WheelConfigResponse;
import com.obnotro.pure.widgets.wheel.WheelSurfView;

import java.util.List;

import unnamed.AppState;
import unnamed.BaseVmActivity;
import unnamed.LuckyWheelCallback;
import unnamed.LuckyWheelCallback3;
import unnamed.LuckyWheelConfigHandler;
import unnamed.LuckyWheelViewModel;
import unnamed.PrizeBitmapTarget;
import unnamed.ResourceErrorReference;
import unnamed.ShowWheelRuleAction;
import unnamed.ViewUtilsKt;

/**
 * The coin lucky wheel: loads the prize options, spins to the prize the server draws and shows it.
 */
public final class LuckyWheelActivity extends BaseVmActivity<LuckyWheelViewModel> {
    public WheelSurfView wheelView;
    public View spinBackground;
    public TextView lastSpinGoldView;
    public TextView startCostView;
    public TextView prizeTextView;
    public WheelConfigResponse wheelConfig;
    public LuckyWheelResponse wheelResponse;
    /**
     * Prize images that have arrived for the current config; initWheel resets it to zero.
     */
    public int loadedCount;
    /**
     * Gates onGoClick: taps are ignored until every prize image has loaded.
     */
    public boolean allLoaded;
    /**
     * True from a Go tap until the draw fails or its prize can't be found; it blocks a second spin
     * meanwhile.
     */
    public boolean loading;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lucky_wheel;
    }

    @Override
    public Class<LuckyWheelViewModel> getViewModelClass() {
        return LuckyWheelViewModel.class;
    }

    @Override
    public void initView() {
        wheelView = findViewById(R.id.wheel_view);
        spinBackground = findViewById(R.id.wheel_bg);
        lastSpinGoldView = findViewById(R.id.tv_last_spin_gold);
        startCostView = findViewById(R.id.tv_start_cost);
        prizeTextView = findViewById(R.id.tv_prize);
        // The wheel tells LuckyWheelCallback when a rotation ends.
        wheelView.setRotateListener(new LuckyWheelCallback(this));
        // The rule dialog's button only dismisses the dialog.
        ViewUtilsKt.setSafeOnClickListener(findViewById(R.id.iv_rule), new ShowWheelRuleAction(this, (dialog, which) -> dialog.dismiss()));
    }

    @Override
    public void initData(Bundle bundle) {
        getViewModel().loadWheelConfig();
    }

    @Override
    public void observeData() {
        observe(getViewModel().getLiveData(), new LuckyWheelConfigHandler(this), new ResourceErrorReference(this), true);
        observe(getViewModel().getLuckyWheelLiveData(), new LuckyWheelCallback3(this), resource -> {
            // A failed draw clears loading before the error shows; otherwise Go would stay locked.
            setLoading(this, false);
            onError(resource);
            return kotlin.Unit.INSTANCE;
        }, false);
    }

    /**
     * The drawn prize: the wheel turns until its sector is under the pointer (startRotate(k) stops
     * with sector (n - k + 1) % n there, as WheelAnimationEndListener reads it); the pan's listener
     * then shows it.
     */
    public void showResult(LuckyWheelResponse response) {
        wheelResponse = response;
        // The spin's cost and prize are the server's: the balance it answers is kept, as the wallet reads it.
        AppState.INSTANCE.setGold(response.gold);
        List<WheelConfigResponse.Prize> prizes = wheelConfig.getList$app_inchatRelease();
        for (int i = 0; i < prizes.size(); i++) {
            if (prizes.get(i).getId() == response.id) {
                // Example with 8 prizes and the drawn prize at index 2: k = (8 - 2) % 8 + 1 = 7,
                // and (8 - 7 + 1) % 8 = 2 stops under the pointer. Index 0 gives k = 1, and then
                // sector 0 stops there.
                wheelView.startRotate((prizes.size() - i) % prizes.size() + 1);
                return;
            }
        }
        // The drawn id is not in the list: there is no spin, and loading is cleared so Go can be
        // tapped again.
        setLoading(this, false);
    }

    public static void onGoClick(LuckyWheelActivity activity) {
        if (!activity.allLoaded || activity.loading) {
            return;
        }
        setLoading(activity, true);
        // Cleared so that a result from an earlier spin can't be read while this draw is pending.
        activity.wheelResponse = null;
        activity.getViewModel().startLuckyWheel();
    }

    public static void applyConfig(LuckyWheelActivity activity, WheelConfigResponse config) {
        activity.wheelConfig = config;
    }

    /** Loads each prize's image; the wheel is ready once all have arrived (PrizeBitmapTarget). */
    public static void initWheel(LuckyWheelActivity activity) {
        // Counting restarts for this config before any image request is made.
        activity.loadedCount = 0;
        activity.allLoaded = false;
        for (WheelConfigResponse.Prize prize : activity.wheelConfig.getList$app_inchatRelease()) {
            Glide.with(activity).asBitmap().load(prize.getImageUrl())
                    .into(new PrizeBitmapTarget(prize, activity.wheelConfig, activity));
        }
    }

    /** Every prize image is in: the wheel shows the prizes. */
    public static void onAllLoaded(LuckyWheelActivity activity) {
        List<WheelConfigResponse.Prize> prizes = activity.wheelConfig.getList$app_inchatRelease();
        String[] items = new String[prizes.size()];
        for (int i = 0; i < items.length; i++) {
            // The names keep the list's order, so pan sector i is prize i, the same index
            // showResult uses to pick the rotation.
            items[i] = prizes.get(i).getPrize();
        }
        activity.wheelView.panView.setItems(items);
    }

    public static int getLoadedCount(LuckyWheelActivity activity) {
        return activity.loadedCount;
    }

    public static void setLoadedCount(LuckyWheelActivity activity, int count) {
        activity.loadedCount = count;
    }

    public static void setAllLoaded(LuckyWheelActivity activity, boolean allLoaded) {
        activity.allLoaded = allLoaded;
    }

    public static void setLoading(LuckyWheelActivity activity, boolean loading) {
        activity.loading = loading;
    }

    public static LuckyWheelResponse getWheelResponse(LuckyWheelActivity activity) {
        return activity.wheelResponse;
    }

    public static WheelSurfView getStartButton(LuckyWheelActivity activity) {
        return activity.wheelView;
    }

    public static View getSpinBackground(LuckyWheelActivity activity) {
        return activity.spinBackground;
    }

    public static TextView getLastSpinGoldView(LuckyWheelActivity activity) {
        return activity.lastSpinGoldView;
    }

    public static TextView getStartCostView(LuckyWheelActivity activity) {
        return activity.startCostView;
    }

    public static TextView getPrizeTextView(LuckyWheelActivity activity) {
        return activity.prizeTextView;
    }
}
