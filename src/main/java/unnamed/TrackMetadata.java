package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Container for well-defined track metadata. Each field may be {@code null} if not available. */
public abstract class TrackMetadata {

  /** A builder for {@link TrackMetadata} instances. */
  public abstract static class Builder {

    @NonNull
    public abstract Builder setTitle(@Nullable String value);

    @NonNull
    public abstract Builder setArtist(@Nullable String value);

    
    @NonNull
    public abstract Builder setAlbum(@Nullable String value);
    @NonNull
    public abstract Builder setAlbumArtist(@Nullable String value);

    /**
     * Takes a boxed Integer so that null can mean the track number is unknown.
     */
    @NonNull
    public abstract Builder setTrackNumber(@Nullable Integer value);

    @NonNull
    public abstract Builder setGenre(@Nullable String value);

    @NonNull
    public abstract Builder setComposer(@Nullable String value);

    @NonNull
    public abstract Builder setMediaUri(@Nullable String value);

    /** Returns a new {@link TrackMetadata}. */
    @NonNull
    public abstract TrackMetadata build();
  }

  /** Returns a new empty {@link TrackMetadata.Builder}. */
  @NonNull
  public static Builder builder() {
    // Each call returns a fresh builder, so separate callers never share builder state.
    return new AndroidClientInfo.Builder();
  }

  @Nullable
  public abstract String getTitle();

  @Nullable
  public abstract String getArtist();

  @Nullable
  public abstract String getAlbum();

  @Nullable
  public abstract String getAlbumArtist();

  /**
   * Null means unknown, so unboxing this without a null check throws NullPointerException.
   */
  @Nullable
  public abstract Integer getTrackNumber();

  @Nullable
  public abstract String getGenre();

  @Nullable
  public abstract String getComposer();

  /**
   * Returned as a plain string; nothing here parses or checks it as a URI.
   */
  @Nullable
  public abstract String getMediaUri();
}
