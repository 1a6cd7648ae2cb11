/*
 * Client-side binder proxy that puts each of its two calls into a parcel and sends it to the
 * remote interface named in the constructor. Each method writes the callback first and its
 * argument second, then sends the parcel under its own transaction code, 1 or 2. The remote side
 * must read the fields in the same order.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.firebase_dynamic_links.zzb;
import com.google.android.gms.internal.firebase_dynamic_links.zzd;

public final class DynamicLinksServiceProxy extends zzb implements DynamicLinksService {

    public DynamicLinksServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
    }

    @Override
    public final void requestDynamicLink(StatusCallback callback, String dynamicLinkDomain) throws RemoteException {
        Parcel parcel = llIlIlIlIIlIIII();
        zzd.lllIlllIIIIlllI(parcel, callback);
        parcel.writeString(dynamicLinkDomain);
        lIIIllIIIlIlIl(1, parcel);
    }

    @Override
    public final void requestDynamicLinkWithBundle(StatusCallback callback, Bundle bundle) throws RemoteException {
        Parcel parcel = llIlIlIlIIlIIII();
        zzd.lllIlllIIIIlllI(parcel, callback);
        zzd.IlIlllIIIlI(parcel, bundle);
        lIIIllIIIlIlIl(2, parcel);
    }
}
