/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): a player's change whose
 * playback parameters app.dispatch.MultiTask kind 13 hands its listeners (ExoPlayer's playback info,
 * unsure). Nothing makes one, so it is abstract.
 */
package playback;

import androidx.media3.common.PlaybackParameters;

public abstract class PlaybackSnapshot
{
    public Info info;

    /** The player's state at the change. */
    public abstract static class Info
    {
        public PlaybackParameters playbackParameters;
    }
}
