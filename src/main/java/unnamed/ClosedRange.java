/*
 * Describes a range with a start and an inclusive end; the static helpers test it only through
 * compareTo.
 */
package unnamed;

public interface ClosedRange<T extends Comparable<? super T>> {
    T getEndInclusive();

    T getStart();

    final class DefaultImpls {
        public static <T extends Comparable<? super T>> boolean isEmpty(ClosedRange<T> closedRange) {
            // Empty when the start is above the end: start 5 and end 3 give a positive compareTo;
            // equal bounds hold one value.
            return closedRange.getStart().compareTo(closedRange.getEndInclusive()) > 0;
        }

        public static <T extends Comparable<? super T>> boolean contains(ClosedRange<T> closedRange, T comparable) {
            Intrinsics.checkNotNullParameter(comparable, "value");
            return comparable.compareTo(closedRange.getStart()) >= 0 && comparable.compareTo(closedRange.getEndInclusive()) <= 0;
        }
    }
}
