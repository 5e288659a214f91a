/*
 * Stand-in for a Play services handler class that R8 renamed (the decompiled code's name): a Handler
 * on a looper, which the Cast executor's copy (app.runtime.DispatchExecutor mode 1) posts to.
 */
package com.google.android.gms.internal.cast;

import android.os.Handler;
import android.os.Looper;

public class s0_2 extends Handler
{
    public s0_2(Looper looper)
    {
        super(looper);
    }
}
