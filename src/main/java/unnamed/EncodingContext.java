/*
 * Holds the changing state of a Data Matrix encoding run: the message as one char per ISO-8859-1
 * byte, a read position, the codewords built so far, the current mode and the chosen symbol size.
 * Encoders read the char at pos and advance it, append codewords, and call updateSymbolInfo so the
 * symbol grows with them. skipAtEnd hides trailing chars from encoders.
 */
package unnamed;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.Charset;

public final class EncodingContext {

    public final String msg;

    public SymbolShapeHint shape;

    public Dimension minSize;

    public Dimension maxSize;

    public final StringBuilder codewords;
    public int pos;
    public int skipAtEnd;
    public int encodingMode; // -1 while no mode is set
    public SymbolInfo symbolInfo; // info for current codewords

    public EncodingContext(String msg) {
        // An unmappable char is written as a '?' byte, so a '?' whose source char is not '?'
        // rejects the message: "€" throws, while "é" and "?" pass.
        byte[] msgBinary = msg.getBytes(Charset.forName("ISO-8859-1"));
        StringBuilder sb = new StringBuilder(msgBinary.length);
        for (int i = 0, c = msgBinary.length; i < c; i++) {
            // Masking keeps bytes 0x80-0xFF positive, so 'é' (byte -23) becomes char 0xE9, not
            // 0xFFE9.
            char ch = (char) (msgBinary[i] & 0xff);
            if (ch == '?' && msg.charAt(i) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            sb.append(ch);
        }
        this.msg = sb.toString();

        this.shape = SymbolShapeHint.FORCE_NONE;
        this.codewords = new StringBuilder(msg.length());
        this.encodingMode = -1;
    }

    public String getMessage() {
        return this.msg;
    }

    public void setSizeConstraints(Dimension minSize, Dimension maxSize) {
        this.minSize = minSize;
        this.maxSize = maxSize;
    }

    public void setShape(SymbolShapeHint shape) {
        this.shape = shape;
    }

    public void setSkipAtEnd(int count) {
        this.skipAtEnd = count;
    }

    public char getCurrentChar() {
        return msg.charAt(pos);
    }

    public StringBuilder getCodewords() {
        return this.codewords;
    }

    public void appendChar(char c) {
        this.codewords.append(c);
    }

    public int getCodewordCount() {
        return this.codewords.length();
    }

    public int getEncodingMode() {
        return this.encodingMode;
    }

    public void setEncodingMode(int encodingMode) {
        this.encodingMode = encodingMode;
    }

    public void resetEncodingMode() {
        this.encodingMode = -1;
    }

    public boolean hasMoreChars() {
        return this.pos < this.getTotalLength();
    }

    public void appendString(String str) {
        this.codewords.append(str);
    }

    public final int getTotalLength() {
        // Example: a 10-char message with skipAtEnd 2 gives 8, so hasMoreChars turns false at pos
        // 8.
        return this.msg.length() - this.skipAtEnd;
    }

    public int getRemainingCount() {
        return getTotalLength() - this.pos;
    }

    public SymbolInfo getSymbolInfo() {
        return this.symbolInfo;
    }

    public void updateSymbolInfo() {
        this.updateSymbolInfo(getCodewordCount());
    }

    public void updateSymbolInfo(int len) {
        // The symbol is only looked up when none is set or the codewords outgrow it, so it never
        // shrinks until clearSymbolInfo; the final true makes lookup fail rather than return null.
        if (this.symbolInfo == null || len > this.symbolInfo.getDataCapacity()) {
            this.symbolInfo = SymbolInfo.lookup(
                    len, this.shape, minSize, maxSize, true);
        }
    }

    public void clearSymbolInfo() {
        this.symbolInfo = null;
    }

}
