/*
 * Decodes tx3g subtitle samples by reading a 16-bit unsigned text length and then that many bytes
 * as the text of one cue.
 */
package unnamed;

public final class Tx3gDecoderFactory implements ParserFactory {
    public final ByteArrayReader subtitleData = new ByteArrayReader();

    @Override
    public boolean supports(String format) {
        return "application/x-quicktime-tx3g".equals(format);
    }

    @Override
    public CueSource parse(byte[] data, int offset, int size) {
        // Copies just this sample's slice so reading starts at its first byte. For example, the
        // bytes 00 03 followed by three text bytes give a length of 3 and a three-byte string.
        this.subtitleData.reset(java.util.Arrays.copyOfRange(data, offset, offset + size), size);
        int textLength = this.subtitleData.readUnsignedShort();
        // A zero length yields the shared empty subtitle, with no cue and no further reads.
        if (textLength == 0) {
            return TextSubtitle.EMPTY;
        }
        String tx3gText = this.subtitleData.readString(textLength);
        return new TextSubtitle(new SubtitleCue(tx3gText));
    }
}
