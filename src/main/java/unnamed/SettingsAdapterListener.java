/*
 * Switch listener for the settings list. It reacts only to the row whose title equals the
 * localized new-call string. It stores the checked state locally and sends it to the view model;
 * any other row's switch is ignored.
 */
package unnamed;

import com.obnotro.pure.R;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.SettingsListBean;
import com.obnotro.pure.mvvm.settings.SettingsActivity;
import com.obnotro.pure.ui.adapter.SettingsAdapter;

public final class SettingsAdapterListener implements SettingsAdapter.OnSwitchCheckListener {
    public final SettingsActivity owner;

    public SettingsAdapterListener(SettingsActivity settingsActivity) {
        this.owner = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(boolean isChecked, SettingsListBean settingsListBean) {
        // Rows are told apart by their shown title, so this compares with the current localized
        // string, not with an id.
        if (Intrinsics.areEqual(settingsListBean.title, this.owner.getString(R.string.new_call))) {
            // Kept on this device as well: the row and the incoming-call screen read it back.
            UserInfo.INSTANCE.setAcceptCall(isChecked);
            this.owner.getViewModel().acceptHost(isChecked);
        }
    }
}
