/*
 * Describes a named payload through abstract accessors for a source, a transformer to bytes, an
 * encoding and a policy. getPayload pulls the source's payload and runs it through the
 * transformer. Instances come from builder, which returns the generated AutoValue_MessagePayload
 * builder.
 */
package unnamed;

public abstract class MessagePayload {

  public abstract String getName();

  public abstract Job2<?> getSource();

  public abstract Transformer<?, byte[]> getTransformer();

  public abstract Encoding getEncoding();

  public abstract TransportContext getPolicy();

  public byte[] getPayload() {
    // The cast is unchecked, so the source's payload type must match the transformer's input type
    // for apply to succeed.
    return ((Transformer<Object, byte[]>) getTransformer()).apply(getSource().getPayload());
  }

  public static abstract class Builder {

    public abstract Builder setName(String name);

    public abstract Builder setSource(Job2<?> source);

    public abstract Builder setTransformer(Transformer<?, byte[]> transformer);

    public abstract Builder setEncoding(Encoding encoding);

    public abstract Builder setPolicy(TransportContext policy);

    public abstract MessagePayload build();
  }

  public static Builder builder() {
    return new AutoValue_MessagePayload.Builder();
  }
}
