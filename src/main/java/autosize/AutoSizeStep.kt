/*
 * Bridge to TextAutoSize.StepBased, whose TextUnit parameters make a JVM name that Java cannot use.
 */
@file:JvmName("AutoSizeStep")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package autosize

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.ui.unit.TextUnit

/**
 * Each Long must be a TextUnit's packed raw value, not a plain number of sp.
 */
fun StepBased(minFontSize: Long, maxFontSize: Long, stepSize: Long): TextAutoSize =
    TextAutoSize.StepBased(TextUnit(minFontSize), TextUnit(maxFontSize), TextUnit(stepSize))
