/*
 * Holds an untyped target and handler and serves two unrelated uses. provide treats them as a
 * LayoutDirection and a composable lambda, and runs the lambda with that direction provided
 * through LocalLayoutDirection. applySpan treats them as a Spannable and a TypefaceLambda, and
 * sets a TypefaceSpan resolved from a SpanStyle's font settings. Calling either method with the
 * other's kind of values fails at the casts on its first lines.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ComposeCompilerApi::class)

package ui.compose

import android.graphics.Typeface
import android.text.Spannable
import android.text.style.TypefaceSpan
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList
import androidx.compose.ui.unit.LayoutDirection
import ui.font.TypefaceLambda

class TypefaceSpanApplier(private val target: Any, private val handler: Function4<*, *, *, *, *>) {
    fun provide(scope: Any?, composer: Composer, changed: Int) {
        val value = target as LayoutDirection
        val content = handler as ComposableLambda
        // When the composer reports nothing changed, the content is skipped through skipToGroupEnd().
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            composer.startProvider(LocalLayoutDirection provides value)
            // Infix calls evaluate left to right, so this is (8 shr 3) and 14, which is 1 and 14,
            // so the lambda receives 0.
            content.invoke(composer, 8 shr 3 and 14)
            // endProvider must follow the startProvider above so the provided direction reaches
            // only this content.
            composer.endProvider()
        } else {
            composer.skipToGroupEnd()
        }
    }

    fun applySpan(spanStyle: SpanStyle, start: Int, end: Int) {
        val spannable = target as Spannable
        val holder = handler as TypefaceLambda
        val fontFamily = spanStyle.fontFamily
        // When weight, style or synthesis is missing, it falls back to FontWeight.Normal, 0 or 65535.
        val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
        val fontStyle = spanStyle.fontStyle?.value ?: 0
        val fontSynthesis = spanStyle.fontSynthesis?.value ?: 65535
        val factory = holder.target as AndroidParagraphIntrinsics
        // The raw style and synthesis ints are wrapped back into FontStyle and FontSynthesis
        // before the resolver's resolve call.
        val resolvedFont = (factory.fontFamilyResolver as FontFamilyResolverImpl).resolve(fontFamily, fontWeight, FontStyle(fontStyle), FontSynthesis(fontSynthesis))

        // An Immutable result already holds its Typeface, so it is read directly; any other result
        // goes through the tracker node.
        val typeface = if (resolvedFont !is TypefaceResult.Immutable) {
            // The result is kept in factory.resolvedTypefaces so the next resolution can reuse it.
            val cached = TypefaceDirtyTrackerLinkedList(resolvedFont, factory.resolvedTypefaces)
            // The new node is pushed onto the front of the existing list, linking to the previous
            // head.
            factory.resolvedTypefaces = cached
            cached.typeface as Typeface
        } else {
            resolvedFont.value as Typeface
        }

        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of start..end
        // does not take the typeface.
        spannable.setSpan(TypefaceSpan(typeface), start, end, 33)
    }
}
