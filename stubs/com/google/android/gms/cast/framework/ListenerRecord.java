/*
 * Stand-in for the record of a listener that a Cast API client tells about its device connection
 * (its name in the library is obfuscated; this is the decompiled code's): the binding with the
 * listener, and the call that tells it the connection is ready. Only a real Cast device's listeners
 * are recorded, so nothing makes one and it is abstract.
 */
package com.google.android.gms.cast.framework;

public abstract class ListenerRecord
{
    public Binding binding;

    public abstract void notifyReady();

    /** The listener that the record is bound to; null once it is gone. */
    public abstract static class Binding
    {
        public DeviceListener listener;
    }
}
