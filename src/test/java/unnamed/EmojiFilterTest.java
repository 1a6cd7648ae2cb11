/*
 * Checks that EmojiFilter.removeEmoji strips symbol characters from a string, keeps the letters
 * between them, and returns an empty string when nothing but symbols was given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The system-notification list hides a message whose text is only emoji (EmojiFilter.removeEmoji). */
@RunWith(RobolectricTestRunner.class)
public class EmojiFilterTest {
    @Test
    public void removeEmojiDropsSymbolsAndKeepsText() {
        assertEquals("abc", EmojiFilter.removeEmoji("a\u00a9b\u2600c"));
        assertEquals("", EmojiFilter.removeEmoji("\u2600\u2601"));
    }
}
