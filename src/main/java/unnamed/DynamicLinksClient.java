/*
 * Builds a GoogleApi client for the DynamicLinks API with no options: the static key and builder
 * define the Api descriptor, and the constructor binds it to a Context with default settings.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.util.VisibleForTesting;

/**
 * A Google API client for "DynamicLinks.API".
 */
public final class DynamicLinksClient extends GoogleApi<Api.ApiOptions.NoOptions> {

  public static final Api.ClientKey<DynamicLinksApiClient> clientKey = new Api.ClientKey<>();
  public static final Api.AbstractClientBuilder<DynamicLinksApiClient, Api.ApiOptions.NoOptions>
          clientBuilder = new DynamicLinksClientBuilder();
  /**
   * Static fields initialize in textual order, so clientBuilder and clientKey must stay above this
   * line or the Api receives nulls.
   */
  public static final Api<Api.ApiOptions.NoOptions> api =
          new Api<>("DynamicLinks.API", clientBuilder, clientKey);

  @VisibleForTesting
  public DynamicLinksClient(@NonNull Context context) {
    super(context, api, null, GoogleApi.Settings.DEFAULT_SETTINGS);
  }

}
