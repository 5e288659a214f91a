/*
 * Stand-in for androidx.media3.cast.RemoteCastPlayer: the Player of a Cast receiver, through the Cast
 * context. No Cast context is started on this phone (castContext stays null), so it has no session:
 * its state stays idle and the calls that would change it are ignored. The app inlines its
 * Builder's build().
 */
package androidx.media3.cast;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;

import com.google.android.gms.cast.framework.CastContext;

public final class RemoteCastPlayer implements Player
{
    public static final class Builder
    {
        public final Context context;
        public boolean buildCalled;

        public Builder(Context context)
        {
            this.context = context;
        }
    }

    public final CastContext castContext;

    public RemoteCastPlayer(Builder builder)
    {
        castContext = null;
    }

    @Override
    public void addListener(Listener listener)
    {
    }

    @Override
    public void removeListener(Listener listener)
    {
    }

    @Override
    public void setMediaItem(MediaItem mediaItem)
    {
    }

    @Override
    public MediaItem getCurrentMediaItem()
    {
        return null;
    }

    @Override
    public MediaMetadata getMediaMetadata()
    {
        return MediaMetadata.EMPTY;
    }

    @Override
    public void prepare()
    {
    }

    @Override
    public void play()
    {
    }

    @Override
    public void pause()
    {
    }

    @Override
    public void stop()
    {
    }

    @Override
    public void release()
    {
    }

    @Override
    public boolean isPlaying()
    {
        return false;
    }

    @Override
    public int getPlaybackState()
    {
        return STATE_IDLE;
    }

    @Override
    public boolean canAdvertiseSession()
    {
        return true;
    }
}
