package unnamed;

public enum ErrorCorrectionLevel {

    L(0x01),
    M(0x00),
    Q(0x03),
    H(0x02);

    public final int bits;

    ErrorCorrectionLevel(int bits) {
        this.bits = bits;
    }

    /**
     * @return An int value of error correction level
     */
    public int getBits() {
        return bits;
    }

    /**
     * The index in this array equals each level's bits (M=0, L=1, H=2, Q=3), so ERROR_LEVELS[bits]
     * maps bits back to a level.
     */
    public static final ErrorCorrectionLevel[] ERROR_LEVELS = {M, L, H, Q};

}
