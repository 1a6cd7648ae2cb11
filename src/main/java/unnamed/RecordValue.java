/*
 * Abstract value type whose concrete class and builder are the generated AutoValue_RecordValue.
 * ofString starts a builder with only the label set, and ofBytes one with only the payload set.
 * The public Builder has setters for timestamp, duration, code, level and offset but none for
 * label or payload, so those two are set only through these factories.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RecordValue {

    @NonNull
    public static Builder ofString(@NonNull String value) {
        AutoValue_RecordValue.Builder builder = new AutoValue_RecordValue.Builder();
        builder.setLabel(value);
        return builder;
    }

    @NonNull
    public static Builder ofBytes(@NonNull byte[] value) {
        AutoValue_RecordValue.Builder builder = new AutoValue_RecordValue.Builder();
        builder.setPayload(value);
        return builder;
    }

    public abstract long timestamp();

    public abstract long duration();

    @Nullable
    public abstract String label();

    @Nullable
    public abstract byte[] payload();

    @Nullable
    public abstract Integer code();

    public abstract long offset();

    @Nullable
    public abstract Level level();

    public abstract static class Builder {

        @NonNull
        public abstract RecordValue build();

        @NonNull
        public abstract Builder setTimestamp(long value);

        @NonNull
        public abstract Builder setDuration(long value);

        @NonNull
        public abstract Builder setCode(@Nullable Integer value);

        @NonNull
        public abstract Builder setLevel(@Nullable Level value);

        @NonNull
        public abstract Builder setOffset(long value);
    }
}
