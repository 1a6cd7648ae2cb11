package unnamed;

import java.io.IOException;

/**
 * The media input that the extractors read from.
 */
public interface ExtractorInput {

    /**
     * Reads exactly length bytes into target at offset. Returns false, with nothing read, when the
     * input is already at its end and allowEndOfInput is true; throws EOFException otherwise.
     */
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput)
            throws IOException, InterruptedException;

    /**
     * Reads exactly length bytes into target at offset; throws EOFException at the end of input.
     */
    void readFully(byte[] target, int offset, int length) throws IOException, InterruptedException;
}
