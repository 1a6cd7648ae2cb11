/*
 * Holds the fixed text and layout values of one subtitle cue. The shorter constructors set every
 * unset number to Float.MIN_VALUE or Integer.MIN_VALUE and set the alignment to null.
 */
package unnamed;

import android.text.Layout;

public class SubtitleCue {
    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final float line;
    public final int startIndex;
    public final int endIndex;
    public final float position;
    public final int maxLines;
    public final float size;

    public SubtitleCue() {
        this(null);
    }

    public SubtitleCue(CharSequence text) {
        // Float.MIN_VALUE is the smallest positive float, not a negative number, so unset float
        // fields hold a tiny positive value.
        this(
                text,
                null,
                Float.MIN_VALUE,
                Integer.MIN_VALUE,
                Integer.MIN_VALUE,
                Float.MIN_VALUE,
                Integer.MIN_VALUE,
                Float.MIN_VALUE);
    }

    /**
     * Arguments are assigned by position, not by name: type goes to startIndex, size goes to
     * endIndex, and textSize goes to size.
     */
    public SubtitleCue(
            CharSequence text,
            Layout.Alignment textAlignment,
            float line,
            int type,
            int size,
            float position,
            int maxLines,
            float textSize) {
        this.text = text;
        this.textAlignment = textAlignment;
        this.line = line;
        this.startIndex = type;
        this.endIndex = size;
        this.position = position;
        this.maxLines = maxLines;
        this.size = textSize;
    }
}
