/*
 * Stand-in for datatransport's repackaged Dagger InstanceFactory (the application context as
 * given to the component's builder); the component copy app.runtime.ResourceGroup only holds it.
 */
package com.google.android.datatransport.runtime.dagger.internal;

public final class InstanceFactory
{
}
