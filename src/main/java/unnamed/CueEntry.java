/*
 * Holds timed subtitle cues and assembles them through a mutable builder. The builder starts with
 * every layout field at a MIN_VALUE sentinel, and callers set only what the cue defines. build()
 * derives a numeric alignment from the Layout.Alignment when a position is given without one, then
 * calls the full constructor. The shorter constructors reach that same constructor with all layout
 * fields unset. hasNoLineOrPosition tests two of those sentinels. Start and end times are kept
 * here; every other field goes to SubtitleCue.
 */
package unnamed;

import android.text.Layout;
import android.util.Log;

public final class CueEntry extends SubtitleCue {
    public final long endTime;
    public final long startTime;

    /**
     * The builder can be reused between cues. build() does not clear its fields, so call reset()
     * before starting the next cue, or values from the previous cue carry over.
     */
    public static final class WebvttCueBuilder {
        public int lineAnchor;
        public float position;
        public int positionAnchor;
        public int textAlignmentValue;
        public float line;
        public long startTime;
        public float width;
        public long endTime;
        public CharSequence text;
        public Layout.Alignment textAlignment;

        public WebvttCueBuilder() {
            this.reset();
        }

        public WebvttCueBuilder setTextAlignmentValue(int alignmentValue) {
            this.textAlignmentValue = alignmentValue;
            return this;
        }

        /**
         * Maps the Layout.Alignment to 0, 1 or 2 for normal, center and opposite. A null alignment
         * leaves the value unset at Integer.MIN_VALUE. Any other constant logs a warning and falls
         * back to 0.
         */
        public final WebvttCueBuilder inferTextAlignmentValue() {
            if (textAlignment == null) {
                textAlignmentValue = Integer.MIN_VALUE;
            } else {
                switch (textAlignment) {
                    case ALIGN_NORMAL:
                        textAlignmentValue = 0;
                        break;
                    case ALIGN_CENTER:
                        textAlignmentValue = 1;
                        break;
                    case ALIGN_OPPOSITE:
                        textAlignmentValue = 2;
                        break;
                    default:
                        Log.w("WebvttCueBuilder", "Unrecognized alignment: " + textAlignment);
                        textAlignmentValue = 0;
                }
            }
            return this;
        }

        public WebvttCueBuilder setPositionAnchor(int positionAnchor) {
            this.positionAnchor = positionAnchor;
            return this;
        }

        public CueEntry build() {
            // Example: setPosition(0.25f) and setTextAlignment(ALIGN_CENTER) with no
            // setTextAlignmentValue gives textAlignmentValue 1. A value set explicitly is left
            // untouched, and so is any value when the position is unset.
            if (position != Float.MIN_VALUE
                    && textAlignmentValue == Integer.MIN_VALUE) {
                inferTextAlignmentValue();
            }

            return new CueEntry(
                    startTime,
                    endTime,
                    text,
                    textAlignment,
                    line,
                    lineAnchor,
                    positionAnchor,
                    position,
                    textAlignmentValue,
                    width);
        }

        public WebvttCueBuilder setLineAnchor(int lineAnchor) {
            this.lineAnchor = lineAnchor;
            return this;
        }

        public WebvttCueBuilder setLine(float line) {
            this.line = line;
            return this;
        }

        public WebvttCueBuilder setEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public WebvttCueBuilder setTextAlignment(Layout.Alignment textAlignment) {
            this.textAlignment = textAlignment;
            return this;
        }

        /**
         * Float.MIN_VALUE is the smallest positive float, not a negative number. Checks for an
         * unset float must therefore compare with ==, not with < 0.
         */
        public void reset() {
            // MIN_VALUE marks a value as unset
            startTime = 0L;
            endTime = 0L;
            text = null;
            textAlignment = null;
            line = Float.MIN_VALUE;
            lineAnchor = Integer.MIN_VALUE;
            positionAnchor = Integer.MIN_VALUE;
            position = Float.MIN_VALUE;
            textAlignmentValue = Integer.MIN_VALUE;
            width = Float.MIN_VALUE;
        }

        public WebvttCueBuilder setPosition(float position) {
            this.position = position;
            return this;
        }

        public WebvttCueBuilder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public WebvttCueBuilder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public WebvttCueBuilder setWidth(float width) {
            this.width = width;
            return this;
        }
    }

    /**
     * Makes a cue with both times 0, only the text set and every layout field unset.
     */
    public CueEntry(CharSequence text) {
        this(0, 0, text);
    }

    /**
     * True only when both line and position still hold the Float.MIN_VALUE sentinel. A cue with
     * just one of them set returns false.
     */
    public boolean hasNoLineOrPosition() {
        return line == Float.MIN_VALUE
                && position == Float.MIN_VALUE;
    }

    public CueEntry(long startTime, long endTime, CharSequence text) {
        this(startTime,
                endTime,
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
     * The full constructor that build() and both shorter constructors end in. Only the two times
     * stay in this class; the other eight values go to SubtitleCue in the order shown.
     */
    public CueEntry(
            long startTime,
            long endTime,
            CharSequence text,
            Layout.Alignment textAlignment,
            float line,
            int lineAnchor,
            int positionAnchor,
            float position,
            int textAlignmentValue,
            float width
    ) {
        super(text,
                textAlignment,
                line,
                lineAnchor,
                positionAnchor,
                position,
                textAlignmentValue,
                width);
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
