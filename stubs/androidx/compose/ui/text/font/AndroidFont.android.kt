/*
 * Stand-in for the Android part of Compose UI text that Compose desktop lacks: Font(resId, weight,
 * style), a font from the app's font resources. The file comes through the phone's Resources and
 * becomes a font that Compose desktop loads with Skia.
 */
@file:JvmName("AndroidFont_androidKt")

package androidx.compose.ui.text.font

import org.robolectric.RuntimeEnvironment

fun Font(resId: Int, weight: FontWeight = FontWeight.Normal, style: FontStyle = FontStyle.Normal): Font {
    val resources = RuntimeEnvironment.getApplication().resources
    val data = resources.openRawResource(resId).use { it.readBytes() }
    return androidx.compose.ui.text.platform.Font(resources.getResourceName(resId), data, weight, style)
}
