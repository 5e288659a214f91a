/*
 * Stand-in for Compose UI's Android resource font, Font(resId, weight, style), which Compose
 * desktop lacks: the font file is read, when the font is first loaded, as raw bytes from the
 * application's Android Resources (src/main/res/font).
 */
package androidx.compose.ui.text.font

import android.app.ActivityThread
import androidx.compose.ui.text.platform.Font as PlatformFont

fun Font(resId: Int, weight: FontWeight = FontWeight.Normal, style: FontStyle = FontStyle.Normal): Font =
    PlatformFont("res:$resId:${weight.weight}:$style", {
        ActivityThread.currentApplication().resources.openRawResource(resId).use { it.readBytes() }
    }, weight, style)
