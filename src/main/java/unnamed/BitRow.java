/*
 * Stores a row of bits as one byte per cell, either 0 or 1, written left to right through a
 * cursor.
 */
package unnamed;

public final class BitRow {
    public final byte[] row;
    public int position;

    public BitRow(int i) {
        this.row = new byte[i];
        this.position = 0;
    }

    public void fill(boolean z, int i) {
        for (int i2 = 0; i2 < i; i2++) {
            set(this.position, z);
            this.position++;
        }
    }

    public byte[] scale(int i) {
        // Each cell is repeated i times in order, so {1,0} with i=3 gives {1,1,1,0,0,0}.
        byte[] bArr = new byte[(this.row.length * i)];
        for (int i2 = 0; i2 < bArr.length; i2++) {
            bArr[i2] = this.row[i2 / i];
        }
        return bArr;
    }

    public final void set(int i, boolean z) {
        this.row[i] = (byte) (z ? 1 : 0);
    }
}
