/*
 * Stand-in for the Android part of Compose UI graphics that Compose desktop lacks: IntRect as an
 * Android Rect.
 */
@file:JvmName("RectHelper_androidKt")

package androidx.compose.ui.graphics

import android.graphics.Rect
import androidx.compose.ui.unit.IntRect

fun IntRect.toAndroidRect(): Rect = Rect(left, top, right, bottom)
