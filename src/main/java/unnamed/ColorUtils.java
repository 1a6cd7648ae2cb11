/*
 * Classifies packed RGB colors as light using a weighted brightness score that ignores alpha.
 */
package unnamed;

public class ColorUtils
{
    public static boolean isLight(final int color) {
        return computeLuminance(color) > 200;
    }
    
    public static int computeLuminance(final int color) {
        // The weights sum to 128, so white 0xFFFFFF gives 255*128>>7 = 255 and black gives 0.
        return (((color & 0xFF0000) >> 16) * 38 + ((65280 & color) >> 8) * 75 + (color & 0xFF) * 15) >> 7;
    }
}
