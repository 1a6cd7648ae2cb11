/*
 * Maps URLs to SourceInfo through put and get; release is also declared.
 */
package unnamed;

public interface SourceInfoCache {
   void put(String url, SourceInfo sourceInfo);

   SourceInfo get(String url);

   void release();
}
