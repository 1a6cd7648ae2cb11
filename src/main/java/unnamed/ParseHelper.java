package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * Static forwarders to kotlinx.coroutines' SystemPropsKt. They add no logic of their own beyond
 * filling omitted bounds, so parsing, defaults and bounds behave exactly as that class defines.
 */
public final class ParseHelper {
    public static final boolean parseBoolean(String value, boolean defaultValue) {
        return SystemPropsKt.systemProp(value, defaultValue);
    }

    public static final int getDefaultInt() {
        return SystemPropsKt.getAVAILABLE_PROCESSORS();
    }

    public static final String getDefaultString(String str) {
        return SystemPropsKt.systemProp(str);
    }

    public static final long parseLong(String value, long defaultValue, long minValue, long maxValue) {
        return SystemPropsKt.systemProp(value, defaultValue, minValue, maxValue);
    }

    public static final int parseInt(String value, int defaultValue, int minValue, int maxValue) {
        return SystemPropsKt.systemProp(value, defaultValue, minValue, maxValue);
    }

    public static int parseIntWithFlags(String value, int defaultValue, int minValue, int maxValue, int flags, Object obj) {
        // Bits 4 and 8 of flags mean minValue/maxValue were omitted: the defaults of systemProp.
        if ((flags & 4) != 0) minValue = 1;
        if ((flags & 8) != 0) maxValue = Integer.MAX_VALUE;
        return SystemPropsKt.systemProp(value, defaultValue, minValue, maxValue);
    }

    public static long parseLongWithFlags(String value, long defaultValue, long minValue, long maxValue, int flags, Object obj) {
        if ((flags & 4) != 0) minValue = 1L;
        if ((flags & 8) != 0) maxValue = Long.MAX_VALUE;
        return SystemPropsKt.systemProp(value, defaultValue, minValue, maxValue);
    }
}
