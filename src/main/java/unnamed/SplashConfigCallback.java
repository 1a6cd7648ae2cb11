/*
 * One-argument callback that applies a GlobalConfigResponse to the app-wide state holders and then
 * tells the splash activity the config is loaded. invoke casts its argument, so anything other
 * than a GlobalConfigResponse fails with ClassCastException.
 */
package unnamed;

import com.obnotro.pure.core.AppInfo;
import com.obnotro.pure.model.response.GlobalConfigResponse;
import com.obnotro.pure.mvvm.splash.SplashActivity;
import kotlin.jvm.internal.Lambda;

public final class SplashConfigCallback extends Lambda implements Function1 {
    public final SplashActivity $tmp0;

    public SplashConfigCallback(SplashActivity splashActivity) {
        super(1);
        this.$tmp0 = splashActivity;
    }

    @Override // unnamed.Function1
    public Object invoke(Object p1) {
        handleGlobalConfig((GlobalConfigResponse) p1);
        return VoidResult.INSTANCE;
    }

    public final void handleGlobalConfig(GlobalConfigResponse globalConfigResponse) {
        Intrinsics.checkParameterIsNotNull(globalConfigResponse, "it");
        // Scaled by 1000, so a freezeTime of 30 is stored as 30000.
        AppState.INSTANCE.setFreezeTime(globalConfigResponse.freezeTime * 1000);
        AppConfig.bannerHeight = globalConfigResponse.videoCallCostPremium;
        AppConfig.avatarSize = globalConfigResponse.voiceCallCostPremium;
        AppConfig.cardSize = globalConfigResponse.videoCallCostVip;
        AppConfig.iconSize = globalConfigResponse.voiceCallCostVip;
        AppConfig.requestTimeoutMs = globalConfigResponse.vipTarget;
        // Local time minus server time: with timestamp 100 and a local clock at 101500 ms, the
        // stored difference is 1500. The 1000L literal keeps the product in long arithmetic.
        AppInfo.INSTANCE.setTimeDiff(System.currentTimeMillis() - (globalConfigResponse.timestamp * 1000L));
        // Called last, so the activity sees the values set above.
        SplashActivity.onConfigLoaded(this.$tmp0);
    }
}
