/*
 * Factory called by the Google API client framework to create the dynamic-links client, passing
 * context, looper, settings and both connection callbacks to a new DynamicLinksClient2.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class DynamicLinksClientBuilder extends Api.AbstractClientBuilder {
	@Override
	public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings,
			Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
			GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
		// The cast means this API accepts only NoOptions; any other options object fails with
		// ClassCastException.
		Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) obj;
		return new DynamicLinksClient2(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
	}
}
