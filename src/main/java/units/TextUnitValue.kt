/*
 * Bridge to TextUnit, a value class whose boxing Java cannot name: a packed text unit boxed for a
 * MutableState, and back.
 */
@file:JvmName("TextUnitValue")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package units

import androidx.compose.ui.unit.TextUnit

/**
 * The constructor that takes packed bits is internal, which is why visibility is suppressed.
 */
fun box(packedValue: Long): Any = TextUnit(packedValue)

/**
 * Throws unless unit is a boxed TextUnit, null included.
 */
fun packedValue(unit: Any?): Long = (unit as TextUnit).packedValue
