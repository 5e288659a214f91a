/*
 * Stand-in for androidx.media3.exoplayer.video.MediaCodecVideoRenderer: renders a video track (the
 * radio streams have none). Its Builder's build() is inlined by the app, so the Builder offers the
 * fields it sets.
 */
package androidx.media3.exoplayer.video;

import android.content.Context;
import android.os.Handler;

import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

public class MediaCodecVideoRenderer implements Renderer
{
    public static final class Builder
    {
        public final Context context;
        public boolean buildCalled;
        public MediaCodecAdapter.Factory codecAdapterFactory;
        public long allowedJoiningTimeMs;
        public Handler eventHandler;
        public VideoRendererEventListener eventListener;
        public int maxDroppedFramesToNotify;

        public Builder(Context context)
        {
            this.context = context;
        }
    }

    /**
     * Ignores the builder; Media3's renderer decodes and shows video.
     */
    public MediaCodecVideoRenderer(Builder builder)
    {
    }

    @Override
    public int getTrackType()
    {
        return TRACK_TYPE_VIDEO;
    }
}
