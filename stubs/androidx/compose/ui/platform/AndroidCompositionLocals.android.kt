/*
 * Stand-in for the Android part of Compose UI that Compose desktop lacks: LocalContext, the
 * composition local through which composables reach the Android Context. setContent (the
 * androidx.activity stand-in) provides it.
 */
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
