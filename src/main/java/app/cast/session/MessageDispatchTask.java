/*
 * Wraps one of three deferred jobs as a Runnable, chosen by kind when the object is built. Kinds 0
 * and 1 deliver an incoming string message: they look up the callback registered for the
 * namespace, either in the session's namespaceChannels map or in a CastChannel's sessions map, and
 * hand the message to it. The third job runs a Callable off the calling thread and posts its
 * result to a Consumer through a Handler. The key, payload and target fields hold different
 * objects for each kind.
 */
package app.cast.session;

import android.os.Handler;

import androidx.core.util.Consumer;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastSession;
import com.google.android.gms.cast.PlayerHolder;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.CastChannel;
import com.google.android.gms.cast.internal.ChannelFactory;

import callbacks.CallbackTask;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class MessageDispatchTask implements Runnable {
    public final int kind;
    public Object key;
    public Object payload;
    public Object target;

    /**
     * Selects the Callable branch but leaves target, key and payload null; before run they must be
     * set to a Callable, a Consumer and a Handler respectively, or the casts in run fail.
     */
    public MessageDispatchTask() {
        this.kind = 2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PlayerHolder playerHolder = (PlayerHolder) this.target;
                HashMap channels = playerHolder.session.namespaceChannels;
                String namespace = (String) this.key;
                Cast.MessageReceivedCallback callback;
                // Only the map lookup is synchronized; the callback runs after the lock is
                // released, so handling a message does not hold up other threads that use the map.
                synchronized (channels) {
                    callback = (Cast.MessageReceivedCallback) channels.get(namespace);
                }
                // A namespace with no registered callback gets a log line and the message is
                // dropped, not queued for later.
                if (callback != null) {
                    String message = (String) this.payload;
                    ((RemoteMediaClient) callback).handleMessage(message);
                    break;
                }
                CastSession.LOGGER.log("Discarded message for unknown namespace '%s'", new Object[]{namespace});
                break;
            case 1:
                CastChannel castChannel = (CastChannel) this.target;
                Cast.MessageReceivedCallback channelCallback;
                synchronized (castChannel.sessions) {
                    // Same lookup as kind 0, but keyed on the channel's own sessions map and
                    // locked on that map.
                    channelCallback = castChannel.sessions.get(this.key);
                }
                if (channelCallback != null) {
                    String channelMessage = (String) this.payload;
                    ((RemoteMediaClient) channelCallback).handleMessage(channelMessage);
                    break;
                }
                CastChannel.LOGGER.log("Discarded message for unknown namespace '%s'", new Object[]{this.key});
                break;
            default:
                Object result = null;
                try {
                    // Any exception from the Callable is swallowed, and the completion then
                    // receives null exactly as if the Callable had returned null.
                    result = ((Callable) this.target).call();
                } catch (Exception ignored) {
                }
                Consumer completion = (Consumer) this.key;
                ((Handler) this.payload).post(new CallbackTask(completion, result, 14));
                break;
        }
    }

    public MessageDispatchTask(PlayerHolder playerHolder, String namespace, String message) {
        this.kind = 0;
        this.target = playerHolder;
        this.key = namespace;
        this.payload = message;
    }

    public MessageDispatchTask(ChannelFactory channelFactory, CastChannel castChannel, String namespace, String message) {
        this.kind = 1;
        this.target = castChannel;
        this.key = namespace;
        this.payload = message;
    }
}
