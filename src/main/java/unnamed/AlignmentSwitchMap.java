/*
 * Builds a lookup table once, when the class is initialised. The table maps each
 * ImageTransforms.CornerType constant to a fixed case number from 1 to 15, so code can branch on a
 * small int rather than on the enum. The table is indexed by ordinal and sized from values(), so
 * it has one slot for every constant present at run time. Each slot is filled by its own guarded
 * assignment, so a problem with one constant does not stop the others from being mapped.
 */
package unnamed;

// Maps each corner type to its case index in switch statements.
public class AlignmentSwitchMap {
    /**
     * Slots that are never assigned keep Java's default of 0, which matches none of the case
     * numbers. For example, reading at ALL.ordinal() gives 1 and reading at
     * DIAGONAL_FROM_TOP_RIGHT.ordinal() gives 15.
     */
    public static final int[] $SwitchMap$unnamed$RoundedCornersTransformation$CornerType = new int[ImageTransforms.CornerType.values().length];

    static {
        // Each assignment has its own try. If a constant is absent at run time, only that line
        // throws NoSuchFieldError, which is swallowed; the slot stays 0 and the later constants
        // are still mapped.
        try {
            $SwitchMap$unnamed$RoundedCornersTransformation$CornerType[ImageTransforms.CornerType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$RoundedCornersTransformation$CornerType[ImageTransforms.CornerType.TOP_LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$RoundedCornersTransformation$CornerType[ImageTransforms.CornerType.TOP_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$RoundedCornersTransformation$CornerType[ImageTransforms.CornerType.BOTTOM_LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$RoundedCornersTransformation$CornerType[ImageTransforms.CornerType.BOTTOM_RIGHT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$RoundedCornersTransformation$CornerType[ImageTransforms.CornerType.TOP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$RoundedCornersTransformation$CornerType[ImageTransforms.CornerType.BOTTOM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$RoundedCornersTransformation$CornerType[ImageTransforms.CornerType.LEFT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$RoundedCornersTransformation$CornerType[ImageTransforms.CornerType.RIGHT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$RoundedCornersTransformation$CornerType[ImageTransforms.CornerType.OTHER_TOP_LEFT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$RoundedCornersTransformation$CornerType[ImageTransforms.CornerType.OTHER_TOP_RIGHT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$RoundedCornersTransformation$CornerType[ImageTransforms.CornerType.OTHER_BOTTOM_LEFT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$RoundedCornersTransformation$CornerType[ImageTransforms.CornerType.OTHER_BOTTOM_RIGHT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$RoundedCornersTransformation$CornerType[ImageTransforms.CornerType.DIAGONAL_FROM_TOP_LEFT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$RoundedCornersTransformation$CornerType[ImageTransforms.CornerType.DIAGONAL_FROM_TOP_RIGHT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
    }
}
