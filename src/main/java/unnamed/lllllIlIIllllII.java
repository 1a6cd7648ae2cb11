/*
 * Registers one application/eia-608 format on the output when built, then splits each buffer into
 * SEI messages. It writes the messages that the IlIIlllIIlIIlII check accepts as samples stamped
 * with timeUs and skips the rest.
 */
package unnamed;

/**
 *
 * Utility for reading Closed Caption SEI samples.
 */
public final class lllllIlIIllllII {
    public final lIIIIIlIlIlIlIl output;

    public lllllIlIIllllII(lIIIIIlIlIlIlIl output) {
        this.output = output;
        output.lllIlllIIIIlllI(IlllIIlIIlIlIll.lllIlllIIIIlllI(null, "application/eia-608", -1, -1L, null));
    }

    public void lllIlllIIIIlllI(long timeUs, IlllIlIIllll buffer) {
        while (buffer.IlIIlllIIllIll() > 1) {
            int payloadType;
            int payloadSize;


            int typeSum = 0;
            while (true) {

                // Type and size each use SEI byte-run coding: every 255 byte adds 255 and reading
                // continues, and the first other byte ends the value, so the bytes 255, 4 give
                // 259.
                int typeByte = buffer.readUnsignedByte();
                typeSum = typeByte + typeSum;
                if (typeByte != 255) {

                    payloadType = typeSum;
                    break;
                }
            }



            int sizeSum = 0;
            while (true) {

                int sizeByte = buffer.readUnsignedByte();
                sizeSum = sizeByte + sizeSum;
                if (sizeByte != 255) {

                    payloadSize = sizeSum;

                    // An accepted payload is written and then committed as one sample of
                    // payloadSize bytes; a rejected one is skipped so the next loop starts at the
                    // following message.
                    if (IlIIlllIIlIIlII.lllIlllIIIIlllI(payloadType, payloadSize, buffer)) {
                        this.output.lllIlllIIIIlllI(buffer, payloadSize);
                        this.output.lllIlllIIIIlllI(timeUs, 1, payloadSize, 0, null);
                        break;
                    }

                    buffer.skipBytes(payloadSize);
                    break;
                }
            }
        }
    }
}
