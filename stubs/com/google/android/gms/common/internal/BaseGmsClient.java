/*
 * Stand-in for com.google.android.gms.common.internal.BaseGmsClient (Play services): the client of
 * a Play services service, with its context and the service's interface once connected, and its
 * disconnection with a reason. It connects
 * to Play services, which this phone has not, so nothing makes one and it is abstract.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IInterface;

public abstract class BaseGmsClient<T extends IInterface>
{
    public abstract Context getContext();

    public abstract T getService();

    public abstract void disconnect(String reason);
}
