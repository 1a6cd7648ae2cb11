/*
 * Mutable holder for one GIF frame: placement, size, interlacing, delay, transparency index,
 * disposal, data size and its own colour table.
 */
package unnamed;

import androidx.annotation.ColorInt;

public class GifFrame {
    @ColorInt
    public int[] localColorTable;
    public int left;
    public int top;
    public int width;
    public int height;
    public boolean interlace;
    public int delay;
    public boolean transparent;
    public int transIndex;
    public int dispose;
    public int dataSize;
}
