/*
 * Compose runtime-saveable's SaveableHolder and the side effect that updates it, which are private
 * there: the holder keeps what rememberSaveableImpl reads back (value, inputs) with the saver,
 * registry and key, and the effect hands it the arguments of the latest composition.
 */
package app.ui.saveable

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import app.functions.NullaryFunction

class SaveableHolder(
    var saver: Saver<Any?, Any>,
    var registry: SaveableStateRegistry?,
    var key: String,
    var value: Any?,
    var inputs: Array<out Any?>,
)

/**
 * The effect holds the arguments of the composition that created it, so it must be built anew to
 * carry the latest ones.
 */
class SaveableEffect(
    private val holder: SaveableHolder,
    private val saver: Saver<Any?, Any>,
    private val registry: SaveableStateRegistry?,
    private val key: String,
    private val value: Any?,
    private val inputs: Array<out Any?>,
) : NullaryFunction {
    /**
     * All five fields are overwritten on each run, so the holder never mixes values from two
     * compositions.
     */
    override fun invoke(): Any? {
        holder.saver = saver
        holder.registry = registry
        holder.key = key
        holder.value = value
        holder.inputs = inputs
        return Unit
    }
}
