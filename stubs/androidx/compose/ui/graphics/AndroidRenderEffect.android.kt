/*
 * Stand-in for the Android part of Compose UI graphics that Compose desktop lacks:
 * android.graphics.RenderEffect.asComposeRenderEffect(), which hands a platform render effect to a
 * graphics layer. The phone's native graphics (stubs/phone/NativeShaders) give the effect as the
 * Skia image filter that Compose desktop's render effects wrap.
 */
@file:JvmName("AndroidRenderEffect_androidKt")

package androidx.compose.ui.graphics

import phone.NativeShaders

fun android.graphics.RenderEffect.asComposeRenderEffect(): RenderEffect =
    NativeShaders.skiaImageFilter(this).asComposeRenderEffect()
