/*
 * Carries Android device and build values through the TrackMetadata API by keeping them in final
 * fields and returning each from a track-metadata getter. The nested Builder fills the same fields
 * through the matching setters, and build() hands them to the constructor. Getters and setters
 * pair up as follows: track number with sdkVersion, media URI with model, genre with osBuild,
 * album artist with hardware, artist with fingerprint, composer with device, album with
 * manufacturer, and title with product. equals, hashCode and toString all cover the same eight
 * fields.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * Immutable holder of Android device and build information.
 */
 public final class AndroidClientInfo extends TrackMetadata {

  @Nullable
  public final Integer sdkVersion;
  @Nullable
  public final String model;
  @Nullable
  public final String hardware;
  @Nullable
  public final String product;
  @Nullable
  public final String device;
  @Nullable
  public final String osBuild;
  @Nullable
  public final String manufacturer;

  public final String fingerprint;


  /**
   * Arguments come in the order sdkVersion, model, hardware, device, product, osBuild,
   * manufacturer, fingerprint, so device comes before product, unlike the field declarations.
   * build() passes null for the trailing marker.
   */
  public AndroidClientInfo(@Nullable Integer sdkVersion, @Nullable String model, @Nullable String hardware,
                            @Nullable String device,@Nullable String product, @Nullable String osBuild, @Nullable String manufacturer, @Nullable String fingerprint,
                            DefaultConstructorMarker marker) {
    this.sdkVersion = sdkVersion;
    this.model = model;
    this.hardware = hardware;
    this.product = product;
    this.device = device;
    this.osBuild = osBuild;
    this.manufacturer = manufacturer;
    this.fingerprint = fingerprint;
  }

  @Override
  @Nullable
  public Integer getTrackNumber() {
    // Each getter returns its field as stored, so an unset field comes back as null.
    return sdkVersion;
  }
  @Override
  @Nullable
  public String getMediaUri() {
    return model;
  }
  @Override
  @Nullable
  public String getGenre() {
    return osBuild;
  }
  @Override
  @Nullable
  public String getAlbumArtist() {
    return hardware;
  }
  @Override
  @Nullable
  public String getArtist() {
    return fingerprint;
  }
  @Override
  @Nullable
  public String getComposer() {
    return device;
  }
  @Override
  @Nullable
  public String getAlbum() {
    return manufacturer;
  }
  @Override
  @Nullable
  public String getTitle() {
    return product;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AndroidClientInfo) {
      AndroidClientInfo that = (AndroidClientInfo) o;
      // Fields are compared one by one, and two nulls count as equal. An object of any other
      // TrackMetadata subclass is never equal, even if its getters return the same values.
      return (this.sdkVersion == null ? that.sdkVersion == null : this.sdkVersion.equals(that.sdkVersion))
              && (this.model == null ? that.model == null : this.model.equals(that.model))
              && (this.hardware == null ? that.hardware == null : this.hardware.equals(that.hardware))
              && (this.device == null ? that.device == null : this.device.equals(that.device))
              && (this.product == null ? that.product == null : this.product.equals(that.product))
              && (this.osBuild == null ? that.osBuild == null : this.osBuild.equals(that.osBuild))
              && (this.manufacturer == null ? that.manufacturer == null : this.manufacturer.equals(that.manufacturer))
              && (this.fingerprint == null ? that.fingerprint == null : this.fingerprint.equals(that.fingerprint));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same eight fields as equals, in a fixed order. Each step multiplies by 1000003 (int
    // overflow wraps) and XORs in the field's hash, or 0 for null. With sdkVersion 5, the first
    // step gives 1000003 ^ 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (sdkVersion == null) ? 0 : sdkVersion.hashCode();
    h$ *= 1000003;
    h$ ^= (model == null) ? 0 : model.hashCode();
    h$ *= 1000003;
    h$ ^= (hardware == null) ? 0 : hardware.hashCode();
    h$ *= 1000003;
    h$ ^= (device == null) ? 0 : device.hashCode();
    h$ *= 1000003;
    h$ ^= (product == null) ? 0 : product.hashCode();
    h$ *= 1000003;
    h$ ^= (osBuild == null) ? 0 : osBuild.hashCode();
    h$ *= 1000003;
    h$ ^= (manufacturer == null) ? 0 : manufacturer.hashCode();
    h$ *= 1000003;
    h$ ^= (fingerprint == null) ? 0 : fingerprint.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // Null fields print as the text null.
    return "AndroidClientInfo{"
            + "sdkVersion=" + sdkVersion + ", "
            + "model=" + model + ", "
            + "hardware=" + hardware + ", "
            + "device=" + device + ", "
            + "product=" + product + ", "
            + "osBuild=" + osBuild + ", "
            + "manufacturer=" + manufacturer + ", "
            + "fingerprint=" + fingerprint
            + "}";
  }

  /**
   * Every field starts null and each setter overwrites one field and returns this for chaining.
   * build() can be called again and creates a fresh instance from the current values each time.
   */
  static final class Builder extends TrackMetadata.Builder {
    @Nullable
    public Integer sdkVersion;

    @Nullable
    public String model;
    @Nullable
    public String hardware;
    @Nullable
    public String device;
    @Nullable
    public String product;
    @Nullable
    public String osBuild;
    @Nullable
    public String manufacturer;
    @Nullable
    public String fingerprint;


    public Builder() {
    }

    @Override
    public TrackMetadata.Builder setTrackNumber(@Nullable Integer sdkVersion) {
      this.sdkVersion = sdkVersion;
      return this;
    }

    @Override
    public TrackMetadata.Builder setMediaUri(@Nullable String id) {
      this.model = id;
      return this;
    }

    /**
     * Setter parameter names differ from the fields they fill; the assigned field is what decides
     * which getter returns the value later. For example, setAlbumArtist stores into hardware,
     * which getAlbumArtist reads back.
     */
    @Override
    public TrackMetadata.Builder setGenre(@Nullable String systemVersion) {
      this.osBuild = systemVersion;
      return this;
    }

    @Override
    public TrackMetadata.Builder setAlbumArtist(@Nullable String networkType) {
      this.hardware = networkType;
      return this;
    }

    @Override
    public TrackMetadata.Builder setArtist(@Nullable String carrier) {
      this.fingerprint = carrier;
      return this;
    }

    @Override
    public TrackMetadata.Builder setComposer(@Nullable String sdkLevel) {
      this.device = sdkLevel;
      return this;
    }

    @Override
    public TrackMetadata.Builder setAlbum(@Nullable String manufacturer) {
      this.manufacturer = manufacturer;
      return this;
    }

    @Override
    public TrackMetadata.Builder setTitle(@Nullable String appVersion) {
      this.product = appVersion;
      return this;
    }

    /**
     * Changing the builder after this call does not alter an instance already built, because its
     * fields are final.
     */
    @Override
    public TrackMetadata build() {
      return new AndroidClientInfo(
      this.sdkVersion,this.model,this.hardware,this.device,this.product,this.osBuild,this.manufacturer,this.fingerprint, null);
    }
  }
}
