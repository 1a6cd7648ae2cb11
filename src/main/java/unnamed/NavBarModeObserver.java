/*
 * Watches the system setting "navigationbar_is_min" and tells the registered listeners whether the
 * navigation bar is shown. One instance is made by the holder class on first getInstance. register
 * attaches it once to the application's content resolver, and addCallback and removeCallback
 * manage the listeners. On each change, onChange reads the setting and calls every listener with
 * true unless the value is 1.
 */
package unnamed;

import android.app.Application;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Iterator;

public final class NavBarModeObserver extends ContentObserver {
    public Application mApplication;

    public ArrayList<VisibilityListener> mCallbacks;

    /**
     * Stops the observer from being registered twice; nothing in this class ever sets it back to
     * false.
     */
    public Boolean observerRegistered=false;

    private static class SingletonHolder {
        public static final NavBarModeObserver INSTANCE= new NavBarModeObserver();
    }

    public static NavBarModeObserver getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void register(Application application) {
        // The application is stored before the checks, so a second call replaces it without
        // registering again.
        mApplication= application;
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (mApplication!=null) {
                if (mApplication.getContentResolver() != null) {
                    if (!observerRegistered) {
                        // If the platform has no URI for this key, nothing is registered and the
                        // flag stays false, so a later call tries again.
                        Uri navBarShow=Settings.System.getUriFor("navigationbar_is_min");
                        if (navBarShow != null) {
                            mApplication.getContentResolver().registerContentObserver(navBarShow, true,this);
                            observerRegistered=true;
                        }
                    }
                }
            }
        }
    }

    public void addCallback(VisibilityListener visibilityCallback) {
        if (visibilityCallback==null) {
            return;
        }
        if (mCallbacks==null) {
            mCallbacks=new ArrayList<>();
        }
        // Duplicates, as judged by equals, are ignored, so each listener is called once per
        // change.
        if (!mCallbacks.contains(visibilityCallback)) {
            mCallbacks.add(visibilityCallback);
        }
    }

    public void removeCallback(VisibilityListener visibilityCallback) {
        if (visibilityCallback==null) {
            return;
        }
        if (mCallbacks!=null) {
            mCallbacks.remove(visibilityCallback);
        }
    }

    private NavBarModeObserver() {
        // Binding the Handler to the main looper delivers onChange, and therefore the listener
        // calls, on the main thread.
        super(new Handler(Looper.getMainLooper()));
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (mApplication!=null) {
                if (mApplication.getContentResolver() != null) {
                    if (mCallbacks!=null&&!mCallbacks.isEmpty()) {
                        // A missing setting reads as 0 and counts as shown; only the value 1 gives
                        // false.
                        int value=Settings.System.getInt(mApplication.getContentResolver(),"navigationbar_is_min", 0);
                        // The list is iterated in place, so listeners must not add or remove
                        // callbacks from inside onVisibilityChanged.
                        for (VisibilityListener visibilityCallback : mCallbacks) {
                            visibilityCallback.onVisibilityChanged(value != 1);
                        }
                    }
                }
            }
        }
    }
}
