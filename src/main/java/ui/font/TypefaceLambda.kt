@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class, androidx.compose.runtime.InternalComposeApi::class)

package ui.font

import android.graphics.Typeface
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList
import app.functions.QuaternaryFunction

// Shared four-argument lambda; [kind] selects which body runs.
class TypefaceLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : QuaternaryFunction {

    /**
     * Kind 0 calls drawer.invoke or context.skipToGroupEnd() and yields Unit; any other kind resolves and returns a
     * Typeface.
     */
    override fun invoke(a: Any?, b: Any?, c: Any?, d: Any?): Any? {
        when (kind) {
            0 -> {
                val drawer = target as ComposableLambda
                val familyResolver = a as LazyItemScope
                val context = c as Composer
                var changed = d as Int
                // With bits 1 and 2 of changed clear, they are filled from
                // context.changed(familyResolver): 4 when true, 2 when false.
                if (changed and 6 == 0) {
                    changed = changed or (if (context.changed(familyResolver)) 4 else 2)
                }
                if (context.shouldExecute(changed and 0x83 != 130, changed and 1)) {
                    drawer.invoke(familyResolver, context, changed and 14)
                } else {
                    context.skipToGroupEnd()
                }
            }
            else -> {
                val fontCache = target as AndroidParagraphIntrinsics
                val request = a as FontFamily?
                val style = b as FontWeight
                val weight = c as FontStyle
                val flags = d as FontSynthesis
                val result: State<Any> = (fontCache.fontFamilyResolver as FontFamilyResolverImpl).resolve(
                    request,
                    style,
                    weight,
                    flags,
                )
                // A result that is not TypefaceResult.Immutable goes into a new TypefaceDirtyTrackerLinkedList built with the previous
                // fontCache.resolvedTypefaces, which it then replaces.
                return if (result !is TypefaceResult.Immutable) {
                    val holder = TypefaceDirtyTrackerLinkedList(result, fontCache.resolvedTypefaces)
                    fontCache.resolvedTypefaces = holder
                    holder.typeface as Typeface
                } else {
                    result.value as Typeface
                }
            }
        }
        return Unit
    }
}
