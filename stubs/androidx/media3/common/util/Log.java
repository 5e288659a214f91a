/*
 * Stand-in for androidx.media3.common.util.Log (Media3): its log lines, through Android's.
 */
package androidx.media3.common.util;

public final class Log
{
    private Log()
    {
    }

    public static void w(String tag, String message)
    {
        android.util.Log.w(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable)
    {
        android.util.Log.e(tag, message, throwable);
    }
}
