/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): the network type observer's
 * task that app.dispatch.TaskDispatcher kind 1 runs for a weakly held listener (Media3, unsure). Nothing makes one, so it
 * is abstract.
 */
package mediautil;

import java.lang.ref.WeakReference;

public abstract class WeakRefTask
{
    public WeakReference listenerRef;
    public Monitor monitor;

    /** What reports the network type. */
    public abstract static class Monitor
    {
        public abstract int getNetworkType();
    }
}
