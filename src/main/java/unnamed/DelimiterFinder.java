/*
 * Two-argument function that finds the next occurrence of any given delimiter character in a
 * sequence, starting from an index. It returns the match position paired with length 1, or null
 * when none remains.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;

public final class DelimiterFinder extends Lambda implements Block {

    public DelimiterFinder(char[] delimiters, boolean ignoreCase) {
        super(2);
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }

    public final Pair2<Integer, Integer> findNext(CharSequence $receiver, int startIndex) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        int index = StringsKt.indexOfAny($receiver, delimiters, startIndex, ignoreCase);
        // Example: delimiters {','} on "a,b" from index 0 give index 1, so the result is the pair
        // (1, 1).
        return index < 0 ? null : new Pair2<>(Integer.valueOf(index), 1);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return findNext((CharSequence) o, ((Number) o1).intValue());
    }

    public final char[] delimiters;
    public final boolean ignoreCase;
}
