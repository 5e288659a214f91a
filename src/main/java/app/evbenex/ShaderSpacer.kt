@file:Suppress("UNCHECKED_CAST")

package app.evbenex

import android.graphics.RuntimeShader
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlinx.coroutines.CoroutineScope

/**
 * The shape that every shader composable shares: a full-size spacer that a runtime shader draws.
 * The shader and its brush are made once, RepeatingTask of timerKind moves the time, and the
 * draw-behind (a DrawScope lambda) is made again when one of keys changes.
 */
@Composable
fun ShaderSpacer(createShader: () -> RuntimeShader, timerKind: Int, vararg keys: Any?, drawBehind: (RuntimeShader, ShaderBrush, MutableFloatState) -> Any) {
    // remember has no keys here, so a different createShader passed on recomposition is ignored.
    // The first shader lasts as long as the spacer.
    val shader = remember { createShader() }
    val brush = remember { ShaderBrush(shader) }
    val time = remember { mutableFloatStateOf(0f) }
    // Keyed on Unit, the timer starts once and is cancelled when the spacer leaves composition.
    // The task is remembered, so recomposition does not restart it.
    LaunchedEffect(Unit, remember { RepeatingTask(time, null, timerKind) } as suspend CoroutineScope.() -> Unit)
    // Only a change in keys, compared by equality, rebuilds the draw lambda; the shader, brush and
    // time stay.
    val draw = remember(*keys) { drawBehind(shader, brush, time) }
    Spacer(Modifier.fillMaxSize().drawBehind(draw as DrawScope.() -> Unit))
}
