/*
 * Holds a message's name, source, byte transformer, encoding and transport context in final fields
 * copied from a mutable Builder. The Builder's setters store a value and return the builder for
 * chaining. build checks that all five values were given and only then creates the payload, which
 * cannot change afterwards.
 */
package unnamed;

/**
 * The value class behind MessagePayload (what AutoValue made for it) and its Builder.
 */
final class AutoValue_MessagePayload extends MessagePayload {
    private final String name;
    private final Job2<?> source;
    private final Transformer<?, byte[]> transformer;
    private final Encoding encoding;
    private final TransportContext policy;

    /**
     * The builder's current values are copied here, so later setter calls on the same builder
     * never reach this payload.
     */
    private AutoValue_MessagePayload(Builder builder) {
        name = builder.name;
        source = builder.source;
        transformer = builder.transformer;
        encoding = builder.encoding;
        policy = builder.policy;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Job2<?> getSource() {
        return source;
    }

    @Override
    public Transformer<?, byte[]> getTransformer() {
        return transformer;
    }

    @Override
    public Encoding getEncoding() {
        return encoding;
    }

    @Override
    public TransportContext getPolicy() {
        return policy;
    }

    static final class Builder extends MessagePayload.Builder {
        private String name;
        private Job2<?> source;
        private Transformer<?, byte[]> transformer;
        private Encoding encoding;
        private TransportContext policy;

        @Override
        public MessagePayload.Builder setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public MessagePayload.Builder setSource(Job2<?> source) {
            this.source = source;
            return this;
        }

        @Override
        public MessagePayload.Builder setTransformer(Transformer<?, byte[]> transformer) {
            this.transformer = transformer;
            return this;
        }

        @Override
        public MessagePayload.Builder setEncoding(Encoding encoding) {
            this.encoding = encoding;
            return this;
        }

        @Override
        public MessagePayload.Builder setPolicy(TransportContext policy) {
            this.policy = policy;
            return this;
        }

        @Override
        public MessagePayload build() {
            // The setters accept null, so a missing or null property shows up only here, as an
            // IllegalStateException that does not say which property.
            if (name == null || source == null || transformer == null || encoding == null || policy == null) {
                throw new IllegalStateException("Missing required properties");
            }
            // A builder can be built again; each build gives a new payload holding the builder's
            // values at that moment.
            return new AutoValue_MessagePayload(this);
        }
    }
}
