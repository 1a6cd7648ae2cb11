/*
 * Shows a plain screen: it configures a dark-font transparent status bar, sets its title from a
 * string resource and shows a back arrow. It reads no extras.
 */
package com.obnotro.pure.mvvm.report;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.StatusBarConfig;

public final class ReviewTipActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return 2131492941;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarConfig statusBar = StatusBarConfig.with(this);
        statusBar.statusBarColor(2131099716);
        statusBar.statusBarDarkFont(true);
        statusBar.fitsSystemWindows(true);
        statusBar.transparentStatusBar(true);
        statusBar.init();
        setTitle(2131821279);
        BaseActivity.showArrowBackIcon$default(this, 0, 1, null);
    }
}
