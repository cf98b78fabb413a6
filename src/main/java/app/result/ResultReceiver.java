/*
 * Defines a Binder interface that delivers an int result code and an optional Bundle across
 * processes. On the receiving side, a ResultReceiverStub subclass attaches itself under the
 * descriptor, and onTransact unpacks a send transaction and calls its own send. On the sending
 * side, asInterface wraps a remote binder in ResultReceiverProxy, which writes the same layout and
 * sends it one-way. Both sides depend on the same field order: descriptor token, result code, a 1
 * or 0 presence flag, then the Bundle only when the flag is 1.
 */
package app.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResultReceiver extends IInterface {
    public void send(int resultCode, Bundle resultData) throws RemoteException;

    abstract class ResultReceiverStub extends Binder implements ResultReceiver {
        private static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

        static final int TRANSACTION_send = FIRST_CALL_TRANSACTION;

        public ResultReceiverStub() {
            // Attaching makes queryLocalInterface on this binder return the stub itself, so
            // asInterface in the same process returns this object and not a proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ResultReceiver asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ResultReceiver) {
                return (ResultReceiver) iin;
            }
            return new ResultReceiverProxy(obj);
        }

        public static ResultReceiver getDefaultImpl() {
            return ResultReceiverProxy.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Bundle resultData;
            switch (code) {
                case TRANSACTION_send:
                    // Throws SecurityException when the caller's interface token does not match
                    // DESCRIPTOR, so nothing is read from a mismatched parcel.
                    data.enforceInterface(DESCRIPTOR);
                    final int resultCode = data.readInt();
                    // Any nonzero flag means a Bundle follows, and 0 yields a null resultData,
                    // mirroring the proxy's 1 or 0 marker.
                    if (0 != data.readInt()) {
                        resultData = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        resultData = null;
                    }
                    this.send(resultCode, resultData);
                    return true;
                // Answers the standard descriptor query with DESCRIPTOR.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class ResultReceiverProxy implements ResultReceiver {
            public IBinder mRemote;

            public ResultReceiverProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void send(int resultCode, Bundle resultData) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(resultCode);
                    if (resultData != null) {
                        data.writeInt(1);
                        resultData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // FLAG_ONEWAY sends no reply parcel and returns without waiting for the
                    // receiver, so exceptions on the remote side never reach this caller.
                    boolean status = mRemote.transact(TRANSACTION_send, data, null, FLAG_ONEWAY);
                    // If transact reports failure and sDefaultImpl has been set, the same
                    // arguments go to that implementation.
                    if (!status && ResultReceiverStub.getDefaultImpl() != null) {
                        ResultReceiverStub.getDefaultImpl().send(resultCode, resultData);
                        return;
                    }
                } finally {
                    // Recycled on every path, including the early return after the fallback.
                    data.recycle();
                }
            }

            public static ResultReceiver sDefaultImpl;
        }
    }
}
