package app.player2

/**
 * What the radio panel and the quality dialog show: the Java callers read its fields, hiFi being
 * the stream choice.
 */
data class RadioState(
    @JvmField val loading: Boolean,
    @JvmField val playing: Boolean,
    @JvmField val hiFi: Boolean,
    @JvmField val remote: Boolean,
    @JvmField val log: String? = null
        ) {
    /**
     * Loading outranks playing only while playing; a loading but stopped player reports Ready or
     * Stopped.
     */
    @JvmField val state = if (playing && loading) {
        PlayState.Loading
    } else if (playing) {
        PlayState.Playing
    } else if (hiFi) {
        PlayState.Ready
    } else {
        PlayState.Stopped
    }

    override fun toString() = "RadioState(isLoading=$loading, isPlaying=$playing, isHiFi=$hiFi, isRemote=$remote, log=$log)"
}
