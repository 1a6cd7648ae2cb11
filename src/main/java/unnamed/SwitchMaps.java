/*
 * Builds three lookup tables indexed by enum ordinal, one per enum, each sized to that enum's
 * values() count. Any entry not set below stays 0, which matches no case.
 */
package unnamed;

// Maps enum ordinals to the case indexes used by switch statements.
public class SwitchMaps {
    public static final int[] $SwitchMap$unnamed$MediaTemplateContent$MediaType = new int[MediaTemplateContent.MediaType.values().length];
    public static final int[] $SwitchMap$unnamed$GenericTemplateContent$ImageAspectRatio;
    public static final int[] $SwitchMap$unnamed$UrlActionButton$WebviewHeightRatio;

    static {
        // Each assignment has its own try, so a constant missing from the enum at run time skips
        // only that entry instead of failing class initialization.
        try {
            $SwitchMap$unnamed$MediaTemplateContent$MediaType[MediaTemplateContent.MediaType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // This table and the next are allocated inside the static block, right before they are
        // filled.
        $SwitchMap$unnamed$GenericTemplateContent$ImageAspectRatio = new int[GenericTemplateContent.ImageAspectRatio.values().length];
        try {
            $SwitchMap$unnamed$GenericTemplateContent$ImageAspectRatio[GenericTemplateContent.ImageAspectRatio.SQUARE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$UrlActionButton$WebviewHeightRatio = new int[UrlActionButton.WebviewHeightRatio.values().length];
        try {
            // Compact maps to 1 and Tall to 2, so a lookup by ordinal yields 1, 2, or 0 for any
            // other ratio.
            $SwitchMap$unnamed$UrlActionButton$WebviewHeightRatio[UrlActionButton.WebviewHeightRatio.WebviewHeightRatioCompact.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$UrlActionButton$WebviewHeightRatio[UrlActionButton.WebviewHeightRatio.WebviewHeightRatioTall.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
