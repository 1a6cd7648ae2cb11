/*
 * Binder interface for a media session with two calls: sending a media button KeyEvent and
 * registering a controller callback. MediaSessionStub.asInterface turns an IBinder into this
 * interface. It returns the local object when queryLocalInterface finds one of this type, and
 * otherwise wraps the binder in MediaSessionProxy. The proxy marshals each call into a Parcel
 * tagged with the IMediaSession descriptor and sends it through transact, using code 2 for
 * sendMediaButton and 3 for registerCallback.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.session.IMediaControllerCallback;
import android.view.KeyEvent;

public interface MediaSessionBinder extends IInterface {

    boolean sendMediaButton(KeyEvent keyEvent) throws RemoteException;

    void registerCallback(IMediaControllerCallback mediaSessionCallback) throws RemoteException;

    abstract class MediaSessionStub extends Binder implements MediaSessionBinder {
        public static MediaSessionBinder asInterface(IBinder obj) {
            // A null binder yields null rather than a proxy.
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("android.support.v4.media.session.IMediaSession");
            // Covers both a remote binder, where queryLocalInterface returns null, and a local
            // object that is not a MediaSessionBinder.
            if (iin == null || !(iin instanceof MediaSessionBinder)) {
                return new MediaSessionProxy(obj);
            }
            return (MediaSessionBinder) iin;
        }

        private static class MediaSessionProxy implements MediaSessionBinder {
            public IBinder mRemote;

            public MediaSessionProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public boolean sendMediaButton(KeyEvent mediaButton) throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
                    // A leading int of 1 or 0 tells the receiver whether a KeyEvent follows, so
                    // null is sent as a lone 0.
                    if (mediaButton != null) {
                        _data.writeInt(1);
                        mediaButton.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(2, _data, _reply, 0);
                    // Rethrows any exception the remote side wrote into the reply before the
                    // result is read.
                    _reply.readException();
                    // Any nonzero reply int means true.
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerCallback(IMediaControllerCallback cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
                    // A null callback is written as a null binder.
                    _data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    // Flags 0 makes this a two-way call, so the reply can still carry an exception
                    // back.
                    mRemote.transact(3, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
