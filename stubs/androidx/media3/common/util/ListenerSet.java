/*
 * Stand-in for androidx.media3.common.util.ListenerSet: a player's listeners. Each event of one
 * change reaches the listeners as it is queued, and its flag is kept; flushing then tells every
 * listener the flags together (the iteration-finished event, a player's onEvents). Its players call
 * it on one thread, so the real one's looper and clock are left out.
 */
package androidx.media3.common.util;

import androidx.media3.common.FlagSet;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet<T>
{
    public interface Event<T>
    {
        void invoke(T listener);
    }

    public interface IterationFinishedEvent<T>
    {
        void invoke(T listener, FlagSet eventFlags);
    }

    private final CopyOnWriteArraySet<T> listeners = new CopyOnWriteArraySet<>();
    private final IterationFinishedEvent<T> iterationFinishedEvent;
    private FlagSet.Builder pendingFlags;

    public ListenerSet(IterationFinishedEvent<T> iterationFinishedEvent)
    {
        this.iterationFinishedEvent = iterationFinishedEvent;
    }

    public void add(T listener)
    {
        listeners.add(listener);
    }

    public void remove(T listener)
    {
        listeners.remove(listener);
    }

    public void clear()
    {
        listeners.clear();
    }

    /** Lets go of the listeners: no event reaches them any more. */
    public void release()
    {
        // Listeners added after this still get events, unlike Media3, which ignores add after
        // release.
        listeners.clear();
    }

    public void queueEvent(int eventFlag, Event<T> event)
    {
        if(pendingFlags == null)
        {
            pendingFlags = new FlagSet.Builder();
        }
        pendingFlags.add(eventFlag);
        listeners.forEach(event::invoke);
    }

    public void flushEvents()
    {
        if(pendingFlags == null)
        {
            return;
        }
        FlagSet flags = pendingFlags.build();
        pendingFlags = null;
        listeners.forEach(listener -> iterationFinishedEvent.invoke(listener, flags));
    }
}
