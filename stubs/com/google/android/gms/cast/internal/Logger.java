/*
 * Stand-in for com.google.android.gms.cast.internal.Logger (Google Cast): the framework's logger
 * under one tag, with printf-style messages.
 */
package com.google.android.gms.cast.internal;

import android.util.Log;

public final class Logger
{
    private final String tag;

    public Logger(String tag)
    {
        this.tag = tag;
    }

    public void d(String format, Object... args)
    {
        Log.d(tag, String.format(format, args));
    }

    public void warn(Throwable t, String format, Object... args)
    {
        Log.w(tag, String.format(format, args), t);
    }
}
