package unnamed;

import com.google.zxing.qrcode.decoder.Mode;

/**
 * Maps {@link Mode} ordinals to the case indices used by switch statements over {@link Mode}.
 */
public class QrModeSwitchMap {
    /**
     * Sized by the enum's value count; a slot left unset reads as 0, which matches no case.
     */
    public static final int[] $SwitchMap$unnamed$QrMode = new int[Mode.values().length];

    static {
        try {
            $SwitchMap$unnamed$QrMode[Mode.NUMERIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$QrMode[Mode.ALPHANUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$QrMode[Mode.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$QrMode[Mode.KANJI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
