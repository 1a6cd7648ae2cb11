/*
 * Google Play services client for the Firebase Dynamic Links service: it supplies the service's
 * start action and interface descriptor and turns the bound IBinder into a service interface. The
 * 131 passed to GmsClient and the value returned by llllllIIlIIlIll are fixed constants.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class DynamicLinksClient2 extends GmsClient {
    public DynamicLinksClient2(Context context, Looper looper, ClientSettings clientSettings, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 131, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    public final int llllllIIlIIlIll() {
        return 12451000;
    }

    @Override
    @Nullable
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        // When the service lives in the same process, the local object is used directly if it is a
        // DynamicLinksService; otherwise calls go through a DynamicLinksServiceProxy that wraps
        // the binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
        return queryLocalInterface instanceof DynamicLinksService ? (DynamicLinksService) queryLocalInterface : new DynamicLinksServiceProxy(iBinder);
    }

    @Override
    @NonNull
    public final String IlIlIIIIllllIl() {
        return "com.google.firebase.dynamiclinks.service.START";
    }

    @Override
    @NonNull
    public final String llIIIIIIllIIllI() {
        // Same descriptor string as the queryLocalInterface lookup in createServiceInterface.
        return "com.google.firebase.dynamiclinks.internal.IDynamicLinksService";
    }
}
