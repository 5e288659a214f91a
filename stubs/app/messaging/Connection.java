/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): a client's connection, which
 * app.runtime.TaskRunnable kind 2 removes from its owner's clients (androidx.media's browser service,
 * unsure). Nothing makes one, so it is abstract.
 */
package app.messaging;

import androidx.collection.SimpleArrayMap;

import ui.drawable.MessengerHolder;

public abstract class Connection
{
    public Owner owner;
    public MessengerHolder messengerHolder;

    /** What keeps the connected clients by their messenger's binder. */
    public abstract static class Owner
    {
        public SimpleArrayMap clients;
    }
}
