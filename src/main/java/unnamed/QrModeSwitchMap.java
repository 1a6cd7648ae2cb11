package unnamed;

/**
 * Maps {@link QrMode} ordinals to the case indices used by switch statements over {@link QrMode}.
 */
public class QrModeSwitchMap {
    /**
     * Sized by the enum's value count; a slot left unset reads as 0, which matches no case.
     */
    public static final int[] $SwitchMap$unnamed$QrMode = new int[QrMode.values().length];

    static {
        try {
            $SwitchMap$unnamed$QrMode[QrMode.NUMERIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$QrMode[QrMode.ALPHANUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$QrMode[QrMode.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$QrMode[QrMode.KANJI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
