/*
 * ViewHost adding trigger enablement, trigger view id and showing state.
 */
package unnamed;

import androidx.annotation.IdRes;

public interface TriggerViewHost extends ViewHost {
    boolean isTriggerEnabled();

    @IdRes
    int getBindingTriggerViewId();

    boolean isShowing();
}
