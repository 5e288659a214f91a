/*
 * Answers a media library session's browse and play requests. The root, the child lists and single
 * items are answered at once from PcrLibraryService.getChildren. Items a controller adds are
 * resolved in the service's coroutine scope and handed back through a future. close cancels that
 * scope, and with it any resolution still running.
 */
package bb

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService.LibraryParams
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession
import app.player.PlaybackSetup
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import io.cytanor.pcr.androidauto.PcrLibraryService
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The library session's callback: the browse tree comes from PcrLibraryService.getChildren, and the
 * items a head unit plays are resolved to their stream by PlaybackSetup (stage 1) in the service's
 * scope. Closing it cancels that scope.
 */
class PcrLibrarySessionCallback(private val service: PcrLibraryService) : MediaLibrarySession.Callback, Closeable {

    /**
     * The root is one browsable, non-playable item with id ROOT, and the browser's params go back
     * with it.
     */
    override fun onGetLibraryRoot(session: MediaLibrarySession, browser: MediaSession.ControllerInfo, params: LibraryParams?): ListenableFuture<LibraryResult<MediaItem>> {
        val root = MediaItem.Builder().setMediaId("ROOT")
            .setMediaMetadata(MediaMetadata.Builder().setIsBrowsable(true).setIsPlayable(false).build()).build()
        return Futures.immediateFuture(LibraryResult.ofItem(root, params))
    }

    /**
     * page and pageSize are ignored, so the whole child list of parentId comes back in one result.
     */
    override fun onGetChildren(session: MediaLibrarySession, browser: MediaSession.ControllerInfo, parentId: String, page: Int, pageSize: Int, params: LibraryParams?): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> =
        Futures.immediateFuture(LibraryResult.ofItemList(PcrLibraryService.getChildren(parentId), params))

    override fun onGetItem(session: MediaLibrarySession, browser: MediaSession.ControllerInfo, mediaId: String): ListenableFuture<LibraryResult<MediaItem>> {
        // The item is looked for among the children that getChildren lists under its own id; the
        // first item with a matching id is used.
        val item = PcrLibraryService.getChildren(mediaId).firstOrNull { it.mediaId == mediaId }
        // With no match the result is RESULT_ERROR_BAD_VALUE.
        return Futures.immediateFuture(if (item != null) LibraryResult.ofItem(item, null) else LibraryResult.ofError(LibraryResult.RESULT_ERROR_BAD_VALUE))
    }

    /**
     * The casts let PlaybackSetup, built with stage 1, be called as a suspend block that returns
     * the resolved items.
     */
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun onAddMediaItems(mediaSession: MediaSession, controller: MediaSession.ControllerInfo, mediaItems: List<MediaItem>): ListenableFuture<List<MediaItem>> {
        // The future goes back to the session unfinished; the coroutine completes it later.
        val future = SettableFuture.create<List<MediaItem>>()
        service.scope.launch {
            try {
                // The resolved list is what the session adds in place of the requested items.
                future.set((PlaybackSetup(mediaItems, service, null, 1) as suspend CoroutineScope.() -> List<MediaItem>)(this))
            } catch (e: Exception) {
                // Any exception, cancellation included, fails the future, so the caller gets the
                // error instead of a result.
                future.setException(e)
            }
        }
        return future
    }

    override fun close() {
        // This cancels every coroutine in service.scope, not only the ones this callback launched.
        service.scope.cancel()
    }
}
