/*
 * Bridge to the DrawScope members that Java cannot name (their Size, Offset and Color parameters
 * make mangled JVM names): the draw size, packed as two float bit patterns, and drawRect with the
 * default arguments that the mask selects, as in the $default functions that Kotlin compiles.
 */
@file:JvmName("DrawContext")
@file:JvmMultifileClass

package app.drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * The packed value holds width in the high 32 bits and height in the low 32, each as raw float
 * bits.
 */
fun size(scope: DrawScope): Long = scope.size.packedValue

/** drawRect(brush, topLeft, size, alpha, style); mask bits 2, 4, 8, 16 take those four defaults. */
fun drawRectDefaults(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
    val offset = if (mask and 2 != 0) Offset.Zero else offset(topLeft)
    // When mask bit 16 is clear, style must be non-null, or !! throws.
    scope.drawRect(brush, offset, if (mask and 4 != 0) rest(scope, offset) else size(size),
        if (mask and 8 != 0) 1f else alpha, if (mask and 16 != 0) Fill else style!!)
}

/** drawRect(color, topLeft, size, alpha); mask bits 2, 4, 8 take those three defaults. */
fun drawRectDefaults(alpha: Float, mask: Int, color: Long, topLeft: Long, scope: DrawScope) {
    val offset = if (mask and 2 != 0) Offset.Zero else offset(topLeft)
    // The size is always the remaining area from offset to the scope's far corner.
    scope.drawRect(Color(color.toULong()), offset, rest(scope, offset), if (mask and 8 != 0) 1f else alpha)
}

/**
 * The high 32 bits are x and the low 32 bits are y. For example, x 1f and y 2f pack as
 * 0x3F800000_40000000.
 */
private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

private fun size(packed: Long) = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

/**
 * A 100x50 scope with offset (10, 5) gives 90x45. An offset past the edge gives a negative size.
 */
private fun rest(scope: DrawScope, offset: Offset) = Size(scope.size.width - offset.x, scope.size.height - offset.y)
