/*
 * Stand-in for a library type that R8 renamed and that is not identified here (the decompiled code's name): one track of a group as a
 * candidate for selection (a DefaultTrackSelector.TrackInfo), which app.dispatch.MultiTask's create
 * makes. Nothing reads it, so it keeps nothing.
 */
package selection;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class TrackCandidate
{
    public TrackCandidate(int rendererIndex, TrackGroup group, int trackIndex, DefaultTrackSelector.Parameters params, int formatSupport)
    {
    }
}
