/*
 * Buffers a whole WebVTT input in memory, then parses its header to place the single sample on the
 * media timeline. read grows sampleData and appends input until the known length is reached or
 * input ends. It then calls parseCues, which reads any X-TIMESTAMP-MAP and finds the first cue
 * time. parseCues adjusts that time through the TimestampAdjuster and writes all buffered bytes as
 * one sample to a track from the OutputSink. init must run before read because parseCues uses
 * output; flush and sniff always throw.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.exoplayer.ParserException;

import java.io.IOException;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WebvttExtractor implements StreamParser {
    /**
     * Captures the LOCAL value, which runs up to the next comma.
     */
    public static final Pattern LOCAL_TIMESTAMP_PATTERN = Pattern.compile("LOCAL:([^,]+)");
    public static final Pattern MPEGTS_TIMESTAMP_PATTERN = Pattern.compile("MPEGTS:(\\d+)");
    public final TimestampAdjuster timestampAdjuster;
    public final ParsableByteArray sampleBuffer;
    public byte[] sampleData;
    public int sampleSize;
    public OutputSink output;

    public WebvttExtractor(TimestampAdjuster timestampAdjuster) {
        this.timestampAdjuster = timestampAdjuster;
        sampleBuffer = new ParsableByteArray();
        sampleData = new byte[1024];
    }

    @Override
    public void flush() {
        throw new IllegalStateException();
    }

    public final ExtractorOutput createTrackOutput(long subsampleOffsetUs) {
        // Takes track 0 from the sink, gives it a text/vtt format carrying the offset, then calls
        // clearItems on the sink.
        ExtractorOutput trackOutput = output.getItemView(0);
        trackOutput.format(ChunkFormat.createTextFormat("id", "text/vtt",
                -1, -1L, "en", subsampleOffsetUs));
        output.clearItems();
        return trackOutput;
    }

    public final void parseCues() throws ParserException {
        ParsableByteArray webvttData = new ParsableByteArray(sampleData);

        // Validate the WebVTT file header.
        TextParsingUtil.skipHeader(webvttData);

        long vttTimestampUs = 0;
        long tsTimestampUs = 0;
        String line;
        // Scans header lines until the first empty line or the end of data; a later
        // X-TIMESTAMP-MAP overrides earlier ones.
        while (!TextUtils.isEmpty(line = webvttData.readLine())) {
            if (line.startsWith("X-TIMESTAMP-MAP")) {
                Matcher localTimestampMatcher = LOCAL_TIMESTAMP_PATTERN.matcher(line);
                if (!localTimestampMatcher.find()) {
                    throw new ParserException("X-TIMESTAMP-MAP doesn't contain " + "local timestamp: " + line);
                }

                Matcher mpegTsTimestampMatcher = MPEGTS_TIMESTAMP_PATTERN.matcher(line);
                if (!mpegTsTimestampMatcher.find()) {
                    throw new ParserException("X-TIMESTAMP-MAP doesn't contain " + "media timestamp: " + line);
                }

                vttTimestampUs = TextParsingUtil.parseTimestamp(localTimestampMatcher.group(1));
                tsTimestampUs = TimestampAdjuster.ptsToUs(Long.parseLong(mpegTsTimestampMatcher.group(1)));
            }
        }

        Matcher cueHeaderMatcher = CueHeaderFinder.findCueHeader(webvttData);
        if (cueHeaderMatcher == null) {
            // No cues: output an empty track.
            createTrackOutput(0);
            return;
        }

        // Parse the cue timestamp.
        long cueTimestampUs = TextParsingUtil.parseTimestamp(cueHeaderMatcher.group(1));
        // Maps the cue onto media time; for example, MPEGTS time 10s, LOCAL 0s and a cue at 2s
        // give 12s before adjustment.
        long adjustedCueTimestamp = tsTimestampUs + cueTimestampUs - vttTimestampUs;
        long startTime = timestampAdjuster.adjustTimestamp(TimestampAdjuster.usToPts(adjustedCueTimestamp));

        // The difference between the adjusted start and the cue's own time, written into the track
        // format.
        long subsampleOffsetUs = startTime - cueTimestampUs;

        // Output the track.
        ExtractorOutput trackOutput = createTrackOutput(subsampleOffsetUs);
        sampleBuffer.reset(sampleData, sampleSize);

        trackOutput.appendData(sampleBuffer, sampleSize);
        trackOutput.sampleMetadata(startTime, 1, sampleSize, 0, null);
    }

    @Override
    public void init(OutputSink output) {
        this.output = output;
        this.output.setListener(SeekableSource.UNSEEKABLE);
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException, InterruptedException {
        throw new IllegalStateException();
    }

    @Override
    public int read(ExtractorInput input, SeekableBuffer seekableBuffer) throws IOException, InterruptedException {
        int inputLength = (int) input.getLength();
        // Grows only when the buffer is full, to 1.5 times the known length, or 1.5 times the
        // current size if the length is unknown; for example, a length of 2000 gives 3000 bytes.
        if (sampleSize == sampleData.length) {
            sampleData = Arrays.copyOf(sampleData, (inputLength != -1
                    ? inputLength : sampleData.length) * 3 / 2);
        }
        int bytesRead = input.read(sampleData, sampleSize, sampleData.length - sampleSize);
        if (bytesRead != -1) {
            sampleSize += bytesRead;
            // Returning 0 asks for another read; once the known length is reached or input ends
            // (-1), the cues are parsed and -1 is returned.
            if (inputLength == -1 || sampleSize != inputLength) {
                return 0;
            }
        }

        parseCues();
        return -1;

    }

    @Override
    public void release() {
    }
}
