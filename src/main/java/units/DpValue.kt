/*
 * Bridge to Dp, a value class whose boxing Java cannot name: a Dp boxed for a MutableState.
 */
@file:JvmName("DpValue")
@file:JvmMultifileClass

package units

import androidx.compose.ui.unit.Dp

/**
 * Returns a boxed Dp, so a MutableState holds a Dp and not a Float.
 */
fun box(value: Float): Any = Dp(value)
