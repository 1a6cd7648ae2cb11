/*
 * Closed int range with step 1, built on IntProgression, that is empty when first is greater than
 * last. equals and hashCode treat all empty ranges as one value whatever their bounds. EMPTY
 * (1..0) is the shared empty instance and is also reachable through Companion.
 */
package unnamed;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression implements ClosedRange<Integer> {
   public static final IntRange EMPTY;
   public static final IntRange.Companion Companion = new IntRange.Companion(null);

   public static final IntRange getEmpty() {
      return EMPTY;
   }

   @Override
   public boolean equals(Object other) {
      // For example, 5..2 equals 1..0 because both are empty.
      return other instanceof IntRange && (this.isEmpty() && ((IntRange)other).isEmpty() || this.getFirst() == ((IntRange)other).getFirst() && this.getLast() == ((IntRange)other).getLast());
   }

   @Override
   public int hashCode() {
      // Every empty range hashes to -1 so that it matches equals. 2..5 gives 31*2+5 = 67.
      return this.isEmpty() ? -1 : 31 * this.getFirst() + this.getLast();
   }

   @Override
   public boolean isEmpty() {
      return this.getFirst() > this.getLast();
   }

   @Override
   public String toString() {
      // Prints the raw bounds even for an empty range, such as "1..0".
      return this.getFirst() + ".." + this.getLast();
   }

   public IntRange(int start, int endInclusive) {
      super(start, endInclusive, 1);
   }

   @Override
   public Integer getEndInclusive() {
      return this.getLast();
   }

   @Override
   public Integer getStart() {
      return this.getFirst();
   }

   static {
      EMPTY = new IntRange(1, 0);
   }

   public static final class Companion {
      public final IntRange getEmpty() {
         return IntRange.getEmpty();
      }

      public Companion() {
      }

      /**
       * The marker argument is ignored; this constructor only delegates to the no-argument one.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
