/*
 * Forwards a SwitchView state change to the adapter's listener, passing the new checked value and
 * the bound SettingsListBean; nothing happens when the adapter has no listener.
 */
package unnamed;

import com.obnotro.pure.model.SettingsListBean;
import com.obnotro.pure.ui.adapter.SettingsAdapter;

import vn.luongvo.widget.iosswitchview.SwitchView;

public class SwitchChangeListener2 implements SwitchView.lllIlllIIIIlllI {
    public final SettingsListBean item;
    public final SettingsAdapter adapter;

    public SwitchChangeListener2(SettingsAdapter settingsAdapter, SettingsListBean item) {
        this.adapter = settingsAdapter;
        this.item = item;
    }

    @Override
    public void lllIlllIIIIlllI(SwitchView switchView, boolean b) {
        if (SettingsAdapter.getListener(adapter) != null) {
            SettingsAdapter.getListener(adapter).onCheckedChanged(b,item);
        }
    }
}
