package unnamed;

import android.net.Uri;

/**
 * A segment within a data source.
 */
public final class DataSegment {

  public final long length;
  public final String uriPath;
  public final String baseUri;

  public final long start;

  // Lazily initialized hashcode.
  public int hashCode;

  /**
   * Create a new data segment.
   *
   * @param baseUri The base uri for the chunk
   * @param uriPath The specific path of the chunk from the base uri
   * @param start The start of the segment within the file.
   * @param length The length of the segment, or -1 to indicate that the
   *     segment extends to the end of the file.
   */
  public DataSegment(String baseUri, String uriPath, long start, long length) {
    // At least one of baseUri and uriPath must be non-null.
    Preconditions.checkArgument(baseUri != null || uriPath != null);
    this.baseUri = baseUri;
    this.uriPath = uriPath;
    this.start = start;
    this.length = length;
  }

  public Uri getUri() {
    return UriUtil.toUri(baseUri, uriPath);
  }

  public String getUriString() {
    return UriUtil.resolve(baseUri, uriPath);
  }

  /**
   * Compares resolved URI strings, so different base/path splits of the same URI are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataSegment other = (DataSegment) o;
    return start == other.start && length == other.length && getUriString().equals(other.getUriString());
  }

  /**
   * Caches the hash in the field. A computed value of 0 is recomputed on every call. Casting start
   * and length keeps only their low 32 bits.
   */
  @Override
  public int hashCode() {
    if (hashCode == 0) {
      int result = 17;
      result = 31 * result + (int) start;
      result = 31 * result + (int) length;
      result = 31 * result + getUriString().hashCode();
      hashCode = result;
    }
    return hashCode;
  }

  /**
   * Joins two segments of the same URI when one ends exactly where the other starts. For example,
   * 0+100 and 100+50 give 0+150. An open-ended (-1) later part keeps the result open-ended.
   * Otherwise returns null. The result always uses this segment's baseUri and uriPath.
   */
  public DataSegment merge(DataSegment other) {
    if (other == null || !getUriString().equals(other.getUriString())) {
      return null;
    }

    // A segment of length -1 has no end, so it can only be the later part.
    if (length != -1) {
      long offset = this.start + this.length;
      if (offset == other.start) {
        long length =
            other.length == -1 ? -1 : this.length + other.length;
        return new DataSegment(baseUri, uriPath, this.start, length);
      }
    }
    if (other.length != -1) {
      long offset = other.start + other.length;
      if (offset == this.start) {
        long length =
            this.length == -1 ? -1 : other.length + this.length;
        return new DataSegment(baseUri, uriPath, other.start, length);
      }
    }

    return null;
  }
}
