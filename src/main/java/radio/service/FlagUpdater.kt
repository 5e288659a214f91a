package radio.service

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FlagUpdater(private val viewModel: RadioService) : suspend (CoroutineScope) -> Unit {
    private var flag = false

    /** The launched form: the quality dialog's chips, true for HiFi and false for LoFi. */
    constructor(viewModel: RadioService, flag: Boolean, continuation: Continuation<*>?) : this(viewModel) {
        this.flag = flag
    }

    override suspend fun invoke(scope: CoroutineScope) {
        update(flag)
    }

    /**
     * True chooses the HiFi stream and false the LoFi one; while playing, the stream switches.
     */
    suspend fun update(flag: Boolean) {
        viewModel.player.setHiFi(flag)
    }
}
