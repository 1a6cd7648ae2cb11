/*
 * Holds a purchase token built through Builder. Builder.build refuses a missing token and stores
 * it through assignToken, which writes the field and returns the value it set.
 */
package unnamed;

import androidx.annotation.NonNull;

/** Parameter object carrying a purchase token. */
public final class PurchaseParams {
  public String token;

  public PurchaseParams() {}

  public static String assignToken(PurchaseParams params, String token) {
    params.token = token;
    return token;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public final String getToken() {
    return token;
  }

  public static final class Builder {
    public String token;

    public Builder() {}

    public final PurchaseParams build() {
      // Throws IllegalArgumentException when setToken was never called or was given null.
      if (token == null) {
        throw new IllegalArgumentException("Purchase token must be set");
      }
      PurchaseParams params = new PurchaseParams();
      PurchaseParams.assignToken(params, token);
      return params;
    }

    /**
     * Returns this builder so calls can be chained before build.
     */
    public final Builder setToken(@NonNull String value) {
      this.token = value;
      return this;
    }
  }
}
