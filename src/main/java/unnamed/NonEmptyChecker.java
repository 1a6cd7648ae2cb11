/*
 * Shared, stateless predicate that is true for any string that is neither null nor empty.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 校验字符串非空
 */
public final class NonEmptyChecker implements ImageLoader4.CompressionPredicate {
    public static final NonEmptyChecker INSTANCE = new NonEmptyChecker();

    @Override
    public final boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }
}
