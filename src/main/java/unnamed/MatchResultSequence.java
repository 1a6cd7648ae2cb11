/*
 * Lazy sequence of IntRange matches found in an input text. Iterating it creates a
 * MatchResultIterator, which reads the input, start index, limit and match function through the
 * static accessors. The match function receives the input and an index and returns a pair of
 * integers.
 */
package unnamed;

import java.util.Iterator;

public final class MatchResultSequence implements TypedIterable<IntRange> {
    public final Block<CharSequence, Integer, Pair2<Integer, Integer>> getNextMatch;
    public final CharSequence input;
    public final int limit;
    public final int startIndex;

    public MatchResultSequence(CharSequence input, int startIndex, int limit, Block<? super CharSequence, ? super Integer, Pair2<Integer, Integer>> getNextMatch) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(getNextMatch, "getNextMatch");
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        // The unchecked cast only narrows the declared generic type; the same function object is
        // stored.
        this.getNextMatch = (Block<CharSequence, Integer, Pair2<Integer, Integer>>) getNextMatch;
    }

    public static final int getStartIndex(MatchResultSequence sequence) {
        return sequence.startIndex;
    }

    public static final int getLimit(MatchResultSequence sequence) {
        return sequence.limit;
    }

    public static final Block getGetNextMatch(MatchResultSequence sequence) {
        return sequence.getNextMatch;
    }

    public static final CharSequence getInput(MatchResultSequence sequence) {
        return sequence.input;
    }

    @Override
    public Iterator<IntRange> iterator() {
        // Each call gives a new iterator over the same final fields, so the sequence object itself
        // is not changed by iteration.
        return new MatchResultIterator(this);
    }
}
