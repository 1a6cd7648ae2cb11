/*
 * Lays the bits of a character sequence into a width-by-height grid of modules. Each character
 * gives its low 8 bits to an 8-module shape, placed in alternating up-right and down-left diagonal
 * sweeps, with special shapes for some grid sizes at the corners. Call placeAllModules once after
 * construction, then read the result with isDark.
 */
package unnamed;

import java.util.Arrays;

public class ModuleMatrix {
    public final CharSequence bits;
    public final int width;
    public final int height;
    /**
     * Row-major with index row*width+col: -1 means unset, 0 light and 1 dark, so isOccupied tests
     * for values of zero or more.
     */
    public final byte[] matrix;

    public ModuleMatrix(CharSequence bits, int width, int height) {
        this.bits = bits;
        this.width = width;
        this.height = height;
        matrix = new byte[width * height];
        Arrays.fill(matrix, (byte) -1); // -1 = unset
    }

    /** Places the bits of every character into the matrix in diagonal sweeps. */
    public final void placeAllModules() {
        // pos is the index of the next character in bits; each placement uses one, so bits needs
        // at least that many characters or charAt throws.
        int pos = 0;
        int row, col;
        row = 4;
        col = 0;
        do {
            /* repeatedly first check for one of the special corner cases, then... */
            if ((row == height) && (col == 0)) {
                // Corner shapes are tried only when a sweep starts at column 0 or 2 at these rows;
                // for example width 12 gives 12 & 3 == 0 and 12 % 8 == 4, so only placeCorner3
                // applies at height-2.
                placeCorner1(pos++);
            }
            if ((row == height - 2) && (col == 0) && ((width & 3) != 0)) {
                placeCorner2(pos++);
            }
            if ((row == height - 2) && (col == 0) && (width % 8 == 4)) {
                placeCorner3(pos++);
            }
            if ((row == height + 4) && (col == 2) && ((width & 7) == 0)) {
                placeCorner4(pos++);
            }
            /* sweep upward diagonally, inserting successive characters... */
            do {
                // Anchors that fall below the grid, left of it, or on a module already set are
                // skipped, but the sweep still advances.
                if ((row < height) && (col >= 0) && !isOccupied(col, row)) {
                    placeCornerModules(row, col, pos++);
                }
                row -= 2;
                col += 2;
            } while ((row >= 0) && (col < width));
            // Leaving the grid top-right, the start point moves down one row and right three
            // columns to begin the down-left sweep.
            row++;
            col += 3;

            /* and then sweep downward diagonally, inserting successive characters, ... */
            do {
                if ((row >= 0) && (col < width) && !isOccupied(col, row)) {
                    placeCornerModules(row, col, pos++);
                }
                row += 2;
                col -= 2;
            } while ((row < height) && (col >= 0));
            // The next up-right sweep starts three rows lower and one column right; the outer loop
            // ends once both row and col have passed the grid.
            row += 3;
            col++;

            /* ...until the entire array is scanned */
        } while ((row < height) || (col < width));

        // Lower right
        if (!isOccupied(width - 1, height - 1)) {
            // Marks the bottom-right module and the one diagonally above-left of it dark.
            setModule(width - 1, height - 1, true);
            setModule(width - 2, height - 2, true);
        }

    }

    /**
     * The shape's bottom-right module is (row, col): two modules on row-2, three on row-1 and
     * three on row, with bitPos 1 as the most significant bit.
     */
    public final void placeCornerModules(int row, int col, int pos) {
        placeBit(row - 2, col - 2, pos, 1);
        placeBit(row - 2, col - 1, pos, 2);
        placeBit(row - 1, col - 2, pos, 3);
        placeBit(row - 1, col - 1, pos, 4);
        placeBit(row - 1, col, pos, 5);
        placeBit(row, col - 2, pos, 6);
        placeBit(row, col - 1, pos, 7);
        placeBit(row, col, pos, 8);
    }

    /**
     * Each corner shape splits one character between the bottom-left and the top-right edges of
     * the grid.
     */
    public final void placeCorner1(int p) {
        placeBit(height - 1, 0, p, 1);
        placeBit(height - 1, 1, p, 2);
        placeBit(height - 1, 2, p, 3);
        placeBit(0, width - 2, p, 4);
        placeBit(0, width - 1, p, 5);
        placeBit(1, width - 1, p, 6);
        placeBit(2, width - 1, p, 7);
        placeBit(3, width - 1, p, 8);
    }

    public final void placeCorner2(int p) {
        placeBit(height - 3, 0, p, 1);
        placeBit(height - 2, 0, p, 2);
        placeBit(height - 1, 0, p, 3);
        placeBit(0, width - 4, p, 4);
        placeBit(0, width - 3, p, 5);
        placeBit(0, width - 2, p, 6);
        placeBit(0, width - 1, p, 7);
        placeBit(1, width - 1, p, 8);
    }

    public final void placeCorner3(int p) {
        placeBit(height - 3, 0, p, 1);
        placeBit(height - 2, 0, p, 2);
        placeBit(height - 1, 0, p, 3);
        placeBit(0, width - 2, p, 4);
        placeBit(0, width - 1, p, 5);
        placeBit(1, width - 1, p, 6);
        placeBit(2, width - 1, p, 7);
        placeBit(3, width - 1, p, 8);
    }

    public final void placeCorner4(int p) {
        placeBit(height - 1, 0, p, 1);
        placeBit(height - 1, width - 1, p, 2);
        placeBit(0, width - 3, p, 3);
        placeBit(0, width - 2, p, 4);
        placeBit(0, width - 1, p, 5);
        placeBit(1, width - 3, p, 6);
        placeBit(1, width - 2, p, 7);
        placeBit(1, width - 1, p, 8);
    }

    /** Place a bit in the matrix relative to a base module */
    public final void placeBit(int row, int col, int pos, int bitPos) {
        // Positions above the grid wrap to the bottom and shift columns; for height 10, (10 + 4) %
        // 8 = 6, so col moves by 4 - 6 = -2.
        if (row < 0) {
            row += height;
            col += 4 - ((height + 4) % 8);
        }
        // Positions left of the grid wrap to the right edge and shift rows; for width 12, (12 + 4)
        // % 8 = 0, so row moves down 4.
        if (col < 0) {
            col += width;
            row += 4 - ((width + 4) % 8);
        }
        // bitPos 1 tests mask 1 << 7 = 128 and bitPos 8 tests mask 1, so bits are read from high
        // to low.
        setModule(col, row, ((1 << (8 - bitPos)) & bits.charAt(pos)) != 0);
    }

    public final boolean isOccupied(int col, int row) {
        return matrix[row * width + col] >= 0;
    }

    /**
     * An unset module (-1) counts as light.
     */
    public final boolean isDark(int col, int row) {
        return matrix[row * width + col] == 1;
    }

    public final void setModule(int col, int row, boolean dark) {
        matrix[row * width + col] = (byte) (dark ? 1 : 0);
    }

}
