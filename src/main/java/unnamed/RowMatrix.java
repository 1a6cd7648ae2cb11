/*
 * Grid of BitRow rows filled one row at a time through a cursor. It is then rendered to byte rows,
 * flipped vertically, with each row repeated barHeight times and scaled by border.
 */
package unnamed;

public final class RowMatrix {

    public final BitRow[] matrix;
    public final int width;
    public final int height;

    public int cursor;

    public RowMatrix(int height, int width) {
        this.matrix = new BitRow[height];

        for (int i = 0, j = matrix.length; i < j; i++) {
            // Each row holds (width + 4) * 17 + 1 cells. For example, width 2 gives 103 cells,
            // more than the stored width of 34.
            this.matrix[i] = new BitRow((width + 4) * 17 + 1);
        }

        this.width = width * 17;
        this.height = height;
        // The cursor starts at -1, so advance() must run before the first currentRow().
        this.cursor = -1;
    }

    public byte[][] toByteRows(int border, int barHeight) {
        byte[][] output = new byte[height * barHeight][width * border];

        for (int i = 0, j = height * barHeight; i < j; i++) {
            // Output is filled from the bottom. With height 2 and barHeight 3, output rows 5, 4
            // and 3 come from row 0, and rows 2, 1 and 0 come from row 1.
            output[j - i - 1] = matrix[i / barHeight].scale(border);
        }

        return output;
    }

    public void advance() {
        cursor += 1;
    }

    public BitRow currentRow() {
        return matrix[cursor];
    }
}
