/*
 * Index table for the labels_view attribute array. Each int constant is a position inside
 * labels_view, so an attribute's value sits at that index when values are read in the array's
 * order. There are 19 constants, numbered 0 through 18, which matches the 19 entries of the array.
 */
package unnamed;

public final class LabelsViewStyleable {
    public static final int labels_view_isIndicator = 0;
    public static final int labels_view_labelBackground = 1;
    public static final int labels_view_labelGravity = 2;
    public static final int labels_view_labelTextColor = 3;
    public static final int labels_view_labelTextHeight = 4;
    public static final int labels_view_labelTextPadding = 5;
    public static final int labels_view_labelTextPaddingBottom = 6;
    public static final int labels_view_labelTextPaddingLeft = 7;
    public static final int labels_view_labelTextPaddingRight = 8;
    public static final int labels_view_labelTextPaddingTop = 9;
    public static final int labels_view_labelTextSize = 10;
    public static final int labels_view_labelTextWidth = 11;
    public static final int labels_view_lineMargin = 12;
    public static final int labels_view_maxLines = 13;
    public static final int labels_view_maxSelect = 14;
    public static final int labels_view_minSelect = 15;
    public static final int labels_view_selectType = 16;
    public static final int labels_view_singleLine = 17;
    public static final int labels_view_wordMargin = 18;
    /**
     * The order of these ids must match the index constants above. Adding, removing or reordering
     * an entry means every index after it has to be renumbered.
     */
    public static final int[] labels_view = new int[]{2130969014, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969135, 2130969188, 2130969189, 2130969219, 2130969341, 2130969386, 2130969575};
}
