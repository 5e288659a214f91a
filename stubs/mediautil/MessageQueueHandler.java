/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): what app.dispatch.TaskDispatcher kind 17
 * sends an event through (Media3's ListenerSet, unsure). Nothing makes one, so it is abstract.
 */
package mediautil;

public abstract class MessageQueueHandler
{
    public abstract void sendEvent(int eventFlag, Object event);
}
