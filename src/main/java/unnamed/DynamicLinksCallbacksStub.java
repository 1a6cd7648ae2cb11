/*
 * Binder stub for the dynamic-links callbacks interface: each incoming transaction is decoded from
 * the Parcel and forwarded to onResult.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_dynamic_links.zza;
import com.google.android.gms.internal.firebase_dynamic_links.zzd;

public abstract class DynamicLinksCallbacksStub extends zza implements StatusCallback {
	public DynamicLinksCallbacksStub() {
		super("com.google.firebase.dynamiclinks.internal.IDynamicLinksCallbacks");
	}

	@Override
	public final boolean lllIlllIIIIlllI(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
		// Code 1 reads a Status plus a LabeledParcel, code 2 a Status plus a SaveResult; any other
		// code returns false, reporting the transaction as unhandled.
		if (i == 1) {
			onResult(zzd.lllllIllIIIIIll(parcel, Status.CREATOR), zzd.lllllIllIIIIIll(parcel, LabeledParcel.CREATOR));
		} else {
			if (i != 2) {
				return false;
			}
			onResult(zzd.lllllIllIIIIIll(parcel, Status.CREATOR), zzd.lllllIllIIIIIll(parcel, SaveResult.CREATOR));
		}
		return true;
	}
}
