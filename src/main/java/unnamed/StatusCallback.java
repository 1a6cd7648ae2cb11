/*
 * Binder callback interface delivering a Status with either a ResultPayload or a LabeledParcel;
 * calls may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onResult(Status status, ResultPayload resultPayload) throws RemoteException;

    void onResult(Status status, LabeledParcel labeledParcel) throws RemoteException;
}
