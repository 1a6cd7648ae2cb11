/*
 * Kotlin-style parsers from string to number that return null instead of throwing for empty text,
 * a lone sign, a bad character or a value out of range. Both parsers build the value as a negative
 * number and negate it at the end for positive input. The negative range is one larger, so
 * MIN_VALUE parses without overflow. The default-radix wrappers pass 10.
 */
package unnamed;

public class StringNumberConversionsKt extends StringNumberConversionsBase {
    public static final Integer toIntOrNull(String $this$toIntOrNull, int radix) {
        Intrinsics.checkParameterIsNotNull($this$toIntOrNull, "$this$toIntOrNull");
        CharDigits.checkRadix(radix);
        int length = $this$toIntOrNull.length();
        if (length == 0) {
            return null;
        }
        int result = 0;
        char first = $this$toIntOrNull.charAt(0);
        int limit = -Integer.MAX_VALUE;
        int start = 1;
        boolean isNegative;
        // A first character below '0' (48) can only be a sign. Characters at or above it,
        // including the letters used by larger radixes, are parsed as digits from index 0.
        if (Intrinsics.compare(first, 48) < 0) {
            if (length == 1) {
                return null;
            }
            if (first == '-') {
                // A minus sign lets the value reach MIN_VALUE; otherwise the bound is -MAX_VALUE,
                // so the final negation fits.
                limit = Integer.MIN_VALUE;
                isNegative = true;
            } else if (first != '+') {
                return null;
            } else {
                isNegative = false;
            }
        } else {
            isNegative = false;
            start = 0;
        }
        // Integer.MIN_VALUE / 36, replaced by limit / radix once the result gets close to it
        int multmin = -59652323;
        for (int i = start; i < length; i++) {
            int digit = CharDigits.digitOf($this$toIntOrNull.charAt(i), radix);
            // A negative digitOf result marks a character that isn't a digit in this radix.
            if (digit < 0) {
                return null;
            }
            if (result < multmin) {
                if (multmin != -59652323) {
                    return null;
                }
                multmin = limit / radix;
                if (result < multmin) {
                    return null;
                }
            }
            int result2 = result * radix;
            // Checks that subtracting the digit stays at or above limit. For "2147483648", result2
            // is -2147483640 and limit + digit is -2147483639, so it returns null. For
            // "-2147483648", limit + digit is -2147483640 and the value is accepted.
            if (result2 < limit + digit) {
                return null;
            }
            result = result2 - digit;
        }
        // result is zero or negative here, so positive input is negated back.
        return isNegative ? Integer.valueOf(result) : Integer.valueOf(-result);
    }

    /**
     * Same steps as toIntOrNull, in long arithmetic.
     */
    public static final Long toLongOrNull(String $this$toLongOrNull, int radix) {
        Intrinsics.checkParameterIsNotNull($this$toLongOrNull, "$this$toLongOrNull");
        CharDigits.checkRadix(radix);
        int length = $this$toLongOrNull.length();
        if (length == 0) {
            return null;
        }
        boolean isNegative = false;
        char first = $this$toLongOrNull.charAt(0);
        long limit = -Long.MAX_VALUE;
        int start = 1;
        if (Intrinsics.compare(first, 48) < 0) {
            if (length == 1) {
                return null;
            }
            if (first == '-') {
                limit = Long.MIN_VALUE;
                isNegative = true;
            } else if (first != '+') {
                return null;
            }
        } else {
            start = 0;
        }
        long result = 0;
        // Long.MIN_VALUE / 36, replaced by limit / radix once the result gets close to it
        long multmin = -256204778801521550L;
        for (int i = start; i < length; i++) {
            int digit = CharDigits.digitOf($this$toLongOrNull.charAt(i), radix);
            if (digit < 0) {
                return null;
            }
            if (result < multmin) {
                if (multmin != -256204778801521550L) {
                    return null;
                }
                multmin = limit / radix;
                if (result < multmin) {
                    return null;
                }
            }
            long result2 = result * radix;
            long digit2 = digit;
            if (result2 < limit + digit2) {
                return null;
            }
            result = result2 - digit2;
        }
        return isNegative ? Long.valueOf(result) : Long.valueOf(-result);
    }

    public static final Long toLongOrNullDefault(String toLongOrNull) {
        Intrinsics.checkParameterIsNotNull(toLongOrNull, "$this$toLongOrNull");
        return toLongOrNull(toLongOrNull, 10);
    }

    public static final Integer toIntOrNullDefault(String toIntOrNull) {
        Intrinsics.checkParameterIsNotNull(toIntOrNull, "$this$toIntOrNull");
        return toIntOrNull(toIntOrNull, 10);
    }
}
