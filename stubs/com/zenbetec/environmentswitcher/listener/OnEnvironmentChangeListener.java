/*
 * Stand-in for EnvironmentSwitcher's OnEnvironmentChangeListener (com.zenbetec.environmentswitcher), which no
 * registry here serves: told when a module is switched to another environment.
 */
package com.zenbetec.environmentswitcher.listener;

import com.zenbetec.environmentswitcher.bean.EnvironmentBean;
import com.zenbetec.environmentswitcher.bean.ModuleBean;

public interface OnEnvironmentChangeListener {
    void onEnvironmentChanged(ModuleBean module, EnvironmentBean oldEnvironment, EnvironmentBean newEnvironment);
}
