/*
 * Merges two strings by alternating their characters, starting with s; for example,
 * interleave("ace", "bd") returns "abcde".
 */
package unnamed;

public final class StringInterleaver {
    public static String interleave(String s, String t) {
        int inputLength = s.length() - t.length();
        // s must be the same length as t or exactly one longer, or an IllegalArgumentException is
        // thrown; a null argument throws NullPointerException.
        boolean charAt = inputLength >= 0 && inputLength <= 1;
        if (!charAt) {
            throw new IllegalArgumentException("Invalid input received");
        } else {
            int inputLength1 = s.length();
            int sLen = t.length();
            int capacity = inputLength1 + sLen;
            StringBuilder sb = new StringBuilder(capacity);
            int i = 0;

            for (int len = s.length(); i < len; ++i) {
                // When s is one longer, its last index has no partner in t, so that character is
                // appended alone.
                charAt = t.length() - 1 >= i;
                int y = i;
                char x = s.charAt(y);
                sb.append(x);
                if (charAt) {
                    char y1 = t.charAt(i);
                    sb.append(y1);
                }
            }

            String result = sb.toString();

            return result;
        }
    }
}
