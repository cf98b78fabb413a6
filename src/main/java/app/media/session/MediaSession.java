/*
 * Declares a Binder interface for sending media button key events to a remote session and
 * registering a callback with it. The stub's asInterface turns an IBinder into a MediaSession: an
 * object in this process registered under the descriptor is returned directly, and anything else
 * is wrapped in a proxy. The proxy packs each call into a Parcel headed by the descriptor token
 * and sends it synchronously to the remote binder with its own transaction code. It then rethrows
 * any exception the remote side wrote back and recycles both parcels.
 */
package app.media.session;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;

public interface MediaSession extends IInterface {
    boolean sendMediaButton(KeyEvent mediaButton) throws RemoteException;

    void registerCallback(MediaSessionCallback mediaSessionCallback) throws RemoteException;

    abstract class MediaSessionStub extends Binder implements MediaSession {
        public static MediaSession asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface returns an object only when the binder lives in this process and
            // was attached under this descriptor, so local calls skip packing data into parcels.
            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof MediaSession) {
                return (MediaSession) iin;
            }
            return new MediaSessionProxy(binder);
        }

        public static class MediaSessionProxy implements MediaSession {
            public IBinder mRemote;

            public MediaSessionProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public boolean sendMediaButton(KeyEvent mediaButton) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A leading 1 or 0 tells the receiver whether a KeyEvent follows, so a null
                    // event is sent as the 0 marker alone.
                    if (mediaButton != null) {
                        data.writeInt(1);
                        mediaButton.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_sendMediaButton, data, reply, 0);
                    // Must run before the result is read, so that an exception reported by the
                    // remote side is thrown and not read as the boolean.
                    reply.readException();
                    // Any nonzero int counts as true.
                    result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void registerCallback(MediaSessionCallback mediaSessionCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder, so the remote side receives no
                    // callback.
                    data.writeStrongBinder((mediaSessionCallback != null ? mediaSessionCallback.asBinder() : null));
                    mRemote.transact(TRANSACTION_registerCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        private static final String DESCRIPTOR = "android.support.v4.media.session.IMediaSession";
        /**
         * The receiving side must use the same offsets from FIRST_CALL_TRANSACTION, so these codes
         * must stay in step with it.
         */
        private static final int TRANSACTION_sendMediaButton = (IBinder.FIRST_CALL_TRANSACTION + 1);
        private static final int TRANSACTION_registerCallback = (IBinder.FIRST_CALL_TRANSACTION + 2);
    }
}
