/*
 * Integer helpers for stepped ranges: a modulus that never goes negative, and the last value a
 * progression reaches without passing its end.
 */
package unnamed;

public final class ModularMath {
   public static final int mod(int value, int modulus) {
      int remainder = value % modulus;
      // Java's % keeps the sign of the dividend, e.g. -7 % 3 is -1, so adding 3 gives 2.
      if (remainder < 0) {
         remainder = remainder + modulus;
      }

      return remainder;
   }

   public static final int wrappedDifference(int a, int b, int modulus) {
      return mod(mod(a, modulus) - mod(b, modulus), modulus);
   }

   public static final int progressionLastElement(int start, int end, int step) {
      int last;
      if (step > 0) {
         last = end;
         if (start < end) {
            // E.g. start 1, end 11, step 3: mod(2 - 1, 3) is 1, so last is 10; with end 10 the
            // difference is 0 and last stays 10.
            last = end - wrappedDifference(end, start, step);
         }
      } else {
         if (step >= 0) {
            throw new IllegalArgumentException("Step is zero.");
         }

         last = end;
         if (start > end) {
            // This mirrors the positive case with the roles swapped, moving up from end by the
            // leftover.
            last = end + wrappedDifference(start, end, -step);
         }
      }

      return last;
   }
}
