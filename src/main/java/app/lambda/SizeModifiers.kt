/*
 * Bridge to the layout modifiers whose Dp parameters make JVM names that Java cannot use:
 * padding(horizontal, vertical), mask bits 1 and 2 taking the defaults, and size.
 */
@file:JvmName("SizeModifiers")
@file:JvmMultifileClass

package app.lambda

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Bit 1 zeroes horizontal and bit 2 zeroes vertical, whatever was passed. For example, mask 3 with
 * (8f, 4f) gives no padding.
 */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
