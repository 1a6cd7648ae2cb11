/*
 * Binder interface for fetching an install referrer Bundle, laid out in the standard AIDL form.
 * asInterface returns null for a null binder, returns the in-process implementation when
 * queryLocalInterface yields one, and otherwise returns a Proxy2 that marshals each call across
 * the binder.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends BinderBase implements InstallReferrerService {
        public static InstallReferrerService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder
                    .queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (queryLocalInterface instanceof InstallReferrerService) {
                return (InstallReferrerService)queryLocalInterface;
            }
            return new Proxy2(iBinder);
        }

        public static class Proxy2 extends BinderProxy implements InstallReferrerService {
            public Proxy2(IBinder iBinder) {
                // The same descriptor string is used for the local-interface lookup in
                // asInterface.
                super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                // The request Bundle is written as a typed parcelable and sent, the reply is read
                // back as a typed Bundle, and the reply parcel is recycled after reading.
                Parcel parcel = obtainData();
                ParcelHelper.writeTyped(parcel, bundle);
                Parcel reply = transactAndRead(parcel);
                Bundle bundle2 = ParcelHelper.readTyped(reply, Bundle.CREATOR);
                reply.recycle();
                return bundle2;
            }
        }
    }
}
