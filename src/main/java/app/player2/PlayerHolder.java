/*
 * Keeps one process-wide ExoPlayer. getPlayer returns the stored player while it is not released;
 * otherwise it builds, configures and stores a new one. The static RMS meter is the same instance
 * the renderer factory puts into the audio sink.
 */
package app.player2;

import android.content.Context;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

public abstract class PlayerHolder {
    public static ExoPlayerImpl player;

    public static final RmsMeterProcessor RMS_METER = new RmsMeterProcessor();

    public static ExoPlayer getPlayer(Context context) {
        ExoPlayerImpl current = PlayerHolder.player;
        if(current != null) {
            // verifyApplicationThread runs before reading playerReleased so the released flag is read
            // through the player's own check.
            current.verifyApplicationThread();
            if(!current.playerReleased) {
                return player;
            }
        }

        RendererFactory rendererFactory = new RendererFactory(context);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context, () -> rendererFactory, () -> new DefaultMediaSourceFactory(context));
        // Repeats the builder's own single-use check, because a builder may produce a player only
        // once.
        Assertions.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        ExoPlayerImpl newPlayer = new ExoPlayerImpl(builder);
        AudioAttributes attributes = new AudioAttributes(2, 0, 1, 1, 0, false);
        // The true argument lets the player manage audio focus for these attributes.
        newPlayer.setAudioAttributes(attributes, true);
        newPlayer.verifyApplicationThread();
        if(!newPlayer.playerReleased) {
            // Enabling this manager makes playback pause when audio output becomes noisy, for
            // example when headphones are unplugged. It is skipped if the player was already
            // released.
            newPlayer.audioBecomingNoisyManager.setEnabled(true);
        }

        player = newPlayer;
        return player;
    }
}
