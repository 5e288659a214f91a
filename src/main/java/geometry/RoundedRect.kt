/*
 * Bridge to RoundRect, whose CornerRadius parameters and members make JVM names that Java cannot
 * use: the constructor from packed corner radii, and the packed radius of each corner.
 */
@file:JvmName("RoundedRect")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package geometry

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

/**
 * Each corner Long is a CornerRadius packed value, holding its x and y radius as float bit
 * patterns.
 */
fun RoundRect(left: Float, top: Float, right: Float, bottom: Float, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long): RoundRect =
    RoundRect(left, top, right, bottom, CornerRadius(topLeft), CornerRadius(topRight), CornerRadius(bottomRight), CornerRadius(bottomLeft))

/**
 * These getters undo the packing above, so passing their results back builds the same corners.
 */
fun topLeftRadius(rect: RoundRect): Long = rect.topLeftCornerRadius.packedValue

fun topRightRadius(rect: RoundRect): Long = rect.topRightCornerRadius.packedValue

fun bottomRightRadius(rect: RoundRect): Long = rect.bottomRightCornerRadius.packedValue

fun bottomLeftRadius(rect: RoundRect): Long = rect.bottomLeftCornerRadius.packedValue
