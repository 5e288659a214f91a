/*
 * Stand-in for androidx.media3.common.util.Util: the looper and handler helpers that the app calls,
 * and the binary search, clamp, time conversion and empty array that the Media3 copies use.
 */
package androidx.media3.common.util;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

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

    /**
     * The index of the first element greater than the value (or equal to it, if inclusive); the
     * array's length if there is none, or its last index if stayInBounds.
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive, boolean stayInBounds)
    {
        // Inclusive on repeats gives the first equal index here; Media3 gives the last.
        int index = Arrays.binarySearch(array, value);
        if(index < 0)
        {
            index = ~index;
        }
        else if(inclusive)
        {
            while(index > 0 && array[index - 1] == value)
            {
                index--;
            }
        }
        else
        {
            while(index < array.length && array[index] == value)
            {
                index++;
            }
        }
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }

    /** The value within min and max. */
    public static long constrainValue(long value, long min, long max)
    {
        return Math.max(min, Math.min(value, max));
    }

    /** Milliseconds as microseconds; the unset time (C.TIME_UNSET) stays as it is. */
    public static long msToUs(long timeMs)
    {
        // Unlike Media3, C.TIME_END_OF_SOURCE is multiplied here.
        return timeMs == -9223372036854775807L ? timeMs : timeMs * 1000;
    }
}
