package unnamed;

/**
 * Static forwarders to SystemPropsCommon and SystemPropsJvm. They add no logic of their own, so
 * parsing, defaults, bounds and flags behave exactly as those classes define.
 */
public final class ParseHelper {
    public static final boolean parseBoolean(String value, boolean defaultValue) {
        return SystemPropsCommon.parseBoolean(value, defaultValue);
    }

    public static final int getDefaultInt() {
        return SystemPropsJvm.getDefaultInt();
    }

    public static final String getDefaultString(String str) {
        return SystemPropsJvm.getDefaultString(str);
    }

    public static final long parseLong(String value, long defaultValue, long minValue, long maxValue) {
        return SystemPropsCommon.parseLong(value, defaultValue, minValue, maxValue);
    }

    public static final int parseInt(String value, int defaultValue, int minValue, int maxValue) {
        return SystemPropsCommon.parseInt(value, defaultValue, minValue, maxValue);
    }

    public static int parseIntWithFlags(String value, int defaultValue, int minValue, int maxValue, int flags, Object obj) {
        return SystemPropsCommon.parseIntWithFlags(value, defaultValue, minValue, maxValue, flags, obj);
    }

    public static long parseLongWithFlags(String value, long defaultValue, long minValue, long maxValue, int flags, Object obj) {
        return SystemPropsCommon.parseLongWithFlags(value, defaultValue, minValue, maxValue, flags, obj);
    }
}
