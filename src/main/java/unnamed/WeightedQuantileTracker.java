/*
 * Keeps a window of weighted float samples whose total weight is capped at maxWeight and answers
 * weighted quantile queries over that window. add appends each sample in arrival order, then trims
 * weight from the oldest samples; quantile sorts by value and walks the cumulative weight. The
 * list is sorted lazily: sortMode records the current order, so repeated calls of the same kind
 * skip sorting. Up to five removed Sample objects are kept in a pool for reuse by add.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class WeightedQuantileTracker {
    public static final Comparator<WeightedQuantileTracker.Sample> INDEX_ORDER = new Comparator<WeightedQuantileTracker.Sample>() {
        public int compare(WeightedQuantileTracker.Sample a, WeightedQuantileTracker.Sample b) {
            // The index is the arrival counter, so this order puts the oldest sample first.
            return a.index - b.index;
        }
    };
    public static final Comparator<WeightedQuantileTracker.Sample> VALUE_ORDER = new Comparator<WeightedQuantileTracker.Sample>() {
        public int compare(WeightedQuantileTracker.Sample a, WeightedQuantileTracker.Sample b) {
            return Float.compare(a.value, b.value);
        }
    };
    public final int maxWeight;
    public final WeightedQuantileTracker.Sample[] pool;
    public final ArrayList<WeightedQuantileTracker.Sample> samples;
    public int totalWeight;
    public int poolSize;
    public int nextIndex;
    /**
     * The value -1 means unsorted, 0 means sorted by value and 1 means sorted by index.
     */
    public int sortMode;

    public WeightedQuantileTracker(int maxWeight) {
        this.maxWeight = maxWeight;
        this.pool = new WeightedQuantileTracker.Sample[5];
        this.samples = new ArrayList();
        this.sortMode = -1;
    }

    public final void sortByIndex() {
        if (this.sortMode != 1) {
            Collections.sort(this.samples, INDEX_ORDER);
            this.sortMode = 1;
        }
    }

    public final void sortByValue() {
        if (this.sortMode != 0) {
            Collections.sort(this.samples, VALUE_ORDER);
            this.sortMode = 0;
        }
    }

    public float quantile(float quantile) {
        this.sortByValue();
        // Example: samples (value 1, weight 2) and (value 5, weight 3) give a total of 5; quantile
        // 0.5 targets 2.5, the cumulative weight goes 2 then 5, so 5 is returned.
        float desiredPercentile = quantile * (float)this.totalWeight;
        int accumulatedWeight = 0;

        for(int i = 0; i < this.samples.size(); ++i) {
            WeightedQuantileTracker.Sample currentSample = (WeightedQuantileTracker.Sample)this.samples.get(i);
            accumulatedWeight += currentSample.weight;
            if ((float)accumulatedWeight >= desiredPercentile) {
                return currentSample.value;
            }
        }

        // Reached when the target exceeds the total weight, for example with a quantile above 1,
        // or when there are no samples, in which case the result is NaN.
        return this.samples.isEmpty() ? Float.NaN : ((WeightedQuantileTracker.Sample)this.samples.get(this.samples.size() - 1)).value;
    }

    public void add(int weight, float value) {
        // Oldest-first order is required so that index 0 in the trim loop is always the oldest
        // sample.
        this.sortByIndex();
        // Takes a pooled Sample when one is available instead of allocating a new one.
        WeightedQuantileTracker.Sample newSample = this.poolSize > 0 ? this.pool[--this.poolSize] : new WeightedQuantileTracker.Sample();
        newSample.index = this.nextIndex++;
        newSample.weight = weight;
        newSample.value = value;
        this.samples.add(newSample);
        this.totalWeight += weight;

        while(true) {
            // Trim the oldest samples until the total weight fits within maxWeight.
            while(this.totalWeight > this.maxWeight) {
                int excessWeight = this.totalWeight - this.maxWeight;
                // If the new sample alone exceeds maxWeight, it ends up as the head and is trimmed
                // as well.
                WeightedQuantileTracker.Sample head = (WeightedQuantileTracker.Sample)this.samples.get(0);
                // A head whose whole weight fits within the excess is removed entirely, and the
                // loop then checks the next one.
                if (head.weight <= excessWeight) {
                    this.totalWeight -= head.weight;
                    this.samples.remove(0);
                    // Once five samples are pooled, further removed samples are not kept.
                    if (this.poolSize < 5) {
                        this.pool[this.poolSize++] = head;
                    }
                } else {
                    // Example: maxWeight 10 and a total of 12 give an excess of 2; a head of
                    // weight 5 keeps a weight of 3, and the total becomes 10.
                    head.weight -= excessWeight;
                    this.totalWeight -= excessWeight;
                }
            }

            return;
        }
    }

    static class Sample {
        public int weight;
        public int index;
        public float value;

        public Sample() {
        }
    }
}
