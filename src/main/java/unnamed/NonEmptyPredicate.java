/*
 * Predicate that passes a string only when TextUtils.isEmpty reports it is neither null nor empty.
 */
package unnamed;

import android.text.TextUtils;

public final class NonEmptyPredicate implements ImageLoader4.CompressionPredicate {
    public static final NonEmptyPredicate INSTANCE = new NonEmptyPredicate();

    @Override
    public final boolean isNotEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }
}
