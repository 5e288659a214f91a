/*
 * Stand-in for androidx.media3.exoplayer.metadata.MetadataRenderer: renders timed metadata (the WAV
 * streams carry none) to its output on the given looper.
 */
package androidx.media3.exoplayer.metadata;

import android.os.Looper;

import androidx.media3.exoplayer.Renderer;

public final class MetadataRenderer implements Renderer
{
    public MetadataRenderer(MetadataOutput output, Looper outputLooper)
    {
    }

    @Override
    public int getTrackType()
    {
        return TRACK_TYPE_METADATA;
    }
}
