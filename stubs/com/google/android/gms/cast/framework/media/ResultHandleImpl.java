/*
 * Stand-in for the callback through which a RemoteMediaClient request hears its reply (R8 merged
 * several; the kind picks one; its name in the library is obfuscated, this is the decompiled
 * code's). The copies only create it and hand it on.
 */
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.internal.RequestCallback;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultHandleImpl implements RequestCallback
{
    public final int kind;
    public final BasePendingResult owner;

    public ResultHandleImpl(int kind, BasePendingResult owner)
    {
        this.kind = kind;
        this.owner = owner;
    }
}
