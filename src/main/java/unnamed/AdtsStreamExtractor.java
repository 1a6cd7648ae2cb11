/*
 * Recognizes and reads a raw ADTS audio stream. sniff skips any leading ID3 tags, then scans byte
 * by byte for a sync word and walks consecutive frames by their length fields to confirm the
 * format. init must run before read or flush, because it alone creates the payload reader on
 * tracks 0 and 1 and marks the stream unseekable. read feeds up to 200 bytes at a time into that
 * reader. The first read after init or flush starts a packet at the timestamp offset.
 */
package unnamed;

import java.io.IOException;

public final class AdtsStreamExtractor implements StreamParser {
    public static final int ID3_HEADER_MARKER = MediaUtils.getIntegerCode("ID3");
    public final ByteArrayReader sampleBuffer;
    public final long timestampOffsetUs;
    public AdtsPayloadReader reader;
    public boolean outputInitialized;

    public AdtsStreamExtractor() {
        this(0);
    }

    public AdtsStreamExtractor(long timestampOffsetUs) {
        this.timestampOffsetUs = timestampOffsetUs;
        this.sampleBuffer = new ByteArrayReader(200);
    }

    @Override
    public boolean sniff(MediaInput input) throws IOException, InterruptedException {
        ByteArrayReader scratch = new ByteArrayReader(10);
        BitReader scratchBits = new BitReader(scratch.data);
        // Byte offset just past all ID3 tags seen so far; the frame scan starts here.
        int startPos = 0;

        while (true) {
            while (true) {
                input.peekFully(scratch.data, 0, 10);
                scratch.setPosition(0);
                if (scratch.readUnsignedInt24() != ID3_HEADER_MARKER) {
                    input.resetPeekPosition();
                    // Not an ID3 tag, so rewind the peek and restart at the first byte after the
                    // tags.
                    input.advancePeekPosition(startPos);
                    int headerBegin = startPos;
                    int validFramesCount = 0;
                    int validFramesSize = 0;

                    while (true) {
                        input.peekFully(scratch.data, 0, 2);
                        scratch.setPosition(0);
                        // Mask 65526 against 65520 requires the top 12 bits to be all ones and
                        // bits 2 and 1 to be zero; bits 3 and 0 may be either.
                        if ((scratch.readUnsignedShort() & 65526) != 65520) {
                            // A mismatch breaks the run, so the counts start over and the scan
                            // shifts one byte forward from the last candidate.
                            validFramesCount = 0;
                            validFramesSize = 0;
                            input.resetPeekPosition();
                            ++headerBegin;
                            // Give up if no ADTS sync word is found within 8 KiB
                            if (headerBegin - startPos >= 8192) {
                                return false;
                            }
                            input.advancePeekPosition(headerBegin);
                            continue;
                        }

                        ++validFramesCount;
                        // Keeps walking until three frames totalling over 188 bytes are followed
                        // by a fourth sync word.
                        if (validFramesCount < 4 || validFramesSize <= 188) {
                            input.peekFully(scratch.data, 0, 4);
                            scratchBits.setPosition(14);
                            // Reads the 13-bit frame length, 14 bits into the four bytes after the
                            // sync pair.
                            int frameSize = scratchBits.readBits(13);
                            // A length of 6 or less could not cover the six header bytes already
                            // peeked.
                            if (frameSize <= 6) {
                                return false;
                            }

                            // Six header bytes are already peeked, so skipping frameSize - 6 lands
                            // on the next frame's start.
                            input.advancePeekPosition(frameSize - 6);
                            validFramesSize += frameSize;
                            continue;
                        }

                        return true;
                    }
                }

                // The tag size is four 7-bit bytes from the 10-byte header, e.g. bytes 0,0,1,0
                // give 128.
                int id3Length = (scratch.data[6] & 127) << 21 | (scratch.data[7] & 127) << 14 | (scratch.data[8] & 127) << 7 | scratch.data[9] & 127;
                startPos += 10 + id3Length;
                // The 10 header bytes were already peeked, so only the body is skipped before
                // checking for another tag.
                input.advancePeekPosition(id3Length);
            }
        }
    }

    @Override
    public void init(OutputSink output) {
        this.reader = new AdtsPayloadReader(output.track(0), output.track(1));
        output.endTracks();
        output.setSeekMap(SeekInfo.UNSEEKABLE);
    }

    @Override
    public void flush() {
        // Clearing this makes the next read restart a packet with the timestamp offset.
        this.outputInitialized = false;
        this.reader.reset();
    }

    @Override
    public int read(MediaInput input, SeekPosition seekPosition) throws IOException, InterruptedException {
        int bytesRead = input.read(this.sampleBuffer.data, 0, 200);
        if (bytesRead == -1) {
            return -1;
        } else {
            this.sampleBuffer.setPosition(0);
            // The limit marks the bytes actually read, so consume never sees stale data past a
            // short read.
            this.sampleBuffer.setLimit(bytesRead);
            if (!this.outputInitialized) {
                this.reader.packetStarted(this.timestampOffsetUs, true);
                this.outputInitialized = true;
            }

            this.reader.consume(this.sampleBuffer);
            return 0;
        }
    }

    @Override
    public void release() {
    }
}
