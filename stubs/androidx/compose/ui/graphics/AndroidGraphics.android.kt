/*
 * Stand-ins for the Android parts of Compose UI graphics that Compose desktop lacks, with the
 * members that inlined library code reaches: AndroidPath (its Android path and the rectangle it
 * adds through), AndroidCanvas over an Android canvas (EmptyCanvas until it has one) and
 * AndroidImageBitmap over an Android bitmap.
 */
@file:JvmName("AndroidGraphics_androidKt")

package androidx.compose.ui.graphics

import android.graphics.Bitmap
import android.graphics.RectF

class AndroidPath(val internalPath: android.graphics.Path = android.graphics.Path()) {
    var rectF: RectF? = null
}

val EmptyCanvas = android.graphics.Canvas()

class AndroidCanvas {
    var internalCanvas: android.graphics.Canvas = EmptyCanvas
}

class AndroidImageBitmap(val bitmap: Bitmap)
