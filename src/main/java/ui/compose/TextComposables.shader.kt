/*
 * Bridge to material3's Text with autoSize, whose Color, TextUnit and TextAlign parameters make a
 * JVM name that Java cannot use. Arguments left at their $default placeholders (0 for overflow,
 * maxLines and minLines, null for the style) take Text's defaults.
 */
@file:JvmName("TextComposables")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.compose

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

@Composable
fun text(
    text: String, modifier: Modifier, color: Long, autoSize: TextAutoSize?, fontSize: Long, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, style: TextStyle?,
) = Text(
    text, modifier, Color(color.toULong()), autoSize, TextUnit(fontSize), null, fontWeight, fontFamily, TextUnit(letterSpacing),
    null, textAlign as TextAlign?, TextUnit(lineHeight), if (overflow == 0) TextOverflow.Clip else TextOverflow(overflow), softWrap,
    if (maxLines == 0) Int.MAX_VALUE else maxLines, if (minLines == 0) 1 else minLines, null, style ?: LocalTextStyle.current,
)
