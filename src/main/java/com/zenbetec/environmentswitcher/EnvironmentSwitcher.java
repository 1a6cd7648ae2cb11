/*
 * Keeps the app module's list of selectable server environments, persists the chosen one in a
 * private SharedPreferences file, and tells registered listeners when it changes. The static block
 * fills the shared module and environment lists. getAppEnvironmentBean lazily loads the saved
 * choice into sCurrentAppEnvironment. setAppEnvironment saves a new choice, updates that cache and
 * then fires onEnvironmentChange.
 */
package com.zenbetec.environmentswitcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zenbetec.environmentswitcher.bean.EnvironmentBean;
import com.zenbetec.environmentswitcher.bean.ModuleBean;
import com.zenbetec.environmentswitcher.listener.OnEnvironmentChangeListener;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public final class EnvironmentSwitcher {

    /**
     * Cache of the active app environment; it stays null until getAppEnvironmentBean is asked for
     * the current environment or setAppEnvironment runs.
     */
    public static EnvironmentBean sCurrentAppEnvironment;
    /**
     * Raw list, so onEnvironmentChange type-checks each entry and skips any that is not a
     * listener.
     */
    public final static ArrayList ON_ENVIRONMENT_CHANGE_LISTENERS = new ArrayList<>();
    public final static ArrayList MODULE_LIST = new ArrayList<>();
    public final static ModuleBean MODULE_APP = new ModuleBean("App", "");
    public final static EnvironmentBean APP_RELEASE_ENVIRONMENT = new EnvironmentBean("release", "https://api.example", "正式", MODULE_APP);
    public final static EnvironmentBean APP_TEST_ENVIRONMENT = new EnvironmentBean("test", "", "测试", MODULE_APP);
    /**
     * Returned whenever the caller does not force the current environment, and used as the
     * fallback when nothing saved matches.
     */
    public final static EnvironmentBean DEFAULT_APP_ENVIRONMENT = APP_RELEASE_ENVIRONMENT;

    static {
        // Release is added before test, so the app module lists them in that order.
        MODULE_LIST.add(MODULE_APP);
        MODULE_APP.getEnvironments().add(APP_RELEASE_ENVIRONMENT);
        MODULE_APP.getEnvironments().add(APP_TEST_ENVIRONMENT);
    }

    /**
     * 添加环境切换监听
     */
    public static void addOnEnvironmentChangeListener(OnEnvironmentChangeListener onEnvironmentChangeListener) {
        ON_ENVIRONMENT_CHANGE_LISTENERS.add(onEnvironmentChangeListener);
    }

    public static final String getAppEnvironment(Context context, boolean forceGetCurrentEnvironment) {
        return getAppEnvironmentBean(context, forceGetCurrentEnvironment).getUrl();
    }

    public static final EnvironmentBean getAppEnvironmentBean(Context context, boolean forceGetCurrentEnvironment) {
        // Without the force flag the saved choice is never read, so callers get release even after
        // a switch.
        if (!forceGetCurrentEnvironment) {
            return DEFAULT_APP_ENVIRONMENT;
        }
        // The saved values are read at most once; later calls use the cache until
        // setAppEnvironment replaces it.
        if (sCurrentAppEnvironment == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + ".environmentswitcher", Context.MODE_PRIVATE);
            // Each missing key falls back to the default's value, so a fresh install resolves to
            // the release environment.
            String url = sharedPreferences.getString("appEnvironmentUrl", DEFAULT_APP_ENVIRONMENT.getUrl());
            String name = sharedPreferences.getString("appEnvironmentName", DEFAULT_APP_ENVIRONMENT.getName());
            String alias = sharedPreferences.getString("appEnvironmentAlias", DEFAULT_APP_ENVIRONMENT.getAlias());
            // A match needs URL, name and alias all equal. For example, saved values of an empty
            // URL, "test" and the test alias select APP_TEST_ENVIRONMENT.
            for (EnvironmentBean environment : MODULE_APP.getEnvironments()) {
                if (TextUtils.equals(environment.getUrl(), url)
                        && TextUtils.equals(environment.getName(), name)
                        && TextUtils.equals(environment.getAlias(), alias)) {
                    sCurrentAppEnvironment = environment;
                    break;
                }
            }
            // Saved values that match no registered environment resolve to the default rather than
            // leaving the cache null.
            if (sCurrentAppEnvironment == null) {
                sCurrentAppEnvironment = DEFAULT_APP_ENVIRONMENT;
            }
        }
        return sCurrentAppEnvironment;
    }

    public static ArrayList getModuleList() {
        return MODULE_LIST;
    }

    public static void onEnvironmentChange(ModuleBean moduleBean, EnvironmentBean oldEnvironment, EnvironmentBean newEnvironment) {
        for (Object obj : ON_ENVIRONMENT_CHANGE_LISTENERS) {
            if (obj instanceof OnEnvironmentChangeListener) {
                OnEnvironmentChangeListener onEnvironmentChangeListener = (OnEnvironmentChangeListener) obj;
                onEnvironmentChangeListener.onEnvironmentChanged(moduleBean, oldEnvironment, newEnvironment);
            }
        }
    }

    /**
     * 移除所有环境切换监听
     */
    public static void removeAllOnEnvironmentChangeListener() {
        ON_ENVIRONMENT_CHANGE_LISTENERS.clear();
    }

    /**
     * 移除指定环境切换监听
     */
    public static void removeOnEnvironmentChangeListener(OnEnvironmentChangeListener onEnvironmentChangeListener) {
        ON_ENVIRONMENT_CHANGE_LISTENERS.remove(onEnvironmentChangeListener);
    }

    /**
     * commit writes the three values synchronously before the in-memory state and listeners are
     * updated.
     */
    public static final void setAppEnvironment(Context context, EnvironmentBean environmentBean) {
        context.getSharedPreferences(context.getPackageName() + ".environmentswitcher", Context.MODE_PRIVATE)
                .edit()
                .putString("appEnvironmentUrl", environmentBean.getUrl())
                .putString("appEnvironmentName", environmentBean.getName())
                .putString("appEnvironmentAlias", environmentBean.getAlias())
                .commit();
        // Listeners fire only when EnvironmentBean.equals reports a different environment. If the
        // cache was never filled, the old environment they receive is null.
        if (!environmentBean.equals(sCurrentAppEnvironment)) {
            EnvironmentBean oldEnvironment = sCurrentAppEnvironment;
            sCurrentAppEnvironment = environmentBean;
            onEnvironmentChange(MODULE_APP, oldEnvironment, environmentBean);
        }
    }

}
