/*
 * Wires the radio service and shader view model into the screen. Their flows are collected as
 * states, and local states are kept for the UI toggles and dialogs. All of these are handed to the
 * scaffold content. The shader mode is mirrored into a local state that both the view model's flow
 * and the screen can change. Each change of that local mode restarts the playback setup effect.
 */
package io.cytanor.pcr

import android.media.AudioManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.evbenex.ShaderMode
import app.player.PlaybackSetup
import app.player.ShaderContentLambda
import app.player.ShaderViewModel
import app.ui.theme.SizesKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import radio.service.RadioService

/**
 * The main composable: collects the view models' flows, keeps the screen's states (shader mode and
 * name, the visualizer's flags and scale, the panel and the dialogs), runs the playback setup
 * effect (the RMS meter follows the shader mode) and shows the scaffold.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PcrApp(vm: RadioService, shaderViewModel: ShaderViewModel, audioManager: AudioManager) {
    val context = LocalContext.current
    val sizes = SizesKt.LocalSizes.current
    val isLoading = vm.isLoading.collectAsState()
    val recents = vm.recents.collectAsState()
    val nowPlaying = vm.nowPlaying.collectAsState()
    val radioState = vm.radioState.collectAsState()
    // collectAsState on a StateFlow starts from the flow's current value, so the first frame
    // already has an index.
    val shaderIndex = (shaderViewModel.shaderIndexFlow as StateFlow<Int>).collectAsState()
    val mode by (shaderViewModel.modeFlow as StateFlow<ShaderMode>).collectAsState()
    // A local copy seeded from the flow. The screen can change it directly, and the effect below
    // overwrites it whenever the flow emits a new mode.
    val shaderMode = remember { mutableStateOf(mode) }
    val bounce = remember { mutableStateOf(false) }
    val invert = remember { mutableStateOf(false) }
    val scale = remember { mutableFloatStateOf(1f) }
    val shaderName = remember { mutableStateOf("") }
    // Starts true, so the panel is open on first display.
    val expanded = remember { mutableStateOf(true) }
    val showRecents = remember { mutableStateOf(false) }
    val showAbout = remember { mutableStateOf(false) }
    val showQuality = remember { mutableStateOf(false) }
    val showVolume = remember { mutableStateOf(false) }
    LaunchedEffect(mode) { shaderMode.value = mode }
    // Keyed on the local mode, so each change cancels the running setup and starts a new one with
    // the current mode state.
    LaunchedEffect(shaderMode.value) { (PlaybackSetup(vm, shaderMode, null, 0) as suspend CoroutineScope.() -> Unit)(this) }
    (ShaderContentLambda(
        shaderViewModel, context, expanded, showQuality, showAbout, audioManager, vm, radioState, showVolume, isLoading,
        recents, shaderMode, shaderIndex, nowPlaying, bounce, invert, scale, shaderName, sizes, showRecents,
    ) as (androidx.compose.runtime.Composer, Int) -> Unit)(currentComposer, 0)
}
