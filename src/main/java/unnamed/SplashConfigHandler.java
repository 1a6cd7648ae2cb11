/*
 * Callback bound to a SplashActivity that receives a Resource2 of GlobalConfigResponse, stores it
 * on the activity and then moves on.
 */
package unnamed;

import kotlin.Unit;

import com.obnotro.pure.model.response.GlobalConfigResponse;
import com.obnotro.pure.mvvm.splash.SplashActivity;
import kotlin.jvm.internal.Lambda;

public final class SplashConfigHandler extends Lambda implements Function1 {
    public final SplashActivity this$0;

    public SplashConfigHandler(SplashActivity $this) {
        super(1);
        this.this$0 = $this;
    }

    @Override
    public Object invoke(Object obj) {
        handleConfig((Resource2) obj);
        return Unit.INSTANCE;
    }

    public final void handleConfig(Resource2<GlobalConfigResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        SplashActivity.setConfig(this.this$0, it);
        // Navigation runs right after storing, without checking the resource's status.
        SplashActivity.navigateNext(this.this$0);
    }
}
