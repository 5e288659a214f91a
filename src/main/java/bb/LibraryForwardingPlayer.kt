package bb

import androidx.media3.common.ForwardingPlayer
import androidx.media3.exoplayer.ExoPlayer
import io.cytanor.pcr.androidauto.PcrLibraryService

/**
 * The library session's player: the shared ExoPlayer behind a forwarding player, for the service it
 * plays for. It changes none of the player's calls.
 */
class LibraryForwardingPlayer(player: ExoPlayer, val service: PcrLibraryService) : ForwardingPlayer(player)
