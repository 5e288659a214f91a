/*
 * Stand-in for com.google.android.datatransport.runtime.logging.Logging (datatransport): debug lines
 * under the runtime's tag prefix.
 */
package com.google.android.datatransport.runtime.logging;

import android.util.Log;

public final class Logging
{
    private Logging()
    {
    }

    public static void d(String tag, String message, Object arg)
    {
        Log.d("TransportRuntime." + tag, String.format(message, arg));
    }
}
