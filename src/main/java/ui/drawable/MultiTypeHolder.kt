@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package ui.drawable

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.AttributeSet
import android.util.SparseArray
import android.util.Xml
import android.view.MotionEvent
import android.widget.ImageView
import androidx.appcompat.R as AppCompatStyleables
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.appcompat.widget.DrawableUtils
import androidx.appcompat.widget.TintInfo
import androidx.appcompat.widget.TintTypedArray
import androidx.collection.MutableObjectIntMap
import androidx.collection.emptyObjectIntMap
import androidx.compose.foundation.internal.throwIllegalArgumentException
import androidx.compose.foundation.internal.throwIndexOutOfBoundsException
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.binarySearch
import androidx.compose.runtime.collection.MutableVector
import androidx.core.R as CoreStyleables
import androidx.core.content.res.ColorStateListInflaterCompat
import androidx.core.content.res.GradientColorInflaterCompat.ColorStops
import androidx.core.content.res.TypedArrayUtils
import androidx.core.view.ViewCompat
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.ts.TsUtil
import androidx.media3.session.MediaController
import app.functions.QuaternaryFunction
import com.google.android.datatransport.Event
import com.google.android.datatransport.Priority
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.gms.internal.cast.a3_2
import com.google.android.gms.internal.cast.b2_2
import com.google.android.gms.internal.cast.c8_2
import com.google.android.gms.internal.cast.e7_2
import com.google.android.gms.internal.cast.u7_2
import com.google.common.base.CharMatcher
import com.google.common.base.Splitter
import com.google.common.collect.CollectPreconditions
import com.google.common.collect.ImmutableCollection
import com.google.common.collect.ImmutableMap
import com.google.common.collect.RegularImmutableMap
import com.google.common.util.concurrent.FutureCallback
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.internal.JsonPath
import okhttp3.Protocol
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * 多类型对象统一容器：各分支实现通过 [kind] 分发。
 */
class MultiTypeHolder : FutureCallback<Any?>, BinarySearchSeeker.TimestampSeeker {
    @JvmField
    val kind: Int

    @JvmField
    var payload: Any? = null

    @JvmField
    var count: Int = 0

    @JvmField
    var extra: Any? = null

    constructor(i: Int, b2: Byte) {
        kind = i
    }

    constructor(p: Int, i: Int) {
        kind = i
        when (i) {
            15 -> {
                payload = arrayOfNulls<Any>(p * 2)
                count = 0
            }
            else -> count = p
        }
    }

    constructor(o1: Any?, o2: Any?, i: Int, i1: Int) {
        kind = i1
        payload = o1
        extra = o2
        count = i
    }

    constructor(t: Protocol?, p: Int, q: String?) {
        kind = 7
        payload = t
        count = p
        extra = q
    }

    constructor(o: ArrayList<*>, p: Int, q: MotionEvent?) {
        kind = 16
        payload = o
        count = p
        extra = q
        if (o.isEmpty()) {
            throw IllegalArgumentException("changes cannot be empty")
        }
    }

    constructor(o: ImageView) {
        kind = 12
        count = 0
        payload = o
    }

    constructor(range: IntRange, content: LazyLayoutIntervalContent<*>) {
        kind = 6
        val intervals = content.intervals
        val first = range.first
        // A negative start fails immediately. The end is clamped to the last interval index, so a
        // range past the content is trimmed rather than rejected.
        if (first < 0) {
            throwIllegalArgumentException("negative nearestRange.first")
        }
        val last = Math.min(range.last, intervals.size - 1)
        if (last < first) {
            // An empty range leaves an empty map and key array, with count 0.
            payload = emptyObjectIntMap<Any>()
            extra = arrayOfNulls<Any>(0)
            count = 0
        } else {
            val size = last - first + 1
            extra = arrayOfNulls<Any>(size)
            // count holds the first index, so the key for position n is stored in extra at n -
            // count.
            count = first
            val map = MutableObjectIntMap<Any>(size)
            if (first < 0 || first >= intervals.size) {
                throwIndexOutOfBoundsException(StringBuilder("Index ").append(first).append(", size ").append(intervals.size).toString())
            }
            if (last < 0 || last >= intervals.size) {
                throwIndexOutOfBoundsException(StringBuilder("Index ").append(last).append(", size ").append(intervals.size).toString())
            }
            if (last < first) {
                throwIllegalArgumentException("toIndex (" + last + ") should be not smaller than fromIndex (" + first + ")")
            }
            var start = intervals[first].startIndex
            while (start <= last) {
                val interval = intervals[start]
                val keyFunction = (interval.value as LazyLayoutIntervalContent.Interval).key as ((Int) -> Any)?
                val intervalStart = interval.startIndex
                var position = Math.max(first, intervalStart)
                val end = Math.min(last, intervalStart + interval.size - 1)
                if (position <= end) {
                    while (true) {
                        var key: Any? = keyFunction?.invoke(position - intervalStart)
                        if (key == null) {
                            // A null key function or a null key falls back to a positional
                            // default lazy-layout key.
                            key = getDefaultLazyLayoutKey(position)
                        }
                        // The map is from key to index.
                        map.set(key, position)
                        (extra as Array<Any?>)[position - count] = key
                        if (position == end) {
                            break
                        }
                        position++
                    }
                }
                start += interval.size
            }
            payload = map
        }
    }

    constructor(o: Consumer<*>) {
        kind = 10
        payload = SparseArray<Any>()
        extra = o
        count = -1
    }

    constructor(p: Int, o: TimestampAdjuster) {
        kind = 17
        count = p
        payload = o
        extra = ParsableByteArray()
    }

    constructor() {
        kind = 5
        payload = MutableVector(arrayOfNulls<IntervalList.Interval<*>>(16), 0)
    }

    constructor(i: Int, s: String?, p: Int, list: ArrayList<*>?, q: ByteArray?) {
        kind = 18
        count = p
        payload = if (list == null) Collections.EMPTY_LIST else Collections.unmodifiableList(list)
        extra = q
    }

    constructor(q: CharMatcher) {
        kind = 14
        val s = CharMatcher.none()
        extra = q
        payload = s
        count = Int.MAX_VALUE
    }

    constructor(q: CopyOnWriteArrayList<*>, p: Int, o: MediaSource.MediaPeriodId?) {
        kind = 9
        extra = q
        count = p
        payload = o
    }

    constructor(o: UUID?, p: Int, q: ByteArray?, uuids: Array<UUID>?) {
        kind = 11
        payload = o
        count = p
        extra = q
    }

    constructor(q: MediaController, o: Any?, p: Int) {
        kind = 2
        extra = q
        payload = o
        count = p
    }

    override fun searchForTimestamp(o: ExtractorInput, l: Long): BinarySearchSeeker.TimestampSearchResult {
        val position = o.position
        // 112800 bytes is exactly 600 packets of 188 bytes. The read is also capped by the bytes
        // left in the input.
        val i = Math.min(112800L, o.length - position).toInt()
        val q = extra as ParsableByteArray
        q.reset(i)
        o.peekFully(q.data, 0, i)
        val c1 = q.limit()
        var l1 = -1L
        var l4 = -1L
        var l6 = -9223372036854775807L
        // Only a whole 188-byte packet is examined. A sync byte too close to the end of the peeked
        // data ends the scan.
        while (q.bytesLeft() >= 188) {
            val a1 = q.data
            // 查找 TS 包的同步字节 0x47
            var b2 = q.position
            while (b2 < c1 && a1[b2] != 71.toByte()) b2++
            val i1 = b2 + 188
            if (i1 > c1) break
            val b3 = TsUtil.readPcrFromPacket(q, b2, count)
            // -9223372036854775807 marks a packet with no timestamp. Such packets only move the
            // scan position forward.
            if (b3 != -9223372036854775807L) {
                val b4 = (payload as TimestampAdjuster).adjustTimestamp(b3)
                // The first timestamp past the target with nothing seen before it returns the
                // too-late result carrying that timestamp. Otherwise the last timestamp at or
                // before the target gives the position.
                if (b4 > l) {
                    if (l6 == -9223372036854775807L) return BinarySearchSeeker.TimestampSearchResult(-1, b4, position)
                    return BinarySearchSeeker.TimestampSearchResult(0, -9223372036854775807L, position + l4)
                }
                // A timestamp within 100000 below the target counts as close enough, and its own
                // packet offset is returned.
                if (100000L + b4 > l) return BinarySearchSeeker.TimestampSearchResult(0, -9223372036854775807L, position + b2)
                l6 = b4
                l4 = b2.toLong()
            }
            q.setPosition(i1)
            l1 = i1.toLong()
        }
        // If every timestamp found is below the target, the result reports the latest one and
        // where scanning stopped. If no timestamp was found at all, NO_RESULT is returned.
        return if (l6 != -9223372036854775807L) BinarySearchSeeker.TimestampSearchResult(-2, l6, position + l1) else BinarySearchSeeker.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT
    }

    override fun onSuccess(o: Any?) {
        when (kind) {
            2 -> {
                // (The session classes of this kind are not identified: the result goes to the
                // controller's thread, and what it does there is not in the first commit.)
                val list = o as List<*>
                val controller = extra as MediaController
                val handler = Handler(controller.applicationLooper)
                val o1 = payload
                val p = count
                val dispatch = Runnable { }
                Util.postOrRun(handler, Runnable { dispatch.run() })
                return
            }
            else -> {
                val o1 = payload as b2_2
                val q = extra as a3_2
                var p = count
                // Nothing is sent when the result is false.
                if (o as Boolean) {
                    val j7 = a3_2.n(q)
                    val d = o1.d
                    j7.a()
                    (j7.o as a3_2).q(d)
                    j7.a()
                    (j7.o as a3_2).r(d)
                    val e1 = o1.e
                    if (e1 != null) {
                        val i = e1.toInt()
                        j7.a()
                        (j7.o as a3_2).s(i)
                    }
                    val a3 = j7.c() as a3_2
                    val i = o1.i
                    val i1 = i - 1
                    // A value of 0 in i is rejected before it is decremented. 1 and any other
                    // value use very low priority, and 2 uses default priority.
                    if (i == 0) {
                        throw NullPointerException()
                    }
                    // The event code is count minus one.
                    p--
                    val c = Priority.VERY_LOW
                    val event: Event<a3_2> = if (i1 != 0) {
                        if (i1 != 1) {
                            Event.ofTelemetry(p, a3)
                        } else {
                            Event.ofData(p, a3)
                        }
                    } else {
                        Event.ofTelemetry(p, a3)
                    }
                    b2_2.j.d("analytics event: %s", event)
                    val g1 = o1.g
                    if (g1 != null) {
                        val a1 = TransportScheduleCallback { }
                        val q3 = g1.transportInternal
                        val o2 = g1.transportContext
                        val p1 = g1.encoding
                        val c1 = q3.scheduler
                        val y = TransportContext.builder()
                        y.setBackendName(o2.backendName)
                        y.setPriority(event.priority)
                        y.setExtras(o2.extras)
                        val j1 = y.build()
                        val h = EventInternal.builder()
                        h.setAutoMetadata(HashMap())
                        h.setEventMillis(q3.eventClock.time)
                        h.setUptimeMillis(q3.uptimeClock.time)
                        h.setTransportName("CAST_SENDER_SDK")
                        val b2 = event.payload
                        val bs: ByteArray = try {
                            val size = b2.a()
                            val bytes = ByteArray(size)
                            val e7 = e7_2(bytes, size)
                            val f = c8_2.c.a(b2.javaClass)
                            val q1 = e7.q
                            f.b(b2, q1 ?: u7_2(e7))
                            // Serialisation must fill the buffer exactly. A short write is
                            // reported as a state error rather than sending a truncated payload.
                            if (size - e7.t != 0) {
                                throw IllegalStateException("Did not write as much data as expected.")
                            }
                            bytes
                        } catch (e4: IOException) {
                            val name = b2.javaClass.name
                            val i2 = name.length + 72
                            val s = StringBuilder(i2).append("Serializing ").append(name).append(
                                " to a byte array threw an IOException (should never happen)."
                            ).toString()
                            throw RuntimeException(s, e4)
                        }
                        h.setEncodedPayload(EncodedPayload(p1, bs))
                        h.setCode(event.code)
                        val built = h.build()
                        val scheduler = c1 as DefaultScheduler
                        // (The scheduler's executor is private: its public schedule step runs the
                        // send on it.)
                        scheduler.schedule(j1, built, a1)
                    }
                }
                return
            }
        }
    }

    /**
     * 修正 [ImageView] 当前的 [Drawable]，并在有着色信息时对其着色。
     */
    fun applyDrawableTint() {
        val o = payload as ImageView
        val drawable = o.drawable
        if (drawable != null) {
            DrawableUtils.fixDrawable(drawable)
        }
        // The tint is applied only when both a drawable and tint info are present.
        if (drawable != null) {
            val q = extra as TintInfo?
            if (q != null) {
                AppCompatDrawableManager.tintDrawable(drawable, q, o.drawableState)
            }
        }
    }

    override fun onFailure(e1: Throwable) {}

    /** 返回键不超过 i 的最后一项，游标缓存在 [count] 中。 */
    fun getValueAtOrBefore(i: Int): Any? {
        // count is a cursor into the sparse array, with -1 meaning unset. It first moves back
        // while the key at the cursor exceeds i, then forward while the next key is still no more
        // than i.
        val o = payload as SparseArray<*>
        if (count == -1) count = 0
        while (true) {
            val p = count
            if (p <= 0 || i >= o.keyAt(p)) break
            count--
        }
        while (count < o.size() - 1 && i >= o.keyAt(count + 1)) count++
        return o.valueAt(count)
    }

    fun indexOfKey(o: Any?): Int {
        val o1 = payload as MutableObjectIntMap<Any?>
        val d = o1.findKeyIndex(o)
        if (d >= 0) {
            return o1.values[d]
        }
        return -1
    }

    /** 按 JSON 路径格式输出当前位置。 */
    fun toJsonPath(): String {
        val builder = StringBuilder("\$")
        // Levels 0 through count are written. List levels print an index unless it is -1, and
        // other descriptors print a field name only for a non-negative index.
        val i = count + 1
        for (i1 in 0 until i) {
            val o = (extra as Array<Any?>)[i1]
            if (o is SerialDescriptor) {
                if (o.kind == StructureKind.LIST) {
                    if ((payload as IntArray)[i1] != -1) {
                        builder.append("[")
                        builder.append((payload as IntArray)[i1])
                        builder.append("]")
                    }
                } else {
                    val i2 = (payload as IntArray)[i1]
                    if (i2 >= 0) {
                        builder.append(".")
                        builder.append(o.getElementName(i2))
                    }
                }
            } else if (o !== JsonPath.Tombstone) {
                builder.append("['")
                builder.append(o)
                builder.append("']")
            }
        }
        return builder.toString()
    }

    fun getFlags(): Int = when (count) {
        2 -> 2048
        3 -> 512
        else -> 0
    }

    /**
     * 每条记录占三个 long：前两个各存一对 int，第三个存标志位、子项数（50 位起）、父 id（25 位起）与 id（低 25 位）。
     */
    fun appendEntry(
        i: Int,
        i1: Int,
        i2: Int,
        i3: Int,
        i4: Int,
        i5: Int,
        z1: Boolean,
        z2: Boolean,
        z3: Boolean,
        i6: Int
    ) {
        var start = i6
        val o = payload as LongArray
        val p = count
        // count advances by a whole record before the write. The arrays grow to at least double
        // size, so both arrays stay the same length for later index checks.
        val i7 = p + 3
        count = i7
        val length = o.size
        if (length <= i7) {
            val max = Math.max(length * 2, i7)
            payload = Arrays.copyOf(o, max)
            // extra is grown in step with payload so that its indexes stay aligned with the
            // records.
            extra = Arrays.copyOf(extra as LongArray, max)
        }
        val o1 = payload as LongArray
        o1[p] = i1.toLong() shl 32 or (i2.toLong() and 0xffffffffL)
        o1[p + 1] = i3.toLong() shl 32 or (i4.toLong() and 0xffffffffL)
        val l = ((if (z3) 1L else 0L) shl 63) or
                ((if (z2) 1L else 0L) shl 62) or
                ((if (z1) 1L else 0L) shl 61) or
                (1L shl 60) or (Math.min(0, 1023).toLong() shl 50)
        // Ids and parent ids are kept to 25 bits. A negative i5 stored through this mask no longer
        // compares as negative, which is why the parent search is gated on the unmasked i5.
        val i8 = i5 and 0x1ffffff
        o1[p + 2] = l or (i8.toLong() shl 25) or (i and 0x1ffffff).toLong()
        if (i5 >= 0) {
            // With no hint, the search starts at the record just before the new one and walks
            // backward three longs at a time.
            if (start == -1) start = p - 3
            // 向前找到父记录并更新其子项数
            while (start >= 0) {
                val i9 = start + 2
                val l1 = o1[i9]
                if ((l1.toInt() and 0x1ffffff) == i8) {
                    // The distance in records from the parent to the new entry becomes the
                    // parent's child count, capped at 1023 to fit 10 bits. For example, a parent
                    // at 6 and a new entry at 15 gives 3.
                    val i10 = (p - start) / 3
                    o1[i9] = l1 and (0x3ffL shl 50).inv() or (Math.min(i10, 1023).toLong() shl 50)
                    return
                }
                start -= 3
            }
        }
    }

    fun put(o: Any?, o1: Any?): MultiTypeHolder {
        // Entries are stored flat as key, value pairs, so n entries need 2n slots. For example,
        // adding a third entry needs 6 slots.
        val i = (count + 1) * 2
        val o2 = payload as Array<Any?>
        if (i > o2.size) {
            payload = Arrays.copyOf(o2, ImmutableCollection.Builder.expandedCapacity(o2.size, i))
        }
        // The null check runs after the capacity grows but before anything is written, so a
        // rejected pair never changes count.
        CollectPreconditions.checkEntryNotNull(o, o1)
        val o4 = payload as Array<Any?>
        val p = count
        val i1 = p * 2
        o4[i1] = o
        o4[i1 + 1] = o1
        count = p + 1
        return this
    }

    override fun toString(): String = when (kind) {
        1 -> toJsonPath()
        7 -> {
            val builder = StringBuilder()
            if ((payload as Protocol?) == Protocol.HTTP_1_0) {
                builder.append("HTTP/1.0")
            } else {
                builder.append("HTTP/1.1")
            }
            builder.append(' ').append(count).append(' ').append(extra as String?).toString()
        }
        else -> super.toString()
    }

    companion object {
        /**
         * Create a ComplexColor from a given Resources and Resource ID. the ComplexColor can be a
         * ColorStateList or a gradient [Shader], each wrapped in a MultiTypeHolder
         *
         * @param resources the resources against which the ComplexColor should be inflated
         * @param resId     the resource ID of the ComplexColor
         * @param theme     the theme against which the ComplexColor should be inflated
         * @return the ComplexColor
         */
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun inflateGradient(
            resources: Resources, resId: Int, theme: Resources.Theme?
        ): MultiTypeHolder {
            val parser = resources.getXml(resId)
            val attrs = Xml.asAttributeSet(parser)
            var next: Int
            do {
                next = parser.next()
            } while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT)
            // Reaching the end of the document without any element is an error, as is any root tag
            // other than gradient or selector.
            if (next != XmlPullParser.START_TAG) throw XmlPullParserException("No start tag found")
            val name: String = parser.name
            if (name != "gradient") {
                if (name != "selector") {
                    throw XmlPullParserException("${parser.positionDescription}: unsupported complex color tag $name")
                }
                val list = ColorStateListInflaterCompat.createFromXmlInner(resources, parser, attrs, theme)
                return MultiTypeHolder(null, list, list.defaultColor, 13)
            }
            val gradientName = parser.name
            if (gradientName != "gradient") {
                throw XmlPullParserException("${parser.positionDescription}: invalid gradient color tag $gradientName")
            }
            val ns = "http://schemas.android.com/apk/res/android"
            val typedArray: TypedArray = TypedArrayUtils.obtainAttributes(resources, theme, attrs, CoreStyleables.styleable.GradientColor)
            // Each attribute is read from the typed array only when it is present in the XML.
            // Missing ones default to 0, or 0.0f for floats.
            val startX = if (parser.getAttributeValue(ns, "startX") != null) typedArray.getFloat(8, 0.0f) else 0.0f
            val startY = if (parser.getAttributeValue(ns, "startY") != null) typedArray.getFloat(9, 0.0f) else 0.0f
            val endX = if (parser.getAttributeValue(ns, "endX") != null) typedArray.getFloat(10, 0.0f) else 0.0f
            val endY = if (parser.getAttributeValue(ns, "endY") != null) typedArray.getFloat(11, 0.0f) else 0.0f
            val centerX = if (parser.getAttributeValue(ns, "centerX") != null) typedArray.getFloat(3, 0.0f) else 0.0f
            val centerY = if (parser.getAttributeValue(ns, "centerY") != null) typedArray.getFloat(4, 0.0f) else 0.0f
            val type = if (parser.getAttributeValue(ns, "type") != null) typedArray.getInt(2, 0) else 0
            val startColor =
                if (parser.getAttributeValue(ns, "startColor") != null) typedArray.getColor(0, 0) else 0
            val hasCenterColor = parser.getAttributeValue(ns, "centerColor") != null
            val centerColor = if (parser.getAttributeValue(ns, "centerColor") != null) {
                typedArray.getColor(7, 0)
            } else {
                0
            }
            val endColor =
                if (parser.getAttributeValue(ns, "endColor") != null) typedArray.getColor(1, 0) else 0
            val tileMode = if (parser.getAttributeValue(ns, "tileMode") != null) {
                typedArray.getInt(6, 0)
            } else {
                0
            }
            val gradientRadius =
                if (parser.getAttributeValue(ns, "gradientRadius") != null) typedArray.getFloat(5, 0.0f) else 0.0f
            typedArray.recycle()

            // Extract the gradient colors and offsets
            val itemDepth = parser.depth + 1
            val offsets = ArrayList<Float>(20)
            val colors = ArrayList<Int>(20)
            while (true) {
                val event = parser.next()
                if (event == XmlPullParser.END_DOCUMENT) break
                val depth = parser.depth
                if (depth < itemDepth && event == XmlPullParser.END_TAG) break
                // Only item tags at the gradient's direct child depth are taken. Each one must
                // have both a color and an offset.
                if (event == XmlPullParser.START_TAG && depth <= itemDepth && parser.name == "item") {
                    val typedArray1: TypedArray =
                        TypedArrayUtils.obtainAttributes(resources, theme, attrs, CoreStyleables.styleable.GradientColorItem)
                    val color = typedArray1.hasValue(0)
                    val offset = typedArray1.hasValue(1)
                    if (!color || !offset) {
                        throw XmlPullParserException(
                            "${parser.positionDescription}: <item> tag requires a 'color' attribute and a 'offset' attribute!"
                        )
                    }
                    val itemColor = typedArray1.getColor(0, 0)
                    val itemOffset = typedArray1.getFloat(1, 0.0f)
                    typedArray1.recycle()
                    colors.add(itemColor)
                    offsets.add(itemOffset)
                }
            }

            // Item children replace the start, center and end colors entirely. Without items, the
            // center color is used only when the attribute was given.
            var gradientColors: ColorStops? = if (colors.size > 0) {
                ColorStops(colors, offsets)
            } else {
                null
            }

            if (gradientColors == null) {
                gradientColors = if (hasCenterColor) ColorStops(
                    startColor, centerColor, endColor
                ) else ColorStops(startColor, endColor)
            }

            val shader: Shader = when (type) {
                1 -> {
                    // A radial gradient needs a positive radius, so a missing or zero radius fails
                    // here.
                    if (gradientRadius <= 0.0f) throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
                    RadialGradient(
                        centerX,
                        centerY,
                        gradientRadius,
                        gradientColors.mColors,
                        gradientColors.mOffsets,
                        when (tileMode) {
                            1 -> Shader.TileMode.REPEAT
                            2 -> Shader.TileMode.MIRROR
                            else -> Shader.TileMode.CLAMP
                        }
                    )
                }
                // The sweep type ignores tileMode and the start and end points.
                2 -> SweepGradient(centerX, centerY, gradientColors.mColors, gradientColors.mOffsets)
                else -> { // LINEAR_GRADIENT
                    LinearGradient(
                        startX,
                        startY,
                        endX,
                        endY,
                        gradientColors.mColors,
                        gradientColors.mOffsets,
                        when (tileMode) {
                            1 -> Shader.TileMode.REPEAT
                            2 -> Shader.TileMode.MIRROR
                            else -> Shader.TileMode.CLAMP
                        }
                    )
                }
            }
            return MultiTypeHolder(shader, null, 0, 13)
        }

        /** i6 的 0x20 位表示 i5 取默认值 -1。 */
        @JvmStatic
        fun appendEntryWithDefault(
            h: MultiTypeHolder,
            i: Int,
            i1: Int,
            i2: Int,
            i3: Int,
            i4: Int,
            i5: Int,
            z1: Boolean,
            z2: Boolean,
            z3: Boolean,
            i6: Int
        ) {
            // The last argument is always -1, so the parent search starts just before the new
            // record.
            h.appendEntry(i, i1, i2, i3, i4, if ((i6 and 0x20) != 0) -1 else i5, z1, z2, z3, -1)
        }
    }

    fun build(): ImmutableMap<Any, Any> = buildOrThrow(false)

    /**
     * 由已放入的条目构建不可变映射。
     *
     * @param try2 为 true 时，若记录了重复键则在构建前后抛出
     */
    fun buildOrThrow(try2: Boolean): ImmutableMap<Any, Any> {
        // The duplicate check runs both before and after create, because create receives this
        // holder and may record a duplicate while building.
        if (try2) {
            val q = extra as ImmutableMap.Builder.DuplicateKey?
            if (q != null) {
                throw q.exception()
            }
        }
        val result = RegularImmutableMap.create<Any, Any>(count, payload as Array<Any?>, null)
        if (try2) {
            val q = extra as ImmutableMap.Builder.DuplicateKey?
            if (q != null) {
                throw q.exception()
            }
        }
        return result
    }

    fun hasStatefulTint(): Boolean {
        // Only a holder without a shader can report a stateful tint, taken from its color state
        // list.
        if ((payload as Shader?) == null) {
            val q = extra as ColorStateList?
            if (q != null && q.isStateful) {
                return true
            }
        }
        return false
    }

    override fun onSeekFinished() {
        val q = extra as ParsableByteArray
        val b2 = Util.EMPTY_BYTE_ARRAY
        // Resetting points the buffer at the shared empty array, with length 0.
        q.reset(b2, b2.size)
    }

    fun loadAttributes(set: AttributeSet?, i: Int) {
        val o = payload as ImageView
        val context = o.context
        val f = AppCompatStyleables.styleable.AppCompatImageView
        val y = TintTypedArray.obtainStyledAttributes(context, set, f, i, 0)
        val p = y.wrappedTypeArray as TypedArray
        ViewCompat.saveAttributeDataForStyleable(o, o.context, f, set, y.wrappedTypeArray as TypedArray, i, 0)
        try {
            var d: Drawable? = o.drawable
            // The source attribute is loaded only when the view has no drawable yet. A resource id
            // of -1 means the attribute is absent.
            if (d == null) {
                val resourceId = p.getResourceId(1, -1)
                if (resourceId != -1) {
                    d = AppCompatResources.getDrawable(o.context, resourceId)
                    if (d != null) o.setImageDrawable(d)
                }
            }
            if (d != null) DrawableUtils.fixDrawable(d)
            if (p.hasValue(2)) o.imageTintList = y.getColorStateList(2)
            if (p.hasValue(3)) o.imageTintMode = DrawableUtils.parseTintMode(p.getInt(3, -1), null)
        } finally {
            y.recycle()
        }
    }

    fun notifyListeners(j1: Consumer<DrmSessionEventListener>) {
        for (h0 in extra as CopyOnWriteArrayList<DrmSessionEventListener.EventDispatcher.ListenerAndHandler>) {
            val b2 = h0.listener
            Util.postOrRun(h0.handler, Runnable { j1.accept(b2) })
        }
    }

    fun getNode(i: Int): IntervalList.Interval<*> {
        // i must be below count, which is the number of items and not the number of intervals.
        if (i < 0 || i >= count) {
            throwIndexOutOfBoundsException(StringBuilder("Index ").append(i).append(", size ").append(count).toString())
        }
        val q = extra as IntervalList.Interval<*>?
        if (q != null) {
            val a1 = q.startIndex
            // The cached interval from the last lookup is reused when i is its start index.
            // Otherwise a binary search runs and the result replaces the cache.
            if (i < a1 + 1 && a1 <= i) {
                return q
            }
        }
        val o = payload as MutableVector<IntervalList.Interval<Any?>>
        val e1 = o.binarySearch(i)
        val j1 = o.content[e1] as IntervalList.Interval<*>
        extra = j1
        return j1
    }

    /** 从 l 描述的记录起，把偏移 (i, i1) 加到其所有子孙记录的坐标上；[extra] 作为待处理栈。 */
    fun propagateOffset(i: Int, i1: Int, l: Long) {
        // Each record is three longs starting at a multiple of 3: two packed int pairs, then the
        // control word. The stack in extra starts with l, so it must hold at least one entry plus
        // one per nested level that has children.
        val o = payload as LongArray
        val q = extra as LongArray
        q[0] = l
        var i2 = 1
        while (i2 > 0) {
            i2--
            val l1 = q[i2]
            val i3 = l1.toInt() and 0x1ffffff
            var i4 = (l1 shr 25).toInt() and 0x1ffffff
            val i5 = (l1 shr 50).toInt() and 0x3ff
            // 1023 means the child count saturated, so the scan falls back to the end of all
            // records in count. Otherwise it stops after i5 records, e.g. i5 = 2 and i4 = 9 gives
            // a bound of 15.
            val i6 = if (i5 == 1023) count else i5 * 3 + i4
            if (i4 < 0) break
            while (i4 < o.size - 2 && i4 < i6) {
                val i7 = i4 + 2
                val l4 = o[i7]
                // Only records whose parent-id field (bits 25–49) equals the current id are
                // shifted. Other records in the range belong to deeper levels and are reached
                // through their own stack entry.
                if (((l4 shr 25).toInt() and 0x1ffffff) == i3) {
                    val l6 = o[i4]
                    val i8 = i4 + 1
                    val l7 = o[i8]
                    // The high half takes i and the low half takes i1, the same layout appendEntry
                    // writes with (i1, i2) and (i3, i4). Each half wraps as a 32-bit int, so
                    // overflow cannot spill into the other half.
                    o[i4] = ((l6.toInt() + i1).toLong() and 0xffffffffL) or (((l6 shr 32).toInt() + i).toLong() shl 32)
                    o[i8] = ((l7.toInt() + i1).toLong() and 0xffffffffL) or (((l7 shr 32).toInt() + i).toLong() shl 32)
                    // Copies bit 63 into bit 60 of the control word, leaving all other bits as
                    // they were.
                    o[i7] = (((l4 shr 63) and 1L) shl 60) or l4
                    if (((l4 shr 50).toInt() and 0x3ff) > 0) {
                        // A child that has children of its own is pushed with its start field
                        // replaced by the index of its first possible child, i4 + 3. It is then
                        // scanned on a later iteration of the outer loop.
                        q[i2] = ((0x1ffffffL shl 25).inv() and l4) or (((i4 + 3) and 0x1ffffff).toLong() shl 25)
                        i2++
                    }
                }
                i4 += 3
            }
        }
    }

    /**
     * 找到 id 为 [i] 的记录，把它存放的两对 int 交给 [g]。
     */
    fun visitEntry(i: Int, g: QuaternaryFunction) {
        val i1 = i and 0x1ffffff
        val o = payload as LongArray
        val p = count
        var i2 = 0
        // The loop walks record starts 0, 3, 6, … and only looks at slots below count. A missing
        // id does nothing and calls nothing.
        while (i2 < o.size - 2 && i2 < p) {
            if ((o[i2 + 2].toInt() and 0x1ffffff) == i1) {
                val l = o[i2]
                i2++
                val l1 = o[i2]
                g.invoke((l shr 32).toInt(), l.toInt(), (l1 shr 32).toInt(), l1.toInt())
                return
            }
            i2 += 3
        }
    }

    fun putAll(iterable: Iterable<*>): MultiTypeHolder {
        if (iterable is Collection<*>) {
            val p = count
            // For a collection, the array grows once for all incoming entries instead of growing
            // repeatedly during the puts.
            val i = (iterable.size + p) * 2
            val o = payload as Array<Any?>
            if (i > o.size) {
                payload = Arrays.copyOf(o, ImmutableCollection.Builder.expandedCapacity(o.size, i))
            }
        }
        for (entry in iterable as Iterable<Map.Entry<*, *>>) put(entry.key, entry.value)
        return this
    }

    fun splitToList(sequence: CharSequence): List<String> {
        // (The splitting strategy and its iterator are private in Guava's Splitter: the
        // separator is kept here, and the public splitter on it iterates.)
        val o = extra as CharMatcher
        val r = Splitter.on(o).split(sequence).iterator()
        val list = ArrayList<String>()
        while (r.hasNext()) {
            list.add(r.next() as String)
        }
        return Collections.unmodifiableList(list)
    }

    fun setFlag(i: Int, z: Boolean) {
        val i1 = i and 0x1ffffff
        val o = payload as LongArray
        val p = count
        var i2 = 0
        while (i2 < o.size - 2 && i2 < p) {
            val i3 = i2 + 2
            val l = o[i3]
            if ((l.toInt() and 0x1ffffff) == i1) {
                val l1 = if (z) 1L else 0L
                // Bit 63 and bit 60 are both set to z. The mask 0x6fff… clears exactly those two
                // bits, and 1152921504606846976 is 1 shl 60. All other fields, including the id
                // and counts, keep their values.
                o[i3] = l1 * Long.MIN_VALUE or (0x6fffffffffffffffL and l or 1152921504606846976L * l1)
                return
            }
            i2 += 3
        }
    }
}
