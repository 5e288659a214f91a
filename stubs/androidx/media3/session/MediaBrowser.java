/*
 * Stand-in for androidx.media3.session.MediaBrowser: a MediaController that also browses a library
 * session's tree (an Android Auto head unit uses one). It connects in this process like
 * MediaController; its requests go to the library session's callback.
 */
package androidx.media3.session;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public final class MediaBrowser extends MediaController
{
    public static final class Builder
    {
        private final Context context;
        private final SessionToken token;

        public Builder(Context context, SessionToken token)
        {
            this.context = context;
            this.token = token;
        }

        /** Connects on the calling thread's looper (or the main one); the future completes once connected. */
        public ListenableFuture<MediaBrowser> buildAsync()
        {
            Looper looper = Util.getCurrentOrMainLooper();
            MediaControllerHolder<MediaBrowser> holder = new MediaControllerHolder<>(looper);
            MediaBrowser browser = new MediaBrowser(context, token, Bundle.EMPTY, new Listener() {}, looper, holder);
            Util.postOrRun(new Handler(looper), () -> holder.setController(browser));
            return holder;
        }
    }

    private MediaBrowser(Context context, SessionToken token, Bundle connectionHints, Listener listener, Looper applicationLooper, ConnectionCallback connectionCallback)
    {
        super(context, token, connectionHints, listener, applicationLooper, connectionCallback, null);
    }

    public ListenableFuture<LibraryResult<MediaItem>> getLibraryRoot(MediaLibraryService.LibraryParams params)
    {
        // Before the controller connects, session is null and this throws; Media3's browser gives
        // a disconnected error result instead.
        MediaLibraryService.MediaLibrarySession librarySession = (MediaLibraryService.MediaLibrarySession) session;
        return librarySession.getCallback().onGetLibraryRoot(librarySession, controllerInfo, params);
    }

    public ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> getChildren(String parentId, int page, int pageSize, MediaLibraryService.LibraryParams params)
    {
        MediaLibraryService.MediaLibrarySession librarySession = (MediaLibraryService.MediaLibrarySession) session;
        return librarySession.getCallback().onGetChildren(librarySession, controllerInfo, parentId, page, pageSize, params);
    }
}
