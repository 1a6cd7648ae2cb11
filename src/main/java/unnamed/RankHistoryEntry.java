/*
 * Abstract value type for one rank history record: a timestamp, a duration, and optional items,
 * code, message, profile and banner. newBuilder hands out a RankHistoryEntryImpl.Builder, which
 * implements the abstract setters and build.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class RankHistoryEntry {

  @NonNull
  public static Builder newBuilder() {
    return new RankHistoryEntryImpl.Builder();
  }

  public abstract long getTimestamp();

  @Nullable
  public abstract List<HistoryItem> getItems();

  public abstract long getDuration();

  @Nullable
  public abstract Integer getCode();

  @Nullable
  public abstract String getMessage();

  @Nullable
  public abstract UserProfile getProfile();

  @Nullable
  public abstract Banner2 getBanner();

  public abstract static class Builder {

    @NonNull
    public abstract Builder setTimestamp(long timestmap);

    @NonNull
    public abstract Builder setDuration(long duration);

    @NonNull
    public abstract Builder setMessage(@Nullable String message);

    @NonNull
    public abstract Builder setBanner(@Nullable Banner2 banner);

    @NonNull
    public abstract Builder setCode(@Nullable Integer code);

    @NonNull
    public abstract Builder setProfile(@Nullable UserProfile profile);

    @NonNull
    public abstract Builder setItems(@Nullable List<HistoryItem> items);

    @NonNull
    public abstract RankHistoryEntry build();

    @NonNull
    public Builder withMessage(@NonNull String message) {
      setMessage(message);
      return this;
    }

    @NonNull
    public Builder withCode(int code) {
      setCode(code);
      return this;
    }
  }
}
