package app.player2

/**
 * What the radio panel shows, derived in RadioState.
 */
enum class PlayState {
    /**
     * Reordering the constants changes their ordinals and the order in which entries lists them.
     */
    Loading,
    Playing,
    Ready,
    Stopped
}
