/*
 * Stand-in for androidx.media3.exoplayer.ExoPlaybackException (Media3): a playback error that a player
 * message's target may throw. Nothing here throws one, so it is abstract.
 */
package androidx.media3.exoplayer;

import androidx.media3.common.PlaybackException;

public abstract class ExoPlaybackException extends PlaybackException
{
    protected ExoPlaybackException(String message, Throwable cause, int errorCode)
    {
        super(message, cause, errorCode);
    }
}
