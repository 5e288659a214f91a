/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): the manager of a Play services
 * client's connection (GoogleApiManager's, unsure), which app.runtime.TaskRunnable kinds 20 and 21
 * connect and sign out. Nothing makes one, so it is abstract.
 */
package app.connection;

import com.google.android.gms.common.api.Api;

public abstract class ConnectionManager
{
    public Api.Client client;

    public abstract void connect();
}
