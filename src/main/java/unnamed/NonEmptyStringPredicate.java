/*
 * A string check with one shared, stateless INSTANCE.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 字符串不为空判断定义
 */
public final class NonEmptyStringPredicate implements StringPredicate {
    public static final NonEmptyStringPredicate INSTANCE = new NonEmptyStringPredicate();

    /**
     * 值有效,返回true;无效返回false
     */
    @Override
    public final boolean isValid(String it) {
        // TextUtils.isEmpty is true for null or a length of 0, so both fail. A single space
        // passes, because only the length is checked.
        return !TextUtils.isEmpty(it);
    }
}
