/*
 * Stand-in for the builder of datatransport's runtime component (DaggerTransportRuntimeComponent's
 * Builder, moved by R8 beside its copy app.runtime.ResourceGroup; the decompiled code's name): it
 * takes the application context and builds the component with it. The runtime's other parts (clocks,
 * scheduler, uploader, event store, work initializer) stand here as types that nothing makes, so the
 * component gets no providers for them.
 */
package app.runtime;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;

public final class QueueLoadTask
{
    public Context context;

    public ResourceGroup build()
    {
        ResourceGroup group = new ResourceGroup();
        group.contextProvider = InstanceFactory.create(context);
        return group;
    }
}
