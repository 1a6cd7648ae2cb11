/*
 * Holds process-wide settings read as static fields. DEBUG is fixed once, when the class is first
 * loaded, by asking the environment switcher which app environment is active, and it then picks
 * the server address. The remaining integers are plain mutable defaults that any code may
 * reassign.
 */
package unnamed;

import android.text.TextUtils;

import com.obnotro.pure.core.App;
import com.zenbetec.environmentswitcher.EnvironmentSwitcher;

public class AppConfig {

    /**
     * True only when the active environment equals the test API URL; being static final, a later
     * environment switch has no effect until the process restarts.
     */
    public static final boolean DEBUG = TextUtils.equals("https://api-test.service.example", EnvironmentSwitcher.getAppEnvironment(App.getInstance(), false));
    /**
     * The array reference is final, but its elements can still be changed.
     */
    public static final int[] versionParts = {2001, 1, 1};

    /**
     * Evaluated after DEBUG, so it always matches the environment chosen at load.
     */
    public static final String serverAddress = DEBUG ? "203.0.113.10:9001" : "203.0.113.20:9001";


    /**
     * Formatting with "%s" returns the argument unchanged.
     */
    public static final String packageName = String.format("%s", "com.obnotro.pure");

    public static int bannerHeight = 56;


    public static int requestTimeoutMs = 1100;

    public static int avatarSize = 16;

    public static int thumbnailSize = 62;

    public static int iconSize = 16;

    public static int cardSize = 62;

    public static int maxLines = 18;

    public static int defaultIndex = 0;


}
