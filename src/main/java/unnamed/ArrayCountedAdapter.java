/*
 * Reports the item count as the length of DataArrays.ENTRIES.
 */
package unnamed;

public abstract class ArrayCountedAdapter extends BaseCountedAdapter {
    @Override
    public int getItemCount() {
        return DataArrays.ENTRIES.length;
    }
}
