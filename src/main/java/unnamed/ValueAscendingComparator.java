/*
 * Orders samples by ascending value; for example, values 2 and 5 give -1, and equal values give 0.
 */
package unnamed;

import java.util.Comparator;

public final class ValueAscendingComparator implements Comparator<WeightedQuantileTracker.Sample> {
    @Override
    public int compare(WeightedQuantileTracker.Sample a, WeightedQuantileTracker.Sample b) {
      return (a.value < b.value) ? -1 : ((b.value < a.value) ? 1 : 0);
    }
  }
