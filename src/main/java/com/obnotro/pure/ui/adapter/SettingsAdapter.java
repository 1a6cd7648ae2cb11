/*
 * Lists settings rows, each with a title. Items flagged hasSwitch also get a switch whose changes
 * are reported through the OnSwitchCheckListener set on the adapter.
 */
package com.obnotro.pure.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.model.SettingsListBean;

import unnamed.SwitchChangeListener2;

import vn.luongvo.widget.iosswitchview.SwitchView;

public class SettingsAdapter extends BaseQuickAdapter<SettingsListBean, BaseViewHolder> {

    /**
     * Stays null until setListener is called, and is read through the static getListener accessor.
     */
    public OnSwitchCheckListener mListener;

    public interface OnSwitchCheckListener {
        void onCheckedChanged(boolean isChecked,SettingsListBean item);
    }

    public SettingsAdapter() {
        super(2131493080);
    }

    public static OnSwitchCheckListener getListener(SettingsAdapter adapter) {
        return adapter.mListener;
    }

    public void setListener(OnSwitchCheckListener listener) {
        this.mListener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, SettingsListBean item) {

        helper.setText(2131297525, item.title);

        //是否显示开关
        if (item.hasSwitch) {
            // A new SwitchChangeListener2 built from this adapter and the current item replaces
            // the row's listener on each bind, so callbacks carry the item now shown.
            helper.setVisible(2131296444, true);
            ((SwitchView)helper.getView(2131296444)).setChecked(item.isCheck);
            ((SwitchView)helper.getView(2131296444)).setOnCheckedChangeListener(new SwitchChangeListener2(this,item));
        }else {
            // setVisible(false) makes the views INVISIBLE, not GONE, so the switch and the second
            // view keep their space in the row.
            helper.setVisible(2131296444, false);
            helper.setVisible(2131297376, false);
        }

    }

}
