/*
 * Stand-in for the library type that CctUploader's handle and bind hand their targets to, renamed by
 * R8 and not identified here (the decompiled code's name): it takes a session with a reason, a
 * message, or a binding with its callback. Nothing here implements it.
 */
package player;

public interface Dispatcher
{
    void deliver(Session session, int reason);

    void dispatch(Message message);

    void register(routing.Binding binding, CallbackAdapter callback);
}
