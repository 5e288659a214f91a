/*
 * Joins Java callers to foundation's scrolling internals whose compiled names Java cannot call
 * (Offset is a value class) and Kotlin cannot see (internal): ScrollingLogic's toOffset and toFloat,
 * and NestedScrollScope.scrollBy, an Offset passed as its packed Long.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.compose

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

object Scrolls {
    /**
     * The receiver must be a ScrollingLogic, entered through with to reach its members. The result
     * is the Offset's packed Long.
     */
    @JvmStatic
    fun toOffset(logic: Any, delta: Float) = with(logic as ScrollingLogic) { delta.toOffset() }.packedValue

    @JvmStatic
    fun toFloat(logic: Any, offset: Long) = with(logic as ScrollingLogic) { Offset(offset).toFloat() }

    /**
     * source 1 maps to UserInput, and every other value to SideEffect. The Offset that scrollBy
     * returns comes back packed.
     */
    @JvmStatic
    fun scrollBy(scope: Any, offset: Long, source: Int) =
        (scope as NestedScrollScope).scrollBy(Offset(offset), if (source == 1) NestedScrollSource.UserInput else NestedScrollSource.SideEffect).packedValue
}
