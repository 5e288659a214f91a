/*
 * Stand-in for androidx.media3.session.MediaLibrarySessionImpl (Media3): a library session's answer to
 * a browser's request for the library root. Nothing here makes one, so it is abstract.
 */
package androidx.media3.session;

public abstract class MediaLibrarySessionImpl extends MediaSessionImpl
{
    public abstract Object onGetLibraryRootOnHandler(MediaSession.ControllerInfo browser, MediaLibraryService.LibraryParams params);
}
