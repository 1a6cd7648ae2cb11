/*
 * Holds minimum and maximum row and column counts for a grid; nothing here checks that a minimum
 * stays within its maximum.
 */
package unnamed;

public final class GridConfig {
    public int minRows;
    public int minColumns;
    public int maxColumns;
    public int maxRows;

    public int getMaxColumns() {
        return this.maxColumns;
    }

    public int getMaxRows() {
        return this.maxRows;
    }

    public int getMinColumns() {
        return this.minColumns;
    }

    public int getMinRows() {
        return this.minRows;
    }
}
