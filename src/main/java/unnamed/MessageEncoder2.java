package unnamed;

public final class MessageEncoder2 implements PayloadEncoderInterface {

    @Override
    public void encode(EncodingContext context) {
        StringBuilder buffer = new StringBuilder();
        buffer.append('\u0000');
        while (context.hasMoreChars()) {
            char c = context.getCurrentChar();
            buffer.append(c);
            context.pos++;
            int newMode = LookAheadHelper.lookAheadTest(context.getMessage(), context.pos, this.getHeaderLength());
            if (newMode != this.getHeaderLength()) {
                context.setEncodingMode(newMode);
                break;
            }
        }
        int dataCount = buffer.length() - 1;
        int rest = context.getCodewordCount() + dataCount + 1;
        context.ensureSymbolInfo(rest);
        boolean notEnoughDataForOptimalSymbol = (context.getSymbolInfo().getDataCapacity() - rest) > 0;
        if (context.hasMoreChars() || notEnoughDataForOptimalSymbol) {
            if (dataCount <= 249) {
                buffer.setCharAt(0, (char)dataCount);
            } else if (dataCount <= 1555) {
                buffer.setCharAt(0, (char)(249 + dataCount / 250));
                buffer.insert(1, (char)(dataCount % 250));
            } else {
                throw new IllegalStateException("Message length not in valid ranges: " + dataCount);
            }
        }
        for (int i = 0, c = buffer.length(); i < c; ++i) {
            char ch = shiftChar(buffer.charAt(i), context.getCodewordCount() + 1);
            context.appendChar(ch);
        }
    }

    public static char shiftChar(char cur, int pos) {
        int ch = cur + ((pos * 149 % 255 + 1));
        if (ch <= 255) {
            return (char)ch;
        } else {
            return (char)(ch - 256);
        }
    }

    public int getHeaderLength() {
        return 5;
    }
}
