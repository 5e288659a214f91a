package radio.service

class FlagUpdater(private val state: PlayerHolder) {
    /**
     * True enables the player and false disables it.
     */
    suspend fun update(flag: Boolean) {
        state.player.setEnabled(flag)
    }
}
