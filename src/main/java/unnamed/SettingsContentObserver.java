/*
 * Content observer that refreshes a SettingsManager's stored settings on every change
 * notification, with callbacks dispatched on the given Handler.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public class SettingsContentObserver extends ContentObserver {
    public final SettingsManager manager;

    public SettingsContentObserver(SettingsManager settingsManager, Handler handler) {
        super(handler);
        this.manager = settingsManager;
    }

    @Override
    public void onChange(boolean selfChange) {
        // Reads settings from the manager's current value and stores the result back, so each
        // change replaces what was held.
        SettingsManager.setSettings(this.manager, SettingsManager.readSettings(SettingsManager.getSettings(this.manager)));
    }
}
