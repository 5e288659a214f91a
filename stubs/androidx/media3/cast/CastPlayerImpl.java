/*
 * Stand-in for androidx.media3.cast.CastPlayerImpl, which CastPlayer.Builder builds: it forwards to
 * the player that is active, the remote Cast player or the local one, and releases both. Switching
 * between them when a Cast session starts or ends comes with the Cast device; until then the active
 * player stays the one it was built with.
 */
package androidx.media3.cast;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;

public final class CastPlayerImpl extends ForwardingPlayer
{
    private final Player localPlayer;
    private final RemoteCastPlayer remotePlayer;

    public CastPlayerImpl(Player localPlayer, RemoteCastPlayer remotePlayer, Player activePlayer)
    {
        super(activePlayer);
        this.localPlayer = localPlayer;
        this.remotePlayer = remotePlayer;
    }

    @Override
    public void release()
    {
        localPlayer.release();
        remotePlayer.release();
    }
}
