/*
 * Stand-in for com.google.android.gms.cast.internal.Logger (Google Cast): the framework's logger
 * under one tag, with printf-style messages after an optional prefix.
 */
package com.google.android.gms.cast.internal;

import android.util.Log;

public final class Logger
{
    public final String tag;
    private final String prefix;

    public Logger(String tag)
    {
        this(tag, null);
    }

    public Logger(String tag, String prefix)
    {
        this.tag = tag;
        this.prefix = prefix;
    }

    public void log(String format, Object... args)
    {
        Log.d(tag, format(format, args));
    }

    public void error(Throwable t, String format, Object... args)
    {
        Log.e(tag, format(format, args), t);
    }

    public void d(String format, Object... args)
    {
        Log.d(tag, String.format(format, args));
    }

    public void warn(Throwable t, String format, Object... args)
    {
        Log.w(tag, format(format, args), t);
    }

    /** The message with its arguments, after the prefix if there is one. */
    public String format(String format, Object... args)
    {
        String message = args.length == 0 ? format : String.format(format, args);
        return prefix == null ? message : prefix + message;
    }
}
