package unnamed;

import com.google.zxing.common.BitArray;

import java.util.Deque;
import java.util.LinkedList;

/** State represents all information about a sequence necessary to generate the current output.
 * Note that a state is immutable.
 */
public final class EncodingState {
    /** Starting state: no tokens, mode 0, no bytes and no bits. */
    public static final EncodingState INITIAL = new EncodingState(Token.EMPTY, 0, 0, 0);
    /** A linked list of tokens that led to this state. */
    public final Token token;
    /** Current mode of the encoding. */
    public final int mode;
    /**
     * Length of the binary shift run still open. 0 means no run is open.
     */
    public final int byteCount;
    public final int bitCount;

    public EncodingState(Token token, int mode, int byteCount, int bitCount) {
        this.token = token;
        this.mode = mode;
        this.byteCount = byteCount;
        this.bitCount = bitCount;
    }

    // Create a new state representing this state plus the given character, latching to the
    // given mode first if it differs from the current one.
    public EncodingState withCharacter(int mode, int character) {
        Token token = this.token;
        int bitCount = this.bitCount;
        if (mode != this.mode) {
            int latch = EncoderTables.MODE_TRANSITIONS[this.mode][mode];
            // A transition entry packs the code in the low 16 bits and its bit length above them.
            token = token.add(latch & 0xFFFF, latch >> 16);
            bitCount += latch >> 16;
        }
        // Emit either 4 or 5 bits.
        int latch = mode == 2 ? 4 : 5;
        token = token.add(character, latch);
        return new EncodingState(token, mode, 0, bitCount + latch);
    }

    public int getByteCount() {
        return byteCount;
    }

    public int getBitCount() {
        return bitCount;
    }

    // Create a new state which ends the current binary sequence (if present).
    public EncodingState endBinaryShift(int index) {
        if (byteCount == 0) {
            return this;
        }
        // index - byteCount is where the run started. bitCount stays the same because each byte
        // was already counted when it was added.
        Token token = this.token.addBinaryShift(index - byteCount, byteCount);
        return new EncodingState(token, mode, 0, this.bitCount);
    }

    // Create a new state representing this state plus the currently active binary shift sequence
    // (if any, otherwise start one) plus the next byte in the sequence.
    // index is the index of the byte we're currently on.
    public EncodingState addBinaryShift(int index) {
        Token token = this.token;
        int mode = this.mode;
        int bitCount = this.bitCount;
        int latch;

        // Latch to mode 0 first if necessary.
        if (mode == 4 || mode == 2) {
            latch = EncoderTables.MODE_TRANSITIONS[mode][0];
            token = token.add(latch & 0xFFFF, latch >> 16);
            bitCount += latch >> 16;
            mode = 0;
        }

        int deltaBitCount;
        // The first byte of a run and the 32nd and 63rd cost extra bits, and every other byte
        // costs 8. Example: 33 bytes cost 18 + 30*8 + 18 = 276 bits.
        switch (byteCount) {
            case 0: deltaBitCount = 18; break;
            case 31: deltaBitCount = 18; break;
            case 62: deltaBitCount = 9; break;
            default: deltaBitCount = 8;
        }

        EncodingState state = new EncodingState(token, mode, byteCount + 1, bitCount + deltaBitCount);
        // At 2078 bytes the run is closed, so the next byte opens a new run.
        if (state.byteCount == 2078) {
            // Force "end binary shift".
            state = state.endBinaryShift(index + 1);
        }
        return state;
    }

    public int getMode() {
        return mode;
    }

    public BitArray toBitArray(byte[] text) {
        // Reverse the tokens, so that they are in the order that they should be output
        Deque<Token> symbols = new LinkedList<Token>();
        // Ending any open run at text.length puts the trailing bytes into the token chain. Tokens
        // link backward, so addFirst restores output order.
        for (Token token = endBinaryShift(text.length).token; token != null; token = token.getPrevious()) {
            symbols.addFirst(token);
        }

        BitArray bitArray = new BitArray();
        for (Token symbol : symbols) {
            symbol.appendTo(bitArray, text);
        }
        return bitArray;
    }

    public boolean isBetterThan(EncodingState that) {
        // The comparison charges this state the cost of latching into that state's mode. Ties
        // count as better.
        int newModeBitCount = this.bitCount + (EncoderTables.MODE_TRANSITIONS[this.mode][that.mode] >> 16);
        int thatByteCount = that.byteCount;
        // If the other state is inside a binary shift run, count 10 extra bits when this one is not
        // or has a longer run.
        if (thatByteCount > 0) {
            int thisByteCount = byteCount;
            if (thisByteCount == 0 || thisByteCount > thatByteCount) {
                newModeBitCount += 10;
            }
        }
        return newModeBitCount <= that.bitCount;
    }

    public EncodingState withShortCharacter(int mode, int ch) {
        Token token = this.token;
        int latch = this.mode == 2 ? 4 : 5;
        // The shift code's width follows the current mode, and the mode is unchanged afterward.
        token = token.add(EncoderTables.SHIFT_TABLE[this.mode][mode], latch); // shift
        token = token.add(ch, 5); // code
        return new EncodingState(token, this.mode, 0, this.bitCount + latch + 5);
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d", EncoderTables.MODE_NAMES[mode], bitCount, byteCount);
    }

}
