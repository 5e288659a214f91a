package app.frame

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The rave mode's effect, launched while the mode is RAVE: on every beat it draws the shader (one of
 * ShaderSelector's 18), the dither and CRT layers, the speed (NaN half the time: each shader's own),
 * and the label's box size, line height and visibility. Like the other effect blocks it takes the
 * coroutine it completes (null here: LaunchedEffect starts it with its own).
 */
class FlowBuilder(
    private val shader: MutableIntState,
    private val bounce: MutableState<Boolean>,
    private val invert: MutableState<Boolean>,
    private val size: MutableFloatState,
    private val lineHeight: MutableState<TextUnit>,
    private val textSize: MutableState<Dp>,
    private val textVisible: MutableState<Boolean>,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { rave() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun rave() {
        // The loop ends only when the LaunchedEffect's coroutine is cancelled, which happens at
        // the delay below.
        while (true) {
            // This gives 0..17, ShaderSelector's range.
            shader.intValue = Random.nextInt(18)
            bounce.value = Random.nextBoolean()
            invert.value = Random.nextBoolean()
            // Half the time the size is NaN; otherwise it ranges from 3 up to, but not including,
            // 9.
            size.floatValue = if (Random.nextBoolean()) Float.NaN else 3f + Random.nextFloat() * 6f
            // Line height ranges from 40 to 119 sp.
            lineHeight.value = (40 + Random.nextInt(80)).sp
            // Box size ranges from 120 to 319 dp.
            textSize.value = (120 + Random.nextInt(200)).dp
            // The label shows on about one beat in three.
            textVisible.value = Random.nextInt(3) == 0
            delay(BEAT_MILLIS)
        }
    }

    private companion object {
        const val BEAT_MILLIS = 2000L
    }
}
