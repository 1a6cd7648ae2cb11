/*
 * Wraps a splash host as a one-argument Kotlin function that, for each action event, starts the
 * splash screen through the app component's router and returns the unit value.
 */
package unnamed;

import com.obnotro.pure.mvvm.splash.SplashActivity;
import kotlin.jvm.internal.Lambda;

public final class SplashNavigator extends Lambda implements UnaryFunction {
    public final SplashHost host;


    public final void navigateToSplash(ActionEvent it) {
        // The event is ignored; the component, router and intent are all resolved from the host's
        // activity on every call.
        AppGraph.componentOf(host.activity).getRouter().createStarter().start(SplashActivity.createIntent(host.activity));
    }

    @Override
    public Object invoke(Object p1) {
        navigateToSplash((ActionEvent) p1);
        return VoidResult.INSTANCE;
    }

    public SplashNavigator(SplashHost splashHost) {
        super(1);
        this.host = splashHost;
    }
}
