/*
 * Tests a MultiTypeHolder built from a range over lazy-layout intervals, and a WebVTT parse
 * through TaggedHolder that starts at an offset. The suppression lets the test reach library
 * members that are not visible to it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.drawable

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.MutableIntervalList
import androidx.collection.ObjectIntMap
import app.media.TaggedHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Library copies: the lazy layout's key map and the WebVTT decoder's whole-buffer call. */
@RunWith(RobolectricTestRunner::class)
class LibraryCopiesTest {
    private class Item(override val key: ((Int) -> Any)?) : LazyLayoutIntervalContent.Interval

    private class Content(override val intervals: MutableIntervalList<Item>) : LazyLayoutIntervalContent<Item>()

    @Test
    fun theKeyMapHoldsEveryItemOfEveryIntervalInTheRange() {
        val intervals = MutableIntervalList<Item>()
        intervals.addInterval(3, Item { "a$it" })
        intervals.addInterval(2, Item(null))
        val holder = MultiTypeHolder(1..4, Content(intervals))
        @Suppress("UNCHECKED_CAST")
        val map = holder.payload as ObjectIntMap<Any>
        /**
         * Range 1..4 starts at index 1 of the first interval, whose keys are "a" and the index, so
         * a1 and a2 come first.
         */
        assertEquals(listOf("a1", "a2"), (holder.extra as Array<*>).take(2))
        /**
         * The keyless items at 3 and 4 still get entries.
         */
        assertEquals(4, map.size)
        assertEquals(2, map["a2"])
    }

    @Test
    fun aWholeBufferDecodeStartsAtItsOffset() {
        val vtt = "junk" + "WEBVTT\n\n00:00.000 --> 00:01.000\nHello\n"
        val bytes = vtt.toByteArray()
        val subtitle = TaggedHolder(21).parseToLegacySubtitle(bytes, 4, bytes.size - 4)
        // getCues takes microseconds, so 500000 is halfway through the cue from 0 to 1 s.
        assertEquals("Hello", subtitle.getCues(500_000).single().text.toString())
    }
}
