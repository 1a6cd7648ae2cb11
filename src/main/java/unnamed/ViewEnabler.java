/*
 * Contract for setting a given view's enabled state on or off.
 */
package unnamed;

import android.view.View;

public interface ViewEnabler {
    void setViewEnabled(View view, boolean enabled);
}
