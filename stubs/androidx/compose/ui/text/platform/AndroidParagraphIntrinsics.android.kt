/*
 * Stand-in for the Android part of Compose UI text that Compose desktop lacks: AndroidParagraphIntrinsics
 * with the font family resolver and the list of resolved typefaces that its typeface lambdas use,
 * and TypefaceDirtyTrackerLinkedList, one node of that list.
 */
package androidx.compose.ui.text.platform

import android.graphics.Typeface
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily

class AndroidParagraphIntrinsics(val fontFamilyResolver: FontFamily.Resolver) {
    var resolvedTypefaces: TypefaceDirtyTrackerLinkedList? = null
}

class TypefaceDirtyTrackerLinkedList(private val resolveResult: State<Any>, private val next: TypefaceDirtyTrackerLinkedList? = null) {
    val initial = resolveResult.value
    val typeface: Typeface get() = initial as Typeface
}
