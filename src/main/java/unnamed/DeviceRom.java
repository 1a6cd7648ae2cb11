/*
 * Reads a ROM version system property to tell whether the minimisable navigation bar setting
 * exists and which settings table holds it.
 */
package unnamed;

import android.os.Build;

/**
 * The device's ROM, for the navigation bar setting "navigationbar_is_min" that Huawei's EMUI keeps
 * (the user can minimise the navigation bar there).
 */
public final class DeviceRom {

    /** EMUI: the build carries an EMUI version, or the maker is Huawei. */
    public static boolean hasMinimizableNavigationBar() {
        // The maker check, ignoring case, covers builds whose version property is empty.
        return !getEmuiVersion().isEmpty() || "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** EMUI 3 keeps the setting in Settings.System; later versions keep it in Settings.Global. */
    public static boolean usesSystemNavigationBarSetting() {
        // For example, a value beginning EmotionUI_3 gives true, and an empty one gives false.
        return getEmuiVersion().startsWith("EmotionUI_3");
    }

    /** The system property ro.build.version.emui, or "" where there is none. */
    private static String getEmuiVersion() {
        try {
            // SystemProperties is not public API, so it is reached by reflection; any failure
            // there gives "".
            Class<?> properties = Class.forName("android.os.SystemProperties");
            String value = (String) properties.getMethod("get", String.class, String.class).invoke(null, "ro.build.version.emui", "");
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }
}
