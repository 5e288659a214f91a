/*
 * Stand-in for datatransport's repackaged Dagger InstanceFactory (the application context as
 * given to the component's builder); the component copy app.runtime.ResourceGroup only holds it, so
 * it keeps nothing.
 */
package com.google.android.datatransport.runtime.dagger.internal;

public final class InstanceFactory
{
    private InstanceFactory()
    {
    }

    /**
     * Ignores the instance; Dagger's create keeps it and throws on null.
     */
    public static InstanceFactory create(Object instance)
    {
        return new InstanceFactory();
    }
}
