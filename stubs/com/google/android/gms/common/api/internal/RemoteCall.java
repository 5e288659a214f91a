/*
 * Stand-in for com.google.android.gms.common.api.internal.RemoteCall (Play services): a call that an
 * API client makes through its connected client, completing the task source with the result.
 */
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface RemoteCall<A, ResultT>
{
    void accept(A client, ResultT completionSource) throws RemoteException;
}
