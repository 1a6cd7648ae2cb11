/*
 * Checks a media type, then parses a byte range into a CueSource.
 */
package unnamed;

import com.google.android.exoplayer.ParserException;

public interface ParserFactory {

  CueSource parse(byte[] bytes, int offset, int length) throws ParserException;

  boolean supports(String mediaType);
}
