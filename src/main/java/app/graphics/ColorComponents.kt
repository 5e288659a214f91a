/*
 * Bridge to the Color members that Java cannot name (Color is a value class): the channels of a
 * packed colour, and a colour boxed as the object that a List<Color> holds, and back.
 */
@file:JvmName("ColorComponents")
@file:JvmMultifileClass

package app.graphics

import androidx.compose.ui.graphics.Color

fun red(color: Long): Float = Color(color.toULong()).red

fun green(color: Long): Float = Color(color.toULong()).green

fun blue(color: Long): Float = Color(color.toULong()).blue

fun box(color: Long): Any = Color(color.toULong())

/**
 * color must be a boxed Color, such as box returns; any other object throws ClassCastException.
 */
fun value(color: Any): Long = (color as Color).value.toLong()
