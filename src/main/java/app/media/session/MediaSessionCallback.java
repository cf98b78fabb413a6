package app.media.session;

import android.os.IInterface;

/** The callback whose binder MediaSession.registerCallback hands to the remote session. */
public interface MediaSessionCallback extends IInterface {
}
