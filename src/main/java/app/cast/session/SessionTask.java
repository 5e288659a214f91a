/*
 * Runs one connection-lifecycle event for the session held by a PlayerHolder; kind chooses the
 * event and arg carries its result or reason code. Kind 0 reports a connection result: code 0
 * marks the session connected and notifies each listener record, and any other code marks it
 * failed, sends each remote listener a Status over a one-way binder call, and closes the session.
 * Kind 1 records a suspension and forwards the raw code, kind 2 passes the code to the session's
 * error handler, and any other kind clears the session's fields, notifies listeners of the
 * disconnect, then closes and stops it. Listener lists are walked under their own lock, and a
 * RemoteException from one listener is logged so that the remaining listeners are still called.
 */
package app.cast.session;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.CastSession;
import com.google.android.gms.cast.PlayerHolder;
import com.google.android.gms.cast.framework.CastLogger;
import com.google.android.gms.cast.framework.DeviceListener;
import com.google.android.gms.cast.framework.DeviceListenerProxy;
import com.google.android.gms.cast.framework.ListenerRecord;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.cast.BinderProxyBase;
import com.google.android.gms.internal.cast.ParcelCodec;

import java.util.Iterator;

public final class SessionTask implements Runnable {
    public final int kind;
    public final int arg;
    public final PlayerHolder owner;

    /**
     * The code comes before the kind in the parameter list, so swapping the two ints runs the
     * wrong branch without any error.
     */
    public SessionTask(PlayerHolder playerHolder, int arg, int kind) {
        this.kind = kind;
        this.owner = playerHolder;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int code = this.arg;
        PlayerHolder playerHolder = this.owner;
        switch (this.kind) {
            case 0:
                // Only code 0 counts as success; the session's state and flags are updated before
                // any listener is called, so listeners read the new values.
                if (code == 0) {
                    CastSession castSession = playerHolder.session;
                    castSession.state = 3;
                    castSession.connected = true;
                    castSession.reconnecting = true;
                    synchronized (castSession.listeners) {
                        Iterator<ListenerRecord> it = castSession.listeners.iterator();
                        while (it.hasNext()) {
                            it.next().notifyReady();
                        }
                    }
                    return;
                }
                CastSession failedSession = playerHolder.session;
                failedSession.state = 1;
                synchronized (failedSession.listeners) {
                    for (ListenerRecord listenerRecord : failedSession.listeners) {
                        // Records whose binding has no listener are skipped, not treated as
                        // errors.
                        DeviceListener listener = listenerRecord.binding.listener;
                        if (listener == null) {
                            continue;
                        }
                        try {
                            // The failure code is wrapped in a Status with no message or intent
                            // and sent as transaction 3, the same transaction the disconnect
                            // branch uses.
                            Status statusInfo = new Status(code, null, null);
                            BinderProxyBase binder = (DeviceListenerProxy) listener;
                            Parcel parcel = binder.obtainData();
                            ParcelCodec.encode(parcel, statusInfo);
                            binder.transactOneway(parcel, 3);
                        } catch (RemoteException e) {
                            Object[] args = {"onConnectionFailed", DeviceListener.class.getSimpleName()};
                            CastLogger.LOGGER.error(e, "Unable to call %s on %s.", args);
                        }
                    }
                }
                // Closing happens only after every listener has been told, and outside the
                // listener lock.
                playerHolder.session.close();
                return;
            case 1:
                CastSession suspendedSession = playerHolder.session;
                // A suspension leaves the session open; listeners receive the code as a plain int
                // through transaction 2, not as a Status.
                suspendedSession.state = 4;
                synchronized (suspendedSession.listeners) {
                    Iterator<ListenerRecord> listenerIterator = suspendedSession.listeners.iterator();
                    while (listenerIterator.hasNext()) {
                        DeviceListener suspendedListener = listenerIterator.next().binding.listener;
                        if (suspendedListener == null) {
                            continue;
                        }
                        try {
                            BinderProxyBase binder = (DeviceListenerProxy) suspendedListener;
                            Parcel parcel = binder.obtainData();
                            parcel.writeInt(code);
                            binder.transactOneway(parcel, 2);
                        } catch (RemoteException e) {
                            Object[] args = {"onConnectionSuspended", DeviceListener.class.getSimpleName()};
                            CastLogger.LOGGER.error(e, "Unable to call %s on %s.", args);
                        }
                    }
                }
                return;
            case 2:
                // No session state changes in this branch; the code goes straight to the error
                // handler.
                playerHolder.session.errorHandler.onApplicationDisconnected(code);
                return;
            default:
                CastSession disconnectedSession = playerHolder.session;
                // The session is fully reset and its state set to 1 before listeners are notified,
                // so a listener that reads it sees cleared ids, volume, media, mute flag and
                // status.
                disconnectedSession.sessionId = -1;
                disconnectedSession.requestId = -1;
                disconnectedSession.pendingSession = null;
                disconnectedSession.pendingDevice = null;
                disconnectedSession.volume = 0.0d;
                disconnectedSession.resetMedia();
                disconnectedSession.muted = false;
                disconnectedSession.lastStatus = null;
                disconnectedSession.state = 1;
                synchronized (disconnectedSession.listeners) {
                    for (ListenerRecord disconnectedRecord : disconnectedSession.listeners) {
                        DeviceListener disconnectedListener = disconnectedRecord.binding.listener;
                        if (disconnectedListener == null) {
                            continue;
                        }
                        try {
                            Status statusInfo = new Status(code, null, null);
                            BinderProxyBase binder = (DeviceListenerProxy) disconnectedListener;
                            Parcel parcel = binder.obtainData();
                            ParcelCodec.encode(parcel, statusInfo);
                            binder.transactOneway(parcel, 3);
                        } catch (RemoteException e) {
                            Object[] args = {"onDisconnected", DeviceListener.class.getSimpleName()};
                            CastLogger.LOGGER.error(e, "Unable to call %s on %s.", args);
                        }
                    }
                }
                CastSession closingSession = playerHolder.session;
                closingSession.close();
                // close runs before stop, and stop receives the session's pendingReason rather
                // than the code this task carries.
                closingSession.stop(closingSession.pendingReason);
                return;
        }
    }
}
