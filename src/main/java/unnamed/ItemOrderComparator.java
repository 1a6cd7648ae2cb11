/*
 * Sorts EncodingState values by the difference of their getBitCount results, so 3 against 5 gives
 * -2 and the lower count comes first.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders encoding states by bit count, ascending.
 */
public class ItemOrderComparator implements Comparator<EncodingState> {
	public final ItemSet itemSet;
	
	public ItemOrderComparator(ItemSet itemSet) {
		this.itemSet = itemSet;
	}
	
	@Override
	public int compare(EncodingState a, EncodingState b) {
        return a.getBitCount() - b.getBitCount();
    }
}
