/*
 * An immutable events-and-extras value that is built only through the Builder, which requires
 * events while extras may stay null.
 */
package unnamed;

/**
 * The value class behind EventBatch (what AutoValue made for it) and its Builder.
 */
final class EventBatchImpl extends EventBatch {
    private final Iterable<JsonResult> events;
    private final byte[] extras;

    private EventBatchImpl(Iterable<JsonResult> events, byte[] extras) {
        this.events = events;
        this.extras = extras;
    }

    @Override
    public byte[] getExtras() {
        // May be null when the builder never set extras.
        return extras;
    }

    @Override
    public Iterable<JsonResult> getEvents() {
        return events;
    }

    static final class Builder extends EventBatchBuilder {
        private Iterable<JsonResult> events;
        private byte[] extras;

        @Override
        public EventBatchBuilder setExtras(byte[] extras) {
            this.extras = extras;
            return this;
        }

        @Override
        public EventBatchBuilder setEvents(Iterable<JsonResult> events) {
            // Null is refused at once, so events can be missing only when setEvents was never
            // called.
            if (events == null) {
                throw new NullPointerException("Null events");
            }
            this.events = events;
            return this;
        }

        @Override
        public EventBatch build() {
            // build fails rather than return a batch without events.
            if (events == null) {
                throw new IllegalStateException("Missing required properties: events");
            }
            // The iterable and byte array are kept as given, not copied.
            return new EventBatchImpl(events, extras);
        }
    }
}
