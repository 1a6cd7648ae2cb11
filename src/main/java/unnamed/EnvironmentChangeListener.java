/*
 * Environment-switch listener that clears the settings activity's cache whenever an environment
 * changes, whatever the module or the old and new environments.
 */
package unnamed;

import com.obnotro.pure.mvvm.settings.SettingsActivity;
import com.zenbetec.environmentswitcher.bean.EnvironmentBean;
import com.zenbetec.environmentswitcher.bean.ModuleBean;
import com.zenbetec.environmentswitcher.listener.OnEnvironmentChangeListener;

public final class EnvironmentChangeListener implements OnEnvironmentChangeListener {
    public final SettingsActivity activity;

    @Override
    public final void onEnvironmentChanged(ModuleBean module, EnvironmentBean oldEnvironment, EnvironmentBean newEnvironment) {
        activity.clearCache();
    }

    public EnvironmentChangeListener(SettingsActivity activity) {
        super();
        this.activity = activity;
    }
}
