/*
 * Stand-in for androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory: the renderers'
 * decoder factory.
 */
package androidx.media3.exoplayer.mediacodec;

import android.content.Context;

public final class DefaultMediaCodecAdapterFactory implements MediaCodecAdapter.Factory
{
    public DefaultMediaCodecAdapterFactory(Context context)
    {
    }
}
