/*
 * Stand-in for EnvironmentSwitcher's EnvironmentBean (com.zenbetec.environmentswitcher), which no registry here
 * serves: one environment of a module (its name, base url and alias).
 */
package com.zenbetec.environmentswitcher.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class EnvironmentBean implements Serializable {

    private final String name;
    private final String url;
    private final String alias;
    private final ModuleBean module;

    public EnvironmentBean(String name, String url, String alias, ModuleBean module) {
        this.name = name;
        this.url = url;
        this.alias = alias;
        this.module = module;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getAlias() {
        return alias;
    }

    public ModuleBean getModule() {
        return module;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EnvironmentBean)) {
            return false;
        }
        EnvironmentBean other = (EnvironmentBean) o;
        return TextUtils.equals(name, other.name) && TextUtils.equals(url, other.url) && TextUtils.equals(alias, other.alias);
    }

    @Override
    public int hashCode() {
        return (name + "|" + url + "|" + alias).hashCode();
    }
}
