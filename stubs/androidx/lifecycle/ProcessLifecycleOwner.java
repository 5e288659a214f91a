/*
 * Stand-in for androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process is not served), as the copy
 * of its delayed pause and stop (app.dispatch.TaskDispatcher kind 3) uses it: its registry, counters and flags (private
 * in lifecycle). Nothing here makes one, so it is abstract.
 */
package androidx.lifecycle;

public abstract class ProcessLifecycleOwner
{
    public LifecycleRegistry registry;
    public int resumedCounter;
    public int startedCounter;
    public boolean pauseSent;
    public boolean stopSent;
}
