/*
 * Immutable record of a source's URL, length and MIME type; toString prints all three, with the
 * URL and MIME type quoted.
 */
package unnamed;

public class SourceInfo {
   public final String url;
   public final long length;
   public final String mimeType;

   public SourceInfo(String url, long length, String mime) {
      this.url = url;
      this.length = length;
      this.mimeType = mime;
   }

   @Override
   public String toString() {
      return "SourceInfo{url='" + this.url + '\'' + ", length=" + this.length + ", mime='" + this.mimeType + '\'' + '}';
   }
}
