/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): a handler that posts events
 * to a looper. Nothing makes one, so it is abstract.
 */
package mediautil;

import android.os.Handler;

public abstract class PostingHandler
{
    public Handler handler;

    public abstract void post(Object event);
}
