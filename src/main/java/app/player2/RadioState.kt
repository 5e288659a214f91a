package app.player2

data class RadioState(
    val loading: Boolean,
    val playing: Boolean,
    val ready: Boolean,
    val remote: Boolean,
    val log: String? = null
        ) {
    /**
     * Loading outranks playing only while playing; a loading but stopped player reports Ready or
     * Stopped.
     */
    val state = if (playing && loading) {
        PlayState.Loading
    } else if (playing) {
        PlayState.Playing
    } else if (ready) {
        PlayState.Ready
    } else {
        PlayState.Stopped
    }
}
