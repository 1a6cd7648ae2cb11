/*
 * Contract for reading a single bit, or a signed or unsigned Exp-Golomb coded value, from a bit
 * stream.
 */
package unnamed;

public interface BitSource {

    boolean readBit();

    int readSignedExpGolomb();

    int readUnsignedExpGolomb();
}
