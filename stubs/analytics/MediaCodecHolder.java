/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): a player's analytics
 * collector (Media3's DefaultAnalyticsCollector, unsure), which app.dispatch.TaskDispatcher kinds 12 and 15 send
 * events through. Nothing makes one, so it is abstract.
 */
package analytics;

import androidx.media3.common.util.ListenerSet;

public abstract class MediaCodecHolder
{
    public ListenerSet listeners;

    public abstract long currentEventTime();

    public abstract void sendEvent(long eventTime, int eventFlag, Object event);
}
