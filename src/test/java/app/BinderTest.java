/*
 * Checks two binder interfaces at the parcel level under Robolectric. A media session proxy is
 * driven against a fake binder that records each transaction's number and payload. A result
 * receiver stub is called directly and through its proxy. The expected parcel layout is the one
 * the fake reads: the interface token, then either a presence flag with a KeyEvent or a strong
 * binder.
 */
package app;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.media.session.MediaSession;
import app.media.session.MediaSessionCallback;
import app.result.ResultReceiver;

@RunWith(RobolectricTestRunner.class)
public class BinderTest {

    /**
     * Local binder that acts as the remote session. For each call it records the transaction
     * number counted from 0 and the argument it decoded, then replies with no exception and a
     * result of 1.
     */
    public static class RemoteSession extends Binder {
        public final List<Object> received = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws when the proxy wrote a different descriptor, so a wrong
            // token fails the test instead of being read as data.
            data.enforceInterface("android.support.v4.media.session.IMediaSession");
            received.add(code - FIRST_CALL_TRANSACTION);
            // Transaction 1 carries a nullable KeyEvent, written as a 0/1 flag followed by the
            // event; every other code here is read as a binder.
            if (code == FIRST_CALL_TRANSACTION + 1) {
                received.add(data.readInt() != 0 ? KeyEvent.CREATOR.createFromParcel(data).getKeyCode() : null);
            } else {
                received.add(data.readStrongBinder());
            }
            reply.writeNoException();
            reply.writeInt(1);
            return true;
        }
    }

    @Test
    public void mediaSessionProxySendsButtonsAndCallbacks() throws Exception {
        assertNull(MediaSession.MediaSessionStub.asInterface(null));
        final RemoteSession remote = new RemoteSession();
        final MediaSession session = MediaSession.MediaSessionStub.asInterface(remote);
        assertTrue(session instanceof MediaSession.MediaSessionStub.MediaSessionProxy);

        assertTrue(session.sendMediaButton(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY)));
        assertTrue(session.sendMediaButton(null));
        final IBinder callbackBinder = new Binder();
        session.registerCallback(new MediaSessionCallback() {
            @Override
            public IBinder asBinder() {
                return callbackBinder;
            }
        });
        session.registerCallback(null);
        // Each call adds two entries: 1 with PLAY's key code, 1 with null for the null event, 2
        // with the callback's binder, and 2 with null for the null callback.
        assertEquals(Arrays.asList(1, KeyEvent.KEYCODE_MEDIA_PLAY, 1, null, 2, callbackBinder, 2, null), remote.received);
    }

    /**
     * Stub subclass that only records what send receives. data starts non-null, so the assertNull
     * after send(8, null) proves the null was passed through.
     */
    public static class Receiver extends ResultReceiver.ResultReceiverStub {
        public int code;
        public Bundle data = new Bundle();

        @Override
        public void send(int resultCode, Bundle resultData) {
            code = resultCode;
            data = resultData;
        }
    }

    @Test
    public void resultReceiverDeliversThroughItsProxy() throws Exception {
        final Receiver receiver = new Receiver();
        assertSame(receiver, ResultReceiver.ResultReceiverStub.asInterface(receiver));

        // The proxy wraps the stub's own binder, so send reaches the stub through the binder
        // rather than by a direct call.
        final ResultReceiver proxy = new ResultReceiver.ResultReceiverStub.ResultReceiverProxy(receiver);
        final Bundle bundle = new Bundle();
        bundle.putString("answer", "42");
        proxy.send(7, bundle);
        assertEquals(7, receiver.code);
        assertEquals("42", receiver.data.getString("answer"));
        proxy.send(8, null);
        assertNull(receiver.data);

        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        // An unknown code is refused, while INTERFACE_TRANSACTION makes the stub write its
        // descriptor into the reply.
        assertFalse(receiver.transact(12345, data, reply, 0));
        assertTrue(receiver.transact(IBinder.INTERFACE_TRANSACTION, data, reply, 0));
        assertEquals("android.support.v4.os.IResultReceiver", reply.readString());
    }
}
