/*
 * Encodes the message at context.pos one step per apply call: a digit pair becomes one character,
 * a mode change writes a marker character and switches mode, and any other character is written
 * shifted up by one, with a 'ë' prefix for extended ASCII.
 */
package unnamed;

public final class DigitModeEncoder implements PayloadEncoderInterface {
    public int getDefaultMode() {
        return 0;
    }

    @Override
    public void apply(EncodingContext context) {
        // Two digits in a row are packed into a single character
        if (EncodingUtils.countDigits(context.getMessage(), context.pos) >= 2) {
            context.appendChar(combineDigits(context.getMessage().charAt(context.pos), context.getMessage().charAt(context.pos + 1)));
            context.pos += 2;
            return;
        }
        int current = context.getCurrentChar();
        int newMode = EncodingUtils.chooseMode(context.getMessage(), context.pos, getDefaultMode());
        // pos is not advanced here, so the current character is still pending for the new mode.
        if (newMode != getDefaultMode()) {
            switch (newMode) {
                case 1:
                    context.appendChar('æ');
                    context.setEncodingMode(1);
                    return;
                case 2:
                    context.appendChar('ï');
                    context.setEncodingMode(2);
                    return;
                case 3:
                    context.appendChar('î');
                    context.setEncodingMode(3);
                    return;
                case 4:
                    context.appendChar('ð');
                    context.setEncodingMode(4);
                    return;
                case 5:
                    context.appendChar('ç');
                    context.setEncodingMode(5);
                    return;
                default:
                    throw new IllegalStateException("Illegal mode: " + newMode);
            }
        }
        if (EncodingUtils.isExtendedAscii((char) current)) {
            context.appendChar('ë');
            // For example value 200 becomes 'ë' followed by 73, that is 200 - 128 + 1.
            context.appendChar((char) ((current - 128) + 1));
            context.pos++;
            return;
        }
        // For example 'A' (65) is written as 66.
        context.appendChar((char) (current + 1));
        context.pos++;
    }

    public static char combineDigits(char high, char low) {
        if (EncodingUtils.isDigit(high) && EncodingUtils.isDigit(low)) {
            // For example '4' and '2' give 42 + 130 = 172; results run from 130 for 00 to 229 for
            // 99.
            return (char) ((((high - '0') * 10) + (low - '0')) + 130);
        }
        throw new IllegalArgumentException("not digits: " + high + low);
    }
}
