/*
 * Names two color spaces: standard RGB and Display P3.
 */
package unnamed;

public enum ColorSpace {
    SRGB,
    DISPLAY_P3;

}
