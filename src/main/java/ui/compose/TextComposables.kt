/*
 * Joins Java callers to material3's Text, whose compiled name Java cannot call (Color, TextUnit).
 * The parameters are the ones the callers pass, in their order (all but fontStyle, textDecoration
 * and onTextLayout); Color and TextUnit come packed as Long, 0 being unspecified.
 * A multi-file facade, as the visualizer's bridges of the same class name are.
 */
@file:JvmName("TextComposables")
@file:JvmMultifileClass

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

/**
 * This is a top-level function, so Java calls it as TextComposables.text. textAlign must be a
 * boxed TextAlign or null. overflow maps 1 (the default) to Clip, 2 to Ellipsis and 3 to Visible;
 * any other value gives Clip. fontStyle, textDecoration and onTextLayout are passed null. A null
 * style reads LocalTextStyle.
 */
@Composable
fun text(
    text: String,
    modifier: Modifier? = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    autoSize: TextAutoSize? = null,
    fontSize: Long = 0L,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textAlign: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle? = null,
) = Text(
    text, modifier ?: Modifier, Color(color.toULong()), autoSize, Units.textUnit(fontSize), null, fontWeight, fontFamily,
    Units.textUnit(letterSpacing), null, textAlign as TextAlign?, Units.textUnit(lineHeight),
    when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
    softWrap, maxLines, minLines, null, style ?: LocalTextStyle.current,
)
