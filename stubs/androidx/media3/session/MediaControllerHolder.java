/*
 * Stand-in for androidx.media3.session.MediaControllerHolder: the future that MediaController.Builder
 * .buildAsync() returns (inlined by the app, so public here). It completes with the controller once
 * the controller is set and the session accepted it; a rejected controller is released.
 */
package androidx.media3.session;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.AbstractFuture;

public final class MediaControllerHolder<T extends MediaController> extends AbstractFuture<T> implements MediaController.ConnectionCallback
{
    private final Handler handler;
    private T controller;
    private boolean accepted;

    public MediaControllerHolder(Looper applicationLooper)
    {
        handler = new Handler(applicationLooper);
    }

    public void setController(T controller)
    {
        this.controller = controller;
        maybeSetFutureResult();
    }

    @Override
    public void onAccepted()
    {
        accepted = true;
        maybeSetFutureResult();
    }

    @Override
    public void onRejected()
    {
        setException(new SecurityException("Session rejected the connection request."));
        handler.post(() -> {
            if(controller != null)
            {
                controller.release();
            }
        });
    }

    private void maybeSetFutureResult()
    {
        if(controller != null && accepted)
        {
            set(controller);
        }
    }
}
