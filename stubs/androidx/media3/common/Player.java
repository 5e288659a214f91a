/*
 * Stand-in for androidx.media3.common.Player (Media3 is not served on Maven Central): the player
 * interface with the states, the event numbers and the listener callbacks that the app uses, and
 * the commands that a player offers (by number), as the copies of Media3's session code use them.
 */
package androidx.media3.common;

public interface Player
{
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int EVENT_IS_LOADING_CHANGED = 3;
    int EVENT_PLAYBACK_STATE_CHANGED = 4;
    int EVENT_PLAY_WHEN_READY_CHANGED = 5;
    int EVENT_IS_PLAYING_CHANGED = 7;
    int EVENT_PLAYER_ERROR = 10;
    int EVENT_DEVICE_INFO_CHANGED = 29;

    /** Receives the player's changes on its application looper; onEvents follows each batch. */
    interface Listener
    {
        default void onEvents(Player player, Events events) {}

        default void onIsLoadingChanged(boolean isLoading) {}

        default void onPlaybackStateChanged(int playbackState) {}

        default void onIsPlayingChanged(boolean isPlaying) {}

        default void onPlayerError(PlaybackException error) {}

        default void onDeviceInfoChanged(DeviceInfo deviceInfo) {}

        default void onAudioAttributesChanged(AudioAttributes audioAttributes) {}

        default void onMetadata(Metadata metadata) {}

        default void onCues(androidx.media3.common.text.CueGroup cueGroup) {}

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}
    }

    /** The set of events (EVENT_* numbers) that one batch of callbacks reported. */
    final class Events
    {
        public final FlagSet flags;

        public Events(FlagSet flags)
        {
            this.flags = flags;
        }
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void setMediaItem(MediaItem mediaItem);

    MediaItem getCurrentMediaItem();

    MediaMetadata getMediaMetadata();

    void prepare();

    void play();

    void pause();

    void stop();

    void release();

    boolean isPlaying();

    int getPlaybackState();

    boolean canAdvertiseSession();

    DeviceInfo getDeviceInfo();

    /** A set of player commands, by number. */
    final class Commands
    {
        private final FlagSet flags;

        public Commands(FlagSet flags)
        {
            this.flags = flags;
        }

        public boolean contains(int command)
        {
            for(int i = 0; i < flags.size(); i++)
            {
                if(flags.get(i) == command)
                {
                    return true;
                }
            }
            return false;
        }

        public int size()
        {
            return flags.size();
        }

        public int get(int index)
        {
            return flags.get(index);
        }
    }
}
