/*
 * Stand-in for androidx.media3.exoplayer.trackselection.DefaultTrackSelector (Media3): here only its
 * parameters and the factory of the track infos it selects among. ExoPlayer's stand-in plays one
 * stream without selecting tracks, so both are abstract.
 */
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.TrackGroup;

import java.util.List;

public abstract class DefaultTrackSelector
{
    public abstract static class Parameters
    {
    }

    public abstract static class TrackInfo
    {
        public interface Factory<T>
        {
            List<T> create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
        }
    }
}
