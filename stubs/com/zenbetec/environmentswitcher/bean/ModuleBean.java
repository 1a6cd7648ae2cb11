/*
 * Stand-in for EnvironmentSwitcher's ModuleBean (com.zenbetec.environmentswitcher), which no registry here
 * serves: a module of the app (name and alias) and the environments it can be switched between.
 */
package com.zenbetec.environmentswitcher.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ModuleBean implements Serializable {

    private final String name;
    private final String alias;
    private final List<EnvironmentBean> environments = new ArrayList<>();

    public ModuleBean(String name, String alias) {
        this.name = name;
        this.alias = alias;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public List<EnvironmentBean> getEnvironments() {
        return environments;
    }
}
