/*
 * Supplies tabular data as a column count and the string values of each row.
 */
package unnamed;

public interface ColumnDataProvider {
    int getColumnCount();

    String[] getRowValues(int rowIndex);
}
