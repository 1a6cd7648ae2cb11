/*
 * Builds, once at class initialisation, a lookup from each image filter type's ordinal to a fixed
 * case number from 1 to 20. A switch can then branch on these stable small numbers instead of on
 * ordinals that depend on the enum's declaration order.
 */
package unnamed;

/**
 * Maps each filter type's ordinal to the case index used when switching over filter types.
 */
public class FilterTypeMap {
    /**
     * Sized to the current number of filter types, so any type not assigned below keeps the
     * default 0, which matches no numbered case. Example: TYPE_INDEX[Type.Sunset.ordinal()] is 2
     * wherever Sunset sits in the enum.
     */
    public static final int[] TYPE_INDEX = new int[ImageFilters.Type.values().length];

    static {
        // Each assignment sits in its own try. A constant absent from the enum at run time raises
        // NoSuchFieldError, which is skipped, and the remaining entries are still filled.
        try {
            TYPE_INDEX[ImageFilters.Type.Sakura.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TYPE_INDEX[ImageFilters.Type.Sunset.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TYPE_INDEX[ImageFilters.Type.Healthy.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TYPE_INDEX[ImageFilters.Type.Romance.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            TYPE_INDEX[ImageFilters.Type.Sunrise.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            TYPE_INDEX[ImageFilters.Type.BlackCat.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            TYPE_INDEX[ImageFilters.Type.Original.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            TYPE_INDEX[ImageFilters.Type.WhiteCat.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            TYPE_INDEX[ImageFilters.Type.BlackWhite.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            TYPE_INDEX[ImageFilters.Type.SkinWhiten.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            TYPE_INDEX[ImageFilters.Type.Calm.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            TYPE_INDEX[ImageFilters.Type.Warm.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            TYPE_INDEX[ImageFilters.Type.Latte.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            TYPE_INDEX[ImageFilters.Type.Cool.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            TYPE_INDEX[ImageFilters.Type.Sweets.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            TYPE_INDEX[ImageFilters.Type.Brooklyn.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            TYPE_INDEX[ImageFilters.Type.Amaro.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            TYPE_INDEX[ImageFilters.Type.Antique.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            TYPE_INDEX[ImageFilters.Type.Brannan.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        // Numbers run 1 to 20 with no repeats; a type in the enum without a block here maps to 0.
        try {
            TYPE_INDEX[ImageFilters.Type.Beauty.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
    }
}
