/*
 * Declares an empty class that implements HashUtil.ChunkSink for
 * MessageTypes.ApiCall.ChunkItemSink and adds no members of its own.
 */
package unnamed;

public class DefaultChunkExtractor implements HashUtil.ChunkSink<MessageTypes.ApiCall.ChunkItemSink> {
}
