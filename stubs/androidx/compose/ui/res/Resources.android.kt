/*
 * Stand-in for Compose UI's Android resource functions, which Compose desktop lacks:
 * painterResource(id) decodes the drawable's PNG bytes and stringResource(id) reads the string,
 * both through the Android Resources of LocalContext.
 */
@file:JvmName("Resources_androidKt")

package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.platform.LocalContext
import org.jetbrains.skia.Image

@Composable
fun painterResource(id: Int): Painter {
    val resources = LocalContext.current.resources
    return remember(id) {
        val bytes = resources.openRawResource(id).use { it.readBytes() }
        // Only encoded bitmaps decode here, so a vector drawable, which Android draws, fails.
        BitmapPainter(Image.makeFromEncoded(bytes).toComposeImageBitmap())
    }
}

@Composable
fun stringResource(id: Int): String = LocalContext.current.resources.getString(id)
