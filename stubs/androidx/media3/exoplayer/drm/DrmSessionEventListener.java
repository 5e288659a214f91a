/*
 * Stand-in for androidx.media3.exoplayer.drm.DrmSessionEventListener (Media3 is not served): a
 * listener of DRM session events, and the handler that each of its dispatcher's listeners is
 * called on.
 */
package androidx.media3.exoplayer.drm;

import android.os.Handler;

public interface DrmSessionEventListener
{
    final class EventDispatcher
    {
        public static final class ListenerAndHandler
        {
            public final Handler handler;
            public final DrmSessionEventListener listener;

            public ListenerAndHandler(Handler handler, DrmSessionEventListener listener)
            {
                this.handler = handler;
                this.listener = listener;
            }
        }
    }
}
