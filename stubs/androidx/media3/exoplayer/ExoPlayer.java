/*
 * Stand-in for androidx.media3.exoplayer.ExoPlayer: the playing device's Player, and its Builder
 * (whose build() the app inlines: it checks and sets buildCalled, then constructs ExoPlayerImpl).
 */
package androidx.media3.exoplayer;

import android.content.Context;
import android.os.Looper;

import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.base.Supplier;

public interface ExoPlayer extends Player
{
    final class Builder
    {
        public final Context context;
        public final Supplier<RenderersFactory> renderersFactorySupplier;
        public final Supplier<MediaSource.Factory> mediaSourceFactorySupplier;
        public final Looper looper;
        public boolean buildCalled;

        public Builder(Context context, Supplier<RenderersFactory> renderersFactorySupplier, Supplier<MediaSource.Factory> mediaSourceFactorySupplier)
        {
            this.context = context;
            this.renderersFactorySupplier = renderersFactorySupplier;
            this.mediaSourceFactorySupplier = mediaSourceFactorySupplier;
            this.looper = Util.getCurrentOrMainLooper();
        }
    }
}
