/*
 * Strips characters whose 16-bit value appears in a fixed set. The set is filled once in the
 * static block from single values and inclusive ranges. removeEmoji walks a string's chars. It
 * joins a high surrogate with the following char into a code point and casts that to char, keeping
 * its low 16 bits. It then drops the char, or both chars of the pair, when that value is in the
 * set, and copies everything else unchanged.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * 过滤 Emoji 表情的工具类
 */

public class EmojiFilter {

    /**
     * Holds boxed char values rather than full code points, so supplementary characters are
     * matched only by their truncated low 16 bits.
     */
    public static Set<Character> emojiCodePoints = new HashSet<>(1801);


    static {

        // Each single value and every value of each inclusive range goes in. For example,
        // 8596..8601 adds six entries.
        addCodePoint(emojiCodePoints, 127);
        addCodePoint(emojiCodePoints, 169);
        addCodePoint(emojiCodePoints, 174);
        addCodePoint(emojiCodePoints, 8205);
        addCodePoint(emojiCodePoints, 8252);
        addCodePoint(emojiCodePoints, 8265);
        addCodePoint(emojiCodePoints, 8419);
        addCodePoint(emojiCodePoints, 8482);
        addCodePoint(emojiCodePoints, 8505);
        addCodePointRange(emojiCodePoints, 8596, 8601);
        addCodePointRange(emojiCodePoints, 8617, 8618);
        addCodePointRange(emojiCodePoints, 8986, 8987);
        addCodePoint(emojiCodePoints, 9000);
        addCodePoint(emojiCodePoints, 9096);
        addCodePoint(emojiCodePoints, 9167);
        addCodePointRange(emojiCodePoints, 9193, 9203);
        addCodePointRange(emojiCodePoints, 9208, 9210);
        addCodePoint(emojiCodePoints, 9410);
        addCodePointRange(emojiCodePoints, 9642, 9643);
        addCodePoint(emojiCodePoints, 9654);
        addCodePoint(emojiCodePoints, 9664);
        addCodePointRange(emojiCodePoints, 9723, 9726);
        addCodePointRange(emojiCodePoints, 9728, 9733);
        addCodePointRange(emojiCodePoints, 9735, 9746);
        addCodePointRange(emojiCodePoints, 9748, 9861);
        addCodePointRange(emojiCodePoints, 9872, 9989);
        addCodePointRange(emojiCodePoints, 9992, 10002);
        addCodePoint(emojiCodePoints, 10004);
        addCodePoint(emojiCodePoints, 10006);
        addCodePoint(emojiCodePoints, 10013);
        addCodePoint(emojiCodePoints, 10017);
        addCodePoint(emojiCodePoints, 10024);
        addCodePointRange(emojiCodePoints, 10035, 10036);
        addCodePoint(emojiCodePoints, 10052);
        addCodePoint(emojiCodePoints, 10055);
        addCodePoint(emojiCodePoints, 10060);
        addCodePoint(emojiCodePoints, 10062);
        addCodePointRange(emojiCodePoints, 10067, 10069);
        addCodePoint(emojiCodePoints, 10071);
        addCodePointRange(emojiCodePoints, 10083, 10087);
        addCodePointRange(emojiCodePoints, 10133, 10135);
        addCodePoint(emojiCodePoints, 10145);
        addCodePoint(emojiCodePoints, 10160);
        addCodePoint(emojiCodePoints, 10175);
        addCodePointRange(emojiCodePoints, 10548, 10549);
        addCodePointRange(emojiCodePoints, 11013, 11015);
        addCodePointRange(emojiCodePoints, 11035, 11036);
        addCodePoint(emojiCodePoints, 11088);
        addCodePoint(emojiCodePoints, 11093);
        addCodePoint(emojiCodePoints, 12336);
        addCodePoint(emojiCodePoints, 12349);
        addCodePoint(emojiCodePoints, 12951);
        addCodePoint(emojiCodePoints, 12953);
        addCodePointRange(emojiCodePoints, 61440, 61483);
        addCodePointRange(emojiCodePoints, 61488, 61587);
        addCodePointRange(emojiCodePoints, 61600, 61614);
        addCodePointRange(emojiCodePoints, 61617, 61631);
        addCodePointRange(emojiCodePoints, 61633, 61647);
        addCodePointRange(emojiCodePoints, 61649, 61685);
        addCodePoint(emojiCodePoints, 61743);
        addCodePointRange(emojiCodePoints, 61808, 61809);
        addCodePointRange(emojiCodePoints, 61822, 61823);
        addCodePoint(emojiCodePoints, 61838);
        addCodePointRange(emojiCodePoints, 61841, 61850);
        addCodePointRange(emojiCodePoints, 61926, 61951);
        addCodePointRange(emojiCodePoints, 61953, 61954);
        addCodePoint(emojiCodePoints, 61978);
        addCodePoint(emojiCodePoints, 61999);
        addCodePointRange(emojiCodePoints, 62002, 62010);
        addCodePointRange(emojiCodePoints, 62032, 62033);
        addCodePointRange(emojiCodePoints, 62048, 62053);
        addCodePointRange(emojiCodePoints, 62208, 62781);
        addCodePointRange(emojiCodePoints, 62790, 63055);
        addCodePointRange(emojiCodePoints, 63104, 63188);
        addCodePointRange(emojiCodePoints, 63200, 63212);
        addCodePointRange(emojiCodePoints, 63216, 63225);
        addCodePointRange(emojiCodePoints, 63445, 63448);
        addCodePointRange(emojiCodePoints, 63760, 63802);
        addCodePointRange(emojiCodePoints, 63804, 63806);
        addCodePointRange(emojiCodePoints, 63808, 63813);
        addCodePointRange(emojiCodePoints, 63815, 63856);
        addCodePointRange(emojiCodePoints, 63859, 63862);
        addCodePoint(emojiCodePoints, 63866);
        addCodePointRange(emojiCodePoints, 63868, 63906);
        addCodePointRange(emojiCodePoints, 63920, 63929);
        addCodePointRange(emojiCodePoints, 63936, 63938);
        addCodePointRange(emojiCodePoints, 63952, 63999);
        addCodePointRange(emojiCodePoints, 64096, 64109);
        addCodePointRange(emojiCodePoints, 65038, 65039);


    }


    /**
     * 过滤emoji 或者 其他非文字类型的字符
     */
    public static String removeEmoji(String string) {
        // A null string throws NullPointerException at toCharArray.
        StringBuilder builder = new StringBuilder();

        char[] chars = string.toCharArray();
        int length = chars.length;
        int next;

        // Advancing to next + 1 moves past both chars of a pair, or past one char otherwise.
        for (int index = 0; index < length; index = next + 1) {
            char character = chars[index];
            char codePoint;
            //高代理项与后一个字符合成码点，截断为char后查表
            if (character >= '\uD800' && character <= '\uDBFF' && (next = index + 1) < length) {
                // For example, 0xD83C followed by 0xDF00 gives code point 127744. The cast keeps
                // 127744 - 65536 = 62208, which lies in the 62208..62781 range, so the pair is
                // removed.
                codePoint = (char) Character.toCodePoint(character, chars[next]);
            } else {
                next = index;
                codePoint = character;
            }
            // Kept pairs are copied back as both original chars, so the output never splits a pair
            // that was kept.
            if (!emojiCodePoints.contains(codePoint)) {
                builder.append(character);
                if (next != index)
                    builder.append(chars[next]);
            }
        }

        return builder.toString();
    }

    /**
     * A null set is ignored. The int is cast to char, so values above 65535 would wrap, although
     * every shown value is below that.
     */
    public static void addCodePoint(Set<Character> codePoints, int codePoint) {
        if (codePoints == null)
            return;

        codePoints.add((char) codePoint);
    }

    public static void addCodePointRange(Set<Character> codePoints, int firstIncl, int lastIncl) {
        if (codePoints == null)
            return;

        // When firstIncl is greater than lastIncl, the loop adds nothing.
        for (int codePoint = firstIncl; codePoint <= lastIncl; ++codePoint)
            addCodePoint(codePoints, codePoint);
    }
}
