/*
 * Stand-in for the Cast API client of one device (the library's name for it is obfuscated; the
 * decompiled code calls it CastSession): its connection state, its namespaces' message callbacks, the
 * records of its listeners and the pending launch's result, which the Cast copies in app.cast.session
 * read and write. A client connects to a real Cast device, which this phone has not (its Cast device
 * is the CastContext and media3-cast players' stand-in), so nothing makes one and what it does with
 * the device is abstract.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.framework.ListenerRecord;
import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskSource;

import java.util.HashMap;
import java.util.List;

public abstract class CastSession
{
    public static final Logger LOGGER = new Logger("CastClient");

    public CastDevice castDevice;
    /** 1 disconnected, 3 connected, 4 suspended. */
    public int state;
    public boolean connected;
    public boolean reconnecting;
    public int sessionId;
    public int requestId;
    public Object pendingSession;
    public Object pendingDevice;
    public double volume;
    public boolean muted;
    public Object lastStatus;
    public int pendingReason;
    public HashMap<String, Cast.MessageReceivedCallback> namespaceChannels;
    public List<ListenerRecord> listeners;
    public Cast.Listener errorHandler;
    public Object pendingLock;
    /** The launch request waiting for the device's answer. */
    public TaskSource pendingResult;

    public final void ensureConnected()
    {
        Preconditions.checkState(state == 3, "Not connected to device");
    }

    /** Fails the pending launch with this status. */
    public final void fail(int statusCode)
    {
        pendingResult.setException(new ApiException(new Status(statusCode, null, null, null)));
        pendingResult = null;
    }

    /** Closes the connection to the device. */
    public abstract void close();

    /** Ends what the session still waits for, for this reason. */
    public abstract void stop(int reason);

    /** Forgets the media status that the device last reported. */
    public abstract void resetMedia();
}
