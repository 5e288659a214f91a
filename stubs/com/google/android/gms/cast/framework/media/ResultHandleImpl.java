/*
 * Stand-in for the callback through which a RemoteMediaClient request hears its reply (R8 merged
 * several; the kind picks one; its name in the library is obfuscated, this is the decompiled
 * code's). Replies come only from a real Cast session; the copies only create it and hand it on, so
 * it keeps nothing.
 */
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.internal.RequestCallback;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultHandleImpl implements RequestCallback
{
    public ResultHandleImpl(int kind, BasePendingResult owner)
    {
    }
}
