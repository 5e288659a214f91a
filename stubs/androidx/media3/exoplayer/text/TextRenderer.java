/*
 * Stand-in for androidx.media3.exoplayer.text.TextRenderer: renders subtitle tracks (none in the
 * radio streams) to its output on the given looper.
 */
package androidx.media3.exoplayer.text;

import android.os.Looper;

import androidx.media3.exoplayer.Renderer;

public final class TextRenderer implements Renderer
{
    public TextRenderer(TextOutput output, Looper outputLooper)
    {
    }

    @Override
    public int getTrackType()
    {
        return TRACK_TYPE_TEXT;
    }
}
