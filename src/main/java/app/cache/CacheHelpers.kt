@file:JvmName("CacheHelpers")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.cache

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.radio.ui.PlayerUiKt
import app.evbenex.glowPalette
import app.glow.applyGlow

/** The mandelbox fractal from a start drawn once per call site; speed sets the camera distance. */
@Composable
fun mandelbulb(scale: Float, speed: Float) {
    // remember draws the offset once, when this call site enters composition. Recomposition keeps
    // the same start, so the animation does not jump.
    val timeOffset = remember { (Math.random() * 100.0).toFloat() }
    // RuntimeShader exists only from API 33, so older devices get the dot grid instead.
    if (Build.VERSION.SDK_INT >= 33) {
        applyGlow(scale, speed, timeOffset)
    } else {
        PlayerUiKt.DotGridBackground(0, currentComposer)
    }
}

/** The ring of palette metaballs from a start drawn once per call site; speed sets the camera distance. */
@Composable
fun blobs(scale: Float, speed: Float) {
    val timeOffset = remember { (Math.random() * 100.0).toFloat() }
    // Same API 33 guard as mandelbulb.
    if (Build.VERSION.SDK_INT >= 33) {
        PaletteShader(scale, speed, timeOffset, glowPalette)
    } else {
        PlayerUiKt.DotGridBackground(0, currentComposer)
    }
}
