/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): what Media3's controller
 * implementation (app.dispatch.MultiTask's onConnect kinds) reports its connection to, with its
 * application handler and listener (the controller, unsure). Nothing makes one, so it is abstract.
 */
package session;

import android.os.Handler;

public abstract class DelayedTask
{
    public Handler handler;
    public ControllerListener listener;

    public abstract void release();

    public abstract void onConnected();
}
