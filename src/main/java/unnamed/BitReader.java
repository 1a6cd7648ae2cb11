/*
 * Keeps a cursor, byteOffset plus bitOffset (0 to 7), into data. Every read moves it forward
 * through skipBits, so reads are strictly sequential; setting the public fields directly seeks.
 */
package unnamed;

/**
 * Reads a byte array bit by bit, most significant bit first: single bits, fixed-width unsigned
 * values and Exp-Golomb codes, as the AAC config and H.264 SPS parsers need.
 */
public final class BitReader implements BitSource {

    public final byte[] data;
    public int byteOffset;
    public int bitOffset;

    public BitReader(byte[] data) {
        this.data = data;
    }

    public void skipBits(int n) {
        // Whole bytes carry over: bitOffset 6 plus 5 bits gives 11, so byteOffset grows by 1 and
        // bitOffset becomes 3.
        int bits = bitOffset + n;
        byteOffset += bits / 8;
        bitOffset = bits % 8;
    }

    @Override
    public boolean readBit() {
        return readBits(1) == 1;
    }

    /**
     * Reads up to 32 bits as an unsigned value.
     */
    public int readBits(int n) {
        int value = 0;
        for (int i = 0; i < n; i++) {
            // With bitOffset 0 this takes the byte's top bit, so 0x80 yields 1; reading past the
            // array end throws ArrayIndexOutOfBoundsException.
            int bit = (data[byteOffset] >> (7 - bitOffset)) & 1;
            value = (value << 1) | bit;
            skipBits(1);
        }
        return value;
    }

    @Override
    public int readUnsignedExpGolomb() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        // Counts zeros up to the first 1, then reads that many bits: for 00101 that is two zeros,
        // then 01, giving 3 + 1 = 4; a lone 1 gives 0.
        return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
    }

    @Override
    public int readSignedExpGolomb() {
        int codeNum = readUnsignedExpGolomb();
        // Maps 1, 2, 3, 4 to 1, -1, 2, -2; 0 stays 0.
        return ((codeNum % 2) == 0 ? -1 : 1) * ((codeNum + 1) / 2);
    }
}
