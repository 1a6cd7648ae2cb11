/*
 * Abstract value of optional extras bytes plus an iterable of JSON events. builder() hands back
 * EventBatchImpl's builder, on which callers set both and then call build.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class EventBatch {
    @Nullable
    public abstract byte[] getExtras();

    public abstract Iterable<JsonResult> getEvents();

    public static EventBatchBuilder builder() {
        return new EventBatchImpl.Builder();
    }

    public abstract static class EventBatchBuilder {
        public abstract EventBatchBuilder setExtras(@Nullable byte[] extras);

        public abstract EventBatchBuilder setEvents(Iterable<JsonResult> list);

        public abstract EventBatch build();
    }

}
