/*
 * Stand-in for androidx.media3.common.util.Util: the looper and handler helpers that the app calls,
 * and the shared empty byte array.
 */
package androidx.media3.common.util;

import android.os.Handler;
import android.os.Looper;

public final class Util
{
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private Util()
    {
    }

    /** The calling thread's looper, or the main looper on a thread without one. */
    public static Looper getCurrentOrMainLooper()
    {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    /** Runs at once on the handler's thread, otherwise posts; false if the handler's looper has quit. */
    public static boolean postOrRun(Handler handler, Runnable runnable)
    {
        if(handler.getLooper().isCurrentThread())
        {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }
}
