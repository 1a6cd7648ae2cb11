/*
 * Measures an activity's system bars once, in the constructor, and keeps the results in final
 * fields that the getters return. Bar sizes come from named framework dimensions read through
 * readSystemDimen, and navigation bar sizes are read only when isNavigationBarPresent reports a
 * bar. Values are not refreshed after rotation or resize, so a new instance is needed for the new
 * layout.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;

/**
 * Reads status bar, action bar and navigation bar sizes for an activity.
 *
 */
public class SystemBarMetrics {
    public SystemBarMetrics(Activity activity) {
        // isPortrait must be set before computeNavigationBarHeight runs, because that method reads
        // it to pick the portrait or landscape dimension; if it were assigned later it would still
        // read false there.
        isPortrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        smallestWidthDp = computeSmallestWidthDp(activity);
        statusBarHeight = readSystemDimen(activity, "status_bar_height");
        mActionBarHeight = getActionBarHeight(activity);
        navigationBarHeight = computeNavigationBarHeight(activity);
        navigationBarWidth = computeNavigationBarWidth(activity);
        // Presence is judged by height alone: a bar whose height reads 0 makes this false even if
        // navigationBarWidth is nonzero.
        hasNavigationBar = navigationBarHeight > 0;
    }

    public final boolean isPortrait;
    public final float smallestWidthDp;
    public final boolean hasNavigationBar;
    public final int statusBarHeight;
    public final int navigationBarHeight;
    public final int navigationBarWidth;
    public final int mActionBarHeight;

    public boolean isTablet() {
        // 600 dp is the cut, so the 360 dp phone in computeSmallestWidthDp's example is not a
        // tablet.
        return smallestWidthDp >= 600;
    }

    public boolean hasNavigationBar() {
        return hasNavigationBar;
    }

    public int getNavigationBarHeight() {
        return navigationBarHeight;
    }

    public int getNavigationBarWidth() {
        return navigationBarWidth;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public int getActionBarHeight2() {
        return mActionBarHeight;
    }

    /**
     * Measured height of the action bar container, or the theme's actionBarSize when it is not measured yet.
     */
    @TargetApi(14)
    public final int getActionBarHeight(Activity activity) {
        int result = 0;
        if (Build.VERSION.SDK_INT >= 14) {
            View view = activity.getWindow().findViewById(ViewIds10.action_bar_container);
            if (view != null) {
                result = view.getMeasuredHeight();
            }
            // A zero measured height, as before the first layout pass or when the container view
            // is not found, falls back to the theme's actionBarSize converted to pixels.
            if (result == 0) {
                TypedValue tv = new TypedValue();
                activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
                result = TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().getDisplayMetrics());
            }
        }
        return result;
    }

    @TargetApi(14)
    public final int computeNavigationBarWidth(Context context) {
        int result = 0;
        if (Build.VERSION.SDK_INT >= 14) {

            // The context must be an Activity because it is cast; the width is read only when a
            // bar is detected, otherwise 0 is returned.
            if (isNavigationBarPresent((Activity) context)) {
                result = readSystemDimen(context, "navigation_bar_width");
            }
        }
        return result;
    }

    @TargetApi(14)
    public final int computeNavigationBarHeight(Context context) {
        int result = 0;
        if (Build.VERSION.SDK_INT >= 14) {
            if (isNavigationBarPresent((Activity) context))
                result = readSystemDimen(context, isPortrait ? "navigation_bar_height" : "navigation_bar_height_landscape");
        }
        return result;
    }

    @SuppressLint("NewApi")
    public final float computeSmallestWidthDp(Activity activity) {
        DisplayMetrics outDisplayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 17) {
            // Real metrics include system bar areas. Below API 17 only the app area is measured.
            // For example, 1080x1920 at density 3.0 gives 360x640 dp, so the result is 360.
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(outDisplayMetrics);
        } else {
            activity.getWindowManager().getDefaultDisplay().getMetrics(outDisplayMetrics);
        }
        float widthDp = outDisplayMetrics.widthPixels / outDisplayMetrics.density;
        float heightDp = outDisplayMetrics.heightPixels / outDisplayMetrics.density;
        // Taking the smaller side makes the result the same in portrait and landscape.
        return Math.min(widthDp, heightDp);
    }

    public final int readSystemDimen(Context context, String s) {
        int result = 0;
        try {
            Resources resources = Resources.getSystem();
            // The id is looked up by name in the framework package; 0 means no such dimension, and
            // the method then returns 0.
            int resourceId = resources.getIdentifier(s, "dimen", "android");
            if (resourceId > 0) {
                Resources resToUse = context.getResources();
                int frameworkPixelSize = resToUse.getDimensionPixelSize(resourceId);
                int systemPixelSize = Resources.getSystem().getDimensionPixelSize(resourceId);
                // frameworkPixelSize comes from the context's resources and systemPixelSize from
                // the system's; a system value at least as large wins outright.
                if (systemPixelSize >= frameworkPixelSize) {
                    return systemPixelSize;
                }

                float resPixelScale = resToUse.getDisplayMetrics().density;
                float frameworkPixelScale = resources.getDisplayMetrics().density;
                // Otherwise the context value is rescaled to system density: 72 px at context
                // density 3.0 with system density 2.0 gives 72*2.0/3.0 = 48, rounded half away
                // from zero.
                float result2 = frameworkPixelSize * frameworkPixelScale / resPixelScale;
                if (result2 >= 0.0F) {
                    return (int) (result2 + 0.5F);
                } else {
                    return (int) (result2 - 0.5F);
                }
            }
            return result;
        } catch (Resources.NotFoundException ex) {
            return 0;
        }
    }

    @TargetApi(14)
    public final boolean isNavigationBarPresent(Activity activity) {
        if (Build.VERSION.SDK_INT >= 17) {
            // A nonzero force_fsg_nav_bar global setting counts as no navigation bar, before any
            // size comparison is made.
            boolean forceNav = Settings.Global.getInt(activity.getContentResolver(),
                    "force_fsg_nav_bar", 0) != 0;
            if (forceNav) {
                return false;
            }

            // On ROMs flagged by DeviceRom, a minimized bar also counts as absent; the flag is
            // read from the System table when DeviceRom says so or below API 21, and from Global
            // otherwise.
            if (DeviceRom.hasMinimizableNavigationBar()) {
                boolean navbarMin = false;
                if (DeviceRom.usesSystemNavigationBarSetting() || Build.VERSION.SDK_INT < 21) {
                    navbarMin = Settings.System.getInt(activity.getContentResolver(),
                            "navigationbar_is_min", 0) != 0;
                } else {
                    navbarMin = Settings.Global.getInt(activity.getContentResolver(),
                            "navigationbar_is_min", 0) != 0;
                }
                if (navbarMin) {
                    return false;
                }
            }
        }

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealMetrics(dm);
        }

        int realHeight = dm.heightPixels;
        int realWidth = dm.widthPixels;

        DisplayMetrics smallerDm = new DisplayMetrics();
        // getMetrics gives the app area, which leaves out system bars, while dm holds the full
        // display size.
        display.getMetrics(smallerDm);

        int smallestHeight = smallerDm.heightPixels;
        int smallestWidth = smallerDm.widthPixels;

        int smallestWidthDiff = realWidth - smallestWidth;
        int smallestHeightDiff = realHeight - smallestHeight;

        // Any positive gap counts: a 1080x2340 display with a 1080x2208 app area has a 132 px
        // height gap, so a bar is reported.
        return smallestWidthDiff > 0 || smallestHeightDiff > 0;
    }
}
