/*
 * Bridge to TextAlign, a value class whose boxing Java cannot name: a text alignment boxed for a
 * nullable parameter.
 */
@file:JvmName("TextAlignment")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package style

import androidx.compose.ui.text.style.TextAlign

/**
 * value is TextAlign's Int; the result is the boxed TextAlign that a nullable TextAlign parameter
 * takes.
 */
fun box(value: Int): Any = TextAlign(value)
