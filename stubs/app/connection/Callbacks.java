/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): the callbacks whose
 * connection-failed listener app.runtime.TaskRunnable kind 22 tells. Nothing makes one, so it is
 * abstract.
 */
package app.connection;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

public abstract class Callbacks
{
    public OnConnectionFailedListener resultListener;
}
