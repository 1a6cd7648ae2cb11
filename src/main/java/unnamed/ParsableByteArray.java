/*
 * Callers read by advancing a single shared position. Both data and position are public, so they
 * can also be set directly.
 */
package unnamed;

/**
 * A byte array with a read position; multi-byte values are big-endian.
 */
public final class ParsableByteArray {

    public byte[] data;
    public int position;

    public ParsableByteArray(byte[] data) {
        this.data = data;
    }

    public int getPosition() {
        return position;
    }

    public void skipBytes(int bytes) {
        position += bytes;
    }

    public int readUnsignedShort() {
        // Bytes 0x01, 0x02 give 0x0102 = 258. The 0xFF masks stop sign extension, so 0xFF, 0xFF
        // gives 65535 rather than -1. With fewer than two bytes left, the read throws
        // ArrayIndexOutOfBoundsException before position moves.
        int value = (data[position] & 0xFF) << 8 | (data[position + 1] & 0xFF);
        position += 2;
        return value;
    }
}
