/*
 * Stand-in for the Cast library's internal binder proxy base class (its name is obfuscated; this is
 * the decompiled code's): it writes a call's interface token and makes the transaction. The Cast
 * copies' proxies (R8 merged several) also hand it a class id, which changes nothing here.
 */
package com.google.android.gms.internal.cast;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxyBase implements IInterface
{
    private final IBinder remote;
    private final String descriptor;

    protected BinderProxyBase(IBinder remote, String descriptor)
    {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    protected BinderProxyBase(IBinder remote, String descriptor, int classId)
    {
        this(remote, descriptor);
    }

    @Override
    public IBinder asBinder()
    {
        return remote;
    }

    public final Parcel obtainData()
    {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Makes the call and returns its reply, after reading any exception the other side wrote. */
    public final Parcel transactAndRead(Parcel data, int code) throws RemoteException
    {
        Parcel reply = Parcel.obtain();
        try
        {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        }
        catch(RuntimeException e)
        {
            reply.recycle();
            throw e;
        }
        finally
        {
            data.recycle();
        }
    }

    /** Makes the call and reads any exception the other side wrote; the reply holds nothing else. */
    public final void transactAndReadExceptionReturnVoid(Parcel data, int code) throws RemoteException
    {
        transactAndRead(data, code).recycle();
    }

    /** Makes a one-way call: no reply is waited for. */
    public final void transactOneway(Parcel data, int code) throws RemoteException
    {
        try
        {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        }
        finally
        {
            data.recycle();
        }
    }
}
