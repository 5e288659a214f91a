/*
 * Stand-in for androidx.media3.session.MediaLibraryService: a MediaSessionService whose session is a
 * MediaLibrarySession, which also answers browsers (MediaBrowser) about a tree of items through its
 * callback. The app inlines MediaLibrarySession.Builder.build(), so that constructor is public here.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.BitmapLoader;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class MediaLibraryService extends MediaSessionService
{
    @Override
    public abstract MediaLibrarySession onGetSession(MediaSession.ControllerInfo controllerInfo);

    /** What a browser passes along with its requests. */
    public static final class LibraryParams
    {
    }

    public static final class MediaLibrarySession extends MediaSession
    {
        /** What the library session asks its app; without an answer a request is not supported. */
        public interface Callback extends MediaSession.Callback
        {
            default ListenableFuture<LibraryResult<MediaItem>> onGetLibraryRoot(MediaLibrarySession session, MediaSession.ControllerInfo browser, LibraryParams params)
            {
                return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
            }

            default ListenableFuture<LibraryResult<MediaItem>> onGetItem(MediaLibrarySession session, MediaSession.ControllerInfo browser, String mediaId)
            {
                return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
            }

            default ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> onGetChildren(MediaLibrarySession session, MediaSession.ControllerInfo browser, String parentId, int page, int pageSize, LibraryParams params)
            {
                return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
            }
        }

        public MediaLibrarySession(Context context, String id, Player player, PendingIntent sessionActivity, ImmutableList<CommandButton> customLayout, ImmutableList<CommandButton> mediaButtonPreferences, ImmutableList<CommandButton> commandButtonsForMediaItems, Callback callback, Bundle tokenExtras, Bundle sessionExtras, BitmapLoader bitmapLoader, int libraryErrorReplicationMode)
        {
            super(context, id, player, sessionActivity, customLayout, mediaButtonPreferences, commandButtonsForMediaItems, callback, tokenExtras, sessionExtras, bitmapLoader, libraryErrorReplicationMode);
        }

        @Override
        public Callback getCallback()
        {
            return (Callback) super.getCallback();
        }
    }
}
