/*
 * Orders samples by ascending index.
 */
package unnamed;

import java.util.Comparator;

public final class IndexComparator implements Comparator<WeightedQuantileTracker.Sample>{
      public IndexComparator(){}

      @Override // java.util.Comparator
      public int compare(WeightedQuantileTracker.Sample sample1, WeightedQuantileTracker.Sample sample2) {
         // Negative when the first index is smaller, e.g. indices 3 and 5 give -2.
         return sample1.index - sample2.index;
      }
   }
