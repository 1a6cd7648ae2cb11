/*
 * Declares a chunk sink for envelope bodies with no members of its own.
 */
package unnamed;

public class ResponseCallback implements HashUtil.ChunkSink<MessageTypes.Envelope.Body> {}
