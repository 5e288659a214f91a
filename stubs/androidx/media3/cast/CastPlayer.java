/*
 * Stand-in for androidx.media3.cast.CastPlayer: the Player that plays locally or on a Cast device,
 * a ForwardingPlayer over CastPlayerImpl.
 */
package androidx.media3.cast;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;

public final class CastPlayer extends ForwardingPlayer
{
    public CastPlayer(Player player)
    {
        super(player);
    }
}
