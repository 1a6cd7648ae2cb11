/*
 * Empty ChunkSink of envelope payloads with only a no-argument constructor.
 */
package unnamed;

public class ProtoParserProvider implements HashUtil.ChunkSink<MessageTypes.Envelope.Payload>{
    public ProtoParserProvider(){

    }
}
