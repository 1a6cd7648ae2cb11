/*
 * Holds fixed int constants under names such as error, empty, progress and the overlay and inset
 * variants, so code can refer to them by name.
 */
package unnamed;

public final class ViewIds6 {
    public static final int error = 0x7f090180;
    public static final int empty = 0x7f090175;
    public static final int progress = 0x7f0903a8;
    public static final int ptr_layout = 0x7f0903af;
    public static final int horizontal = 0x7f0901fb;
    public static final int vertical = 0x7f090537;
    public static final int none = 0x7f090361;
    public static final int insideOverlay = 0x7f09024e;
    public static final int outsideOverlay = 0x7f09037c;
    public static final int insideInset = 0x7f09024d;
    public static final int outsideInset = 0x7f09037b;
}
