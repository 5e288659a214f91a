/*
 * Stand-in for androidx.media3.session.IMediaSession (Media3): a session's binder interface, which a
 * controller calls across processes. The stand-in sessions connect in one process, so nothing
 * implements it.
 */
package androidx.media3.session;

import android.os.IInterface;

public interface IMediaSession extends IInterface
{
}
