/*
 * Parser for ProtoMessages.Entry. parsePartialFrom builds a new Entry directly from the coded
 * input and extension registry, passing null as the third constructor argument.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public class EntryParser extends AbstractParser<ProtoMessages.Entry> {
  @Override
  public ProtoMessages.Entry parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return new ProtoMessages.Entry(input, extensionRegistry, null);
  }
}
