/*
 * Holds one of many unrelated objects in four shared fields: the constructor fixes kind, and each
 * method reads payload, count and extra through the casts its own use expects. Several uses are
 * small state machines: a flat key/value array that put and putAll fill and build or buildOrThrow
 * turn into a map, a LongArray of three-long records written by appendEntry and then read or
 * changed by visitEntry, setFlag and propagateOffset, a cursor over a SparseArray, and a packet
 * buffer that searchForTimestamp reuses and onSeekFinished empties. The companion parses a
 * gradient or selector color resource into a holder of kind 13. Only toString and onSuccess branch
 * on kind; most other methods cast a field in their first step, so a call on a holder set up for
 * another use can fail at that cast.
 */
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
import com.google.android.gms.internal.cast.AnalyticsMessage
import com.google.android.gms.internal.cast.AnalyticsLogger
import com.google.android.gms.internal.cast.Protobuf
import com.google.android.gms.internal.cast.CodedOutputStream
import com.google.android.gms.internal.cast.CodedOutputStreamWriter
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
 * One container for objects of many types: [kind] picks each branch's implementation.
 */
class MultiTypeHolder : FutureCallback<Any?>, BinarySearchSeeker.TimestampSeeker {
    /**
     * Set once by the constructor; toString and onSuccess branch on it, and it decides which casts
     * of the other three fields will hold.
     */
    @JvmField
    val kind: Int

    /**
     * The main object for each use, such as the entry array for kind 15, the ImageView for kind
     * 12, the interval vector for kind 5, the SparseArray for kind 10, the TimestampAdjuster for
     * kind 17 or the LongArray of records.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Its meaning depends on the use: the entry count of the map builder, the packet id for kind
     * 17, the SparseArray cursor for kind 10 (-1 when unset), the first covered position for kind
     * 6, the used length of the record array in longs, or Int.MAX_VALUE for kind 14.
     */
    @JvmField
    var count: Int = 0

    /**
     * The second object for each use, such as the key array for kind 6, the consumer for kind 10,
     * the reusable packet buffer for kind 17, the separator for kind 14, the stack array for the
     * records or the interval that getNode found last.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Sets only kind, so payload and extra stay null and count stays 0.
     */
    constructor(id: Int, marker: Byte) {
        kind = id
    }

    /**
     * For kind 15 this reserves size key/value pairs, two array cells per pair, and count then
     * counts the entries put so far; for example, size 4 gives an 8-cell array. For any other kind
     * it only stores size in count.
     */
    constructor(size: Int, id: Int) {
        kind = id
        when (id) {
            15 -> {
                payload = arrayOfNulls<Any>(size * 2)
                count = 0
            }
            else -> count = size
        }
    }

    /**
     * Fills all four fields as given. inflateGradient uses it with kind 13, passing either a
     * Shader with no tint list or a null payload with a ColorStateList and its default color.
     */
    constructor(first: Any?, second: Any?, number: Int, id: Int) {
        kind = id
        payload = first
        extra = second
        count = number
    }

    /**
     * Holds a status line for toString; for example, HTTP_1_0, 404 and "Not Found" render as
     * "HTTP/1.0 404 Not Found", and any other protocol renders as HTTP/1.1.
     */
    constructor(protocol: Protocol?, code: Int, message: String?) {
        kind = 7
        payload = protocol
        count = code
        extra = message
    }

    /**
     * The fields are assigned before the emptiness check, but an empty list still throws
     * IllegalArgumentException out of the constructor, so no holder is returned.
     */
    constructor(changes: ArrayList<*>, p: Int, event: MotionEvent?) {
        kind = 16
        payload = changes
        count = p
        extra = event
        if (changes.isEmpty()) {
            throw IllegalArgumentException("changes cannot be empty")
        }
    }

    /**
     * applyDrawableTint only tints once extra holds a TintInfo; until then it only fixes the
     * drawable.
     */
    constructor(view: ImageView) {
        kind = 12
        count = 0
        payload = view
    }

    /**
     * Builds a key-to-position map and a position-to-key array for the items in range, with the
     * end clipped to the last item; count keeps the first position, so extra[position - count] is
     * the key at that position. For example, range 5..20 over 12 items gives last 11, an array of
     * 7 keys and count 5.
     */
    constructor(range: IntRange, content: LazyLayoutIntervalContent<*>) {
        kind = 6
        val intervals = content.intervals
        val first = range.first
        if (first < 0) {
            throwIllegalArgumentException("negative nearestRange.first")
        }
        val last = Math.min(range.last, intervals.size - 1)
        // An empty range after clipping, for example range 10..20 over 8 items, leaves an empty
        // map and a key array of length zero.
        if (last < first) {
            payload = emptyObjectIntMap<Any>()
            extra = arrayOfNulls<Any>(0)
            count = 0
        } else {
            val size = last - first + 1
            extra = arrayOfNulls<Any>(size)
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
            // start begins at the first index of the interval that contains first and moves on by
            // one whole interval each time, so each interval that overlaps first..last is visited
            // once.
            var start = intervals[first].startIndex
            while (start <= last) {
                val interval = intervals[start]
                val keyFunction = (interval.value as LazyLayoutIntervalContent.Interval).key as ((Int) -> Any)?
                val intervalStart = interval.startIndex
                // Clips the interval to the requested range; for example, an interval that starts
                // at 3 with 5 items and the range 5..20 cover positions 5 through 7.
                var position = Math.max(first, intervalStart)
                val end = Math.min(last, intervalStart + interval.size - 1)
                if (position <= end) {
                    while (true) {
                        // The key function gets the index inside the interval, not the global
                        // position.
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
                // Moves on to the start index of the next interval.
                start += interval.size
            }
            payload = map
        }
    }

    /**
     * Sets up the sparse lookup for getValueAtOrBefore; a count of -1 marks the cursor as unset
     * until the first call.
     */
    constructor(consumer: Consumer<*>) {
        kind = 10
        payload = SparseArray<Any>()
        extra = consumer
        count = -1
    }

    /**
     * Sets up the timestamp seeker: count is the packet id whose PCR values are read, payload
     * converts those values, and extra is a packet buffer reused by every search.
     */
    constructor(pcrPid: Int, timestampAdjuster: TimestampAdjuster) {
        kind = 17
        count = pcrPid
        payload = timestampAdjuster
        extra = ParsableByteArray()
    }

    /**
     * Sets up the interval list for getNode: the vector starts with room for 16 intervals and none
     * in use, count (the item total) starts at 0, and the cache in extra starts null.
     */
    constructor() {
        kind = 5
        payload = MutableVector(arrayOfNulls<IntervalList.Interval<*>>(16), 0)
    }

    /**
     * payload becomes an unmodifiable view of list, or the shared empty list when list is null;
     * extra keeps the byte array as passed.
     */
    constructor(i: Int, s: String?, p: Int, list: ArrayList<*>?, bytes: ByteArray?) {
        kind = 18
        count = p
        payload = if (list == null) Collections.EMPTY_LIST else Collections.unmodifiableList(list)
        extra = bytes
    }

    /**
     * Sets up the splitter: extra is the separator, payload a trimmer that matches no character,
     * and count a limit of Int.MAX_VALUE.
     */
    constructor(separator: CharMatcher) {
        kind = 14
        val trimmer = CharMatcher.none()
        extra = separator
        payload = trimmer
        count = Int.MAX_VALUE
    }

    /**
     * Sets up listener dispatch: notifyListeners iterates the list in extra, while count and
     * payload keep the window index and period id.
     */
    constructor(listeners: CopyOnWriteArrayList<*>, windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?) {
        kind = 9
        extra = listeners
        count = windowIndex
        payload = mediaPeriodId
    }

    constructor(uuid: UUID?, version: Int, data: ByteArray?, uuids: Array<UUID>?) {
        kind = 11
        payload = uuid
        count = version
        extra = data
    }

    /**
     * Kind 2 selects the first branch of onSuccess, which reads extra as this controller.
     */
    constructor(controller: MediaController, value: Any?, number: Int) {
        kind = 2
        extra = controller
        payload = value
        count = number
    }

    /**
     * Searches forward from the input's position for the packet nearest targetTimestamp, stepping
     * one 188-byte packet at a time. A later time seen before any earlier one returns type -1 with
     * that time. A time within 100000 below the target returns type 0 at that packet. A later time
     * that comes after earlier ones returns type 0 at the packet of the last earlier time. Running
     * out of bytes returns type -2 with the last time found.
     */
    override fun searchForTimestamp(input: ExtractorInput, targetTimestamp: Long): BinarySearchSeeker.TimestampSearchResult {
        val position = input.position
        // Peeking stops at the end of the input; for example, 5000 bytes left gives a 5000-byte
        // window even though the cap is 112800.
        val bytesToSearch = Math.min(112800L, input.length - position).toInt()
        val packetBuffer = extra as ParsableByteArray
        packetBuffer.reset(bytesToSearch)
        input.peekFully(packetBuffer.data, 0, bytesToSearch)
        val limit = packetBuffer.limit()
        var endOfLastPacketPosition = -1L
        var startOfLastPacketPosition = -1L
        // Long.MIN_VALUE + 1 serves as the sentinel for no timestamp recorded yet.
        var lastTimestampInRange = -9223372036854775807L
        // The loop runs while a full packet could still fit in the unread bytes; the sync-byte
        // scan can still push the packet end past limit, and that ends the loop.
        while (packetBuffer.bytesLeft() >= 188) {
            val data = packetBuffer.data
            // Find the TS packet's sync byte 0x47
            var startOfPacket = packetBuffer.position
            while (startOfPacket < limit && data[startOfPacket] != 71.toByte()) startOfPacket++
            val endOfPacket = startOfPacket + 188
            if (endOfPacket > limit) break
            // count supplies the packet id; a return of the sentinel means this packet gives no
            // PCR for that id, so the packet is skipped.
            val pcrValue = TsUtil.readPcrFromPacket(packetBuffer, startOfPacket, count)
            if (pcrValue != -9223372036854775807L) {
                val timestamp = (payload as TimestampAdjuster).adjustTimestamp(pcrValue)
                // The target was overshot. With no earlier timestamp recorded, the whole window is
                // too late; otherwise the packet that held the last earlier timestamp is the seek
                // point.
                if (timestamp > targetTimestamp) {
                    if (lastTimestampInRange == -9223372036854775807L) return BinarySearchSeeker.TimestampSearchResult(-1, timestamp, position)
                    return BinarySearchSeeker.TimestampSearchResult(0, -9223372036854775807L, position + startOfLastPacketPosition)
                }
                // A timestamp within 100000 below the target is close enough. For example, target
                // 1,000,000 and timestamp 950,000 give 1,050,000, which is above the target, so
                // this packet's offset is returned.
                if (100000L + timestamp > targetTimestamp) return BinarySearchSeeker.TimestampSearchResult(0, -9223372036854775807L, position + startOfPacket)
                lastTimestampInRange = timestamp
                startOfLastPacketPosition = startOfPacket.toLong()
            }
            packetBuffer.setPosition(endOfPacket)
            endOfLastPacketPosition = endOfPacket.toLong()
        }
        // Every timestamp found lay more than 100000 below the target, so the last one is reported
        // with the offset just past the last packet scanned; with none found, the no-timestamp
        // result is returned.
        return if (lastTimestampInRange != -9223372036854775807L) BinarySearchSeeker.TimestampSearchResult(-2, lastTimestampInRange, position + endOfLastPacketPosition) else BinarySearchSeeker.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT
    }

    /**
     * Kind 2 takes a list result. Any other kind reads payload as an analytics logger, extra as a
     * message template and count as an event code, and only a true result leads to an event.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            2 -> {
                // The result is posted to the controller's thread, where nothing is done with it.
                val list = result as List<*>
                val controller = extra as MediaController
                val handler = Handler(controller.applicationLooper)
                val dispatch = Runnable { }
                Util.postOrRun(handler, Runnable { dispatch.run() })
                return
            }
            else -> {
                val analytics = payload as AnalyticsLogger
                val prototype = extra as AnalyticsMessage
                var code = count
                // result must be a Boolean here; false skips building and sending entirely.
                if (result as Boolean) {
                    // The template is copied into a builder, and the logger's d and e values are
                    // written into it, with copyOnWrite called before each change to the builder's
                    // instance.
                    val builder = AnalyticsMessage.newBuilder(prototype)
                    val d = analytics.d
                    builder.copyOnWrite()
                    (builder.instance as AnalyticsMessage).q(d)
                    builder.copyOnWrite()
                    (builder.instance as AnalyticsMessage).r(d)
                    val e1 = analytics.e
                    if (e1 != null) {
                        val i = e1.toInt()
                        builder.copyOnWrite()
                        (builder.instance as AnalyticsMessage).s(i)
                    }
                    val message = builder.build() as AnalyticsMessage
                    // The logger's i picks the event form: 0 throws, 2 gives a data event, and any
                    // other value gives a telemetry event, each with count minus one as its code.
                    val i = analytics.i
                    val i1 = i - 1
                    if (i == 0) {
                        throw NullPointerException()
                    }
                    code--
                    val c = Priority.VERY_LOW
                    val event: Event<AnalyticsMessage> = if (i1 != 0) {
                        if (i1 != 1) {
                            Event.ofTelemetry(code, message)
                        } else {
                            Event.ofData(code, message)
                        }
                    } else {
                        Event.ofTelemetry(code, message)
                    }
                    AnalyticsLogger.j.d("analytics event: %s", event)
                    // Without a transport in g, the event is only logged. Otherwise it becomes an
                    // internal event carrying the transport's backend, extras and encoding, the
                    // event's priority and code, and clock readings, and it goes to the runtime
                    // scheduler with a callback that does nothing.
                    val transport = analytics.g
                    if (transport != null) {
                        val callback = TransportScheduleCallback { }
                        val runtime = transport.transportInternal
                        val transportContext = transport.transportContext
                        val encoding = transport.encoding
                        val runtimeScheduler = runtime.scheduler
                        val contextBuilder = TransportContext.builder()
                        contextBuilder.setBackendName(transportContext.backendName)
                        contextBuilder.setPriority(event.priority)
                        contextBuilder.setExtras(transportContext.extras)
                        val context = contextBuilder.build()
                        val eventBuilder = EventInternal.builder()
                        eventBuilder.setAutoMetadata(HashMap())
                        eventBuilder.setEventMillis(runtime.eventClock.time)
                        eventBuilder.setUptimeMillis(runtime.uptimeClock.time)
                        eventBuilder.setTransportName("CAST_SENDER_SDK")
                        val eventPayload = event.payload
                        // Serializes the payload into a byte array of exactly its reported size.
                        // Writing less than that throws IllegalStateException, and an IOException
                        // is rethrown as a RuntimeException that names the payload class.
                        val payloadBytes: ByteArray = try {
                            val size = eventPayload.serializedSize
                            val bytes = ByteArray(size)
                            val output = CodedOutputStream(bytes, size)
                            val schema = Protobuf.INSTANCE.schemaFor(eventPayload.javaClass)
                            val stream = output.wrapper
                            schema.writeTo(eventPayload, stream ?: CodedOutputStreamWriter(output))
                            if (size - output.position != 0) {
                                throw IllegalStateException("Did not write as much data as expected.")
                            }
                            bytes
                        } catch (e: IOException) {
                            val name = eventPayload.javaClass.name
                            val capacity = name.length + 72
                            val s = StringBuilder(capacity).append("Serializing ").append(name).append(
                                " to a byte array threw an IOException (should never happen)."
                            ).toString()
                            throw RuntimeException(s, e)
                        }
                        eventBuilder.setEncodedPayload(EncodedPayload(encoding, payloadBytes))
                        eventBuilder.setCode(event.code)
                        val built = eventBuilder.build()
                        val scheduler = runtimeScheduler as DefaultScheduler
                        // (The scheduler's executor is private: its public schedule step runs the
                        // send on it.)
                        scheduler.schedule(context, built, callback)
                    }
                }
                return
            }
        }
    }

    /**
     * Fixes the [ImageView]'s current [Drawable], and tints it when there is tint information.
     */
    fun applyDrawableTint() {
        val view = payload as ImageView
        val drawable = view.drawable
        if (drawable != null) {
            // The drawable is fixed whether or not tint information is present.
            DrawableUtils.fixDrawable(drawable)
        }
        if (drawable != null) {
            val tintInfo = extra as TintInfo?
            if (tintInfo != null) {
                AppCompatDrawableManager.tintDrawable(drawable, tintInfo, view.drawableState)
            }
        }
    }

    /**
     * Failures are ignored for every kind.
     */
    override fun onFailure(t: Throwable) {}

    /** Returns the last item whose key is not above key; the cursor is cached in [count]. */
    fun getValueAtOrBefore(key: Int): Any? {
        // count is a cursor into the sparse array, with -1 meaning unset. It first moves back
        // while the key at the cursor exceeds the given key, then forward while the next key is still
        // no more than it.
        val array = payload as SparseArray<*>
        // The cursor is kept between calls, so lookups with nearby keys move only a few steps.
        if (count == -1) count = 0
        while (true) {
            val cursor = count
            if (cursor <= 0 || key >= array.keyAt(cursor)) break
            count--
        }
        // For example, with keys 0, 10 and 20, cursor 0 and key 15, the backward loop stops at
        // once, the forward loop moves to index 1 because 15 >= 10, and it stops because 15 < 20,
        // so the value at key 10 is returned. A key below the smallest key still returns the value
        // at index 0.
        while (count < array.size() - 1 && key >= array.keyAt(count + 1)) count++
        return array.valueAt(count)
    }

    /**
     * Looks the key up in the map built by the range constructor and returns its position, or -1
     * when the key is outside that range.
     */
    fun indexOfKey(key: Any?): Int {
        val map = payload as MutableObjectIntMap<Any?>
        val index = map.findKeyIndex(key)
        if (index >= 0) {
            return map.values[index]
        }
        return -1
    }

    /** Writes the current position in JSON path form. */
    fun toJsonPath(): String {
        val builder = StringBuilder("\$")
        // count is the index of the deepest level in use, so levels 0 through count are written.
        val depth = count + 1
        for (level in 0 until depth) {
            val element = (extra as Array<Any?>)[level]
            if (element is SerialDescriptor) {
                // A list level writes [index] unless its index is -1; any other descriptor writes
                // .name for the element at index, and writes nothing while the index is negative.
                if (element.kind == StructureKind.LIST) {
                    if ((payload as IntArray)[level] != -1) {
                        builder.append("[")
                        builder.append((payload as IntArray)[level])
                        builder.append("]")
                    }
                } else {
                    val index = (payload as IntArray)[level]
                    if (index >= 0) {
                        builder.append(".")
                        builder.append(element.getElementName(index))
                    }
                }
            } else if (element !== JsonPath.Tombstone) {
                builder.append("['")
                builder.append(element)
                builder.append("']")
            }
        }
        return builder.toString()
    }

    /**
     * count 2 gives 2048 and count 3 gives 512; any other count, including 0 and 1, gives 0.
     */
    fun getFlags(): Int = when (count) {
        2 -> 2048
        3 -> 512
        else -> 0
    }

    /**
     * Each record takes three longs: the first two hold a pair of ints each, the third the flags, the child count (from bit 50), the parent id (from bit 25) and the id (low 25 bits).
     */
    fun appendEntry(
        id: Int,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        parentId: Int,
        z1: Boolean,
        z2: Boolean,
        z3: Boolean,
        searchStart: Int
    ) {
        // searchStart is where the backward search for the parent begins, or -1 to begin at the
        // record just before the new one.
        var start = searchStart
        val items = payload as LongArray
        val index = count
        // count is the used length in longs, so the new record takes index through index + 2, and
        // count grows by 3 before any write.
        val end = index + 3
        count = end
        val length = items.size
        // Both payload and extra grow to twice the length, or to end if that is larger. extra is
        // the stack array that propagateOffset reads, and it is kept the same length as the
        // records.
        if (length <= end) {
            val max = Math.max(length * 2, end)
            payload = Arrays.copyOf(items, max)
            extra = Arrays.copyOf(extra as LongArray, max)
        }
        val records = payload as LongArray
        // left goes into the high 32 bits and top into the low 32 bits, masked so that a negative
        // top cannot set the high bits; for example, left 1 and top -1 give 0x00000001FFFFFFFF.
        records[index] = left.toLong() shl 32 or (top.toLong() and 0xffffffffL)
        records[index + 1] = right.toLong() shl 32 or (bottom.toLong() and 0xffffffffL)
        // Bits 63, 62 and 61 take z3, z2 and z1, bit 60 is always set, and the child count in bits
        // 50-59 starts at 0, since min(0, 1023) is 0.
        val flags = ((if (z3) 1L else 0L) shl 63) or
                ((if (z2) 1L else 0L) shl 62) or
                ((if (z1) 1L else 0L) shl 61) or
                (1L shl 60) or (Math.min(0, 1023).toLong() shl 50)
        // Ids and parent ids are kept to 25 bits. A negative parentId stored through this mask no
        // longer compares as negative, which is why the parent search is gated on the unmasked
        // parentId.
        val maskedParentId = parentId and 0x1ffffff
        records[index + 2] = flags or (maskedParentId.toLong() shl 25) or (id and 0x1ffffff).toLong()
        if (parentId >= 0) {
            // Records start at multiples of 3, so the default start is the record just before the
            // new one.
            if (start == -1) start = index - 3
            // Find the parent record further back and update its child count
            while (start >= 0) {
                val metaIndex = start + 2
                val meta = records[metaIndex]
                if ((meta.toInt() and 0x1ffffff) == maskedParentId) {
                    // The child count is the number of records from the parent up to, but not
                    // including, the new one; for example, a parent at 0 and a new record at 9
                    // give 3. It saturates at 1023 and replaces only bits 50-59. If no record
                    // matches, nothing changes.
                    val childCount = (index - start) / 3
                    records[metaIndex] = meta and (0x3ffL shl 50).inv() or (Math.min(childCount, 1023).toLong() shl 50)
                    return
                }
                start -= 3
            }
        }
    }

    /**
     * Appends one pair at cells 2*count and 2*count + 1, growing the array when needed; for
     * example, count 3 writes cells 6 and 7. A null key or value throws after any growth but
     * before the write, so count is unchanged. A duplicate key is appended as is, and the holder
     * is returned for chaining.
     */
    fun put(key: Any?, value: Any?): MultiTypeHolder {
        val needed = (count + 1) * 2
        val entries = payload as Array<Any?>
        if (needed > entries.size) {
            payload = Arrays.copyOf(entries, ImmutableCollection.Builder.expandedCapacity(entries.size, needed))
        }
        CollectPreconditions.checkEntryNotNull(key, value)
        val grown = payload as Array<Any?>
        val size = count
        val slot = size * 2
        grown[slot] = key
        grown[slot + 1] = value
        count = size + 1
        return this
    }

    /**
     * Kind 1 renders the JSON path, kind 7 the status line, and every other kind the default
     * Object form.
     */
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
            // Skips everything before the first start tag; a resource with no element throws.
            do {
                next = parser.next()
            } while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT)
            if (next != XmlPullParser.START_TAG) throw XmlPullParserException("No start tag found")
            val name: String = parser.name
            // A selector root becomes a kind 13 holder with a null payload, the parsed color state
            // list in extra and its default color in count. Any root tag other than gradient or
            // selector is rejected.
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
            // Each attribute is read from the typed array only when the XML names it in the
            // android namespace, and otherwise it stays 0, so style or theme values for attributes
            // missing from the XML are not used.
            val typedArray: TypedArray = TypedArrayUtils.obtainAttributes(resources, theme, attrs, CoreStyleables.styleable.GradientColor)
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
                // Each item needs both a color and an offset, read at indexes 0 and 1. Deeper
                // nested tags are passed over.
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

            // Item stops take priority over the start, center and end colors. Those colors are
            // used only when no item is found, and the center color is included only if the XML
            // named it.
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

            // Type 1 builds a radial gradient and needs a positive radius. Type 2 builds a sweep
            // gradient, which ignores tileMode and the start and end points. Every other type
            // builds a linear gradient. tileMode 1 and 2 map to REPEAT and MIRROR, and anything
            // else maps to CLAMP.
            val shader: Shader = when (type) {
                1 -> {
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
            // A gradient result carries the shader in payload and no tint list, so hasStatefulTint
            // returns false for it.
            return MultiTypeHolder(shader, null, 0, 13)
        }

        /** Bit 0x20 of mask means parentId takes its default, -1. */
        @JvmStatic
        fun appendEntryWithDefault(
            holder: MultiTypeHolder,
            id: Int,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            parentId: Int,
            z1: Boolean,
            z2: Boolean,
            z3: Boolean,
            mask: Int
        ) {
            // Passes -1 as searchStart, so any parent search begins at the record before the new
            // one.
            holder.appendEntry(id, left, top, right, bottom, if ((mask and 0x20) != 0) -1 else parentId, z1, z2, z3, -1)
        }
    }

    /**
     * Skips the duplicate checks on extra.
     */
    fun build(): ImmutableMap<Any, Any> = buildOrThrow(false)

    /**
     * Builds an immutable map from the entries put so far.
     *
     * @param throwOnDuplicate when true, throws before or after building if a duplicate key was recorded
     */
    fun buildOrThrow(throwOnDuplicate: Boolean): ImmutableMap<Any, Any> {
        if (throwOnDuplicate) {
            val duplicate = extra as ImmutableMap.Builder.DuplicateKey?
            if (duplicate != null) {
                throw duplicate.exception()
            }
        }
        // Builds from the first 2 * count cells of payload, which hold count entries.
        val result = RegularImmutableMap.create<Any, Any>(count, payload as Array<Any?>, null)
        if (throwOnDuplicate) {
            val duplicate = extra as ImmutableMap.Builder.DuplicateKey?
            if (duplicate != null) {
                throw duplicate.exception()
            }
        }
        return result
    }

    /**
     * Returns true only for a color state list holder (null shader) whose list changes with state;
     * a gradient holder always gives false.
     */
    fun hasStatefulTint(): Boolean {
        if ((payload as Shader?) == null) {
            val tintList = extra as ColorStateList?
            if (tintList != null && tintList.isStateful) {
                return true
            }
        }
        return false
    }

    override fun onSeekFinished() {
        val packetBuffer = extra as ParsableByteArray
        val empty = Util.EMPTY_BYTE_ARRAY
        // Drops the bytes left in the shared packet buffer by the last searchForTimestamp, so the
        // next search starts from an empty buffer.
        packetBuffer.reset(empty, empty.size)
    }

    /**
     * Reads the AppCompatImageView attributes for the view in payload. When the view has no
     * drawable yet, the resource at index 1 is loaded and set. The drawable is then fixed, and the
     * tint list and tint mode at indexes 2 and 3 are applied only if present. The typed array is
     * recycled in finally, even if a step throws.
     */
    fun loadAttributes(set: AttributeSet?, defStyleAttr: Int) {
        val view = payload as ImageView
        val context = view.context
        val styleable = AppCompatStyleables.styleable.AppCompatImageView
        val tintArray = TintTypedArray.obtainStyledAttributes(context, set, styleable, defStyleAttr, 0)
        val typedArray = tintArray.wrappedTypeArray
        ViewCompat.saveAttributeDataForStyleable(view, view.context, styleable, set, tintArray.wrappedTypeArray, defStyleAttr, 0)
        try {
            var drawable: Drawable? = view.drawable
            if (drawable == null) {
                val resourceId = typedArray.getResourceId(1, -1)
                if (resourceId != -1) {
                    drawable = AppCompatResources.getDrawable(view.context, resourceId)
                    if (drawable != null) view.setImageDrawable(drawable)
                }
            }
            if (drawable != null) DrawableUtils.fixDrawable(drawable)
            if (typedArray.hasValue(2)) view.imageTintList = tintArray.getColorStateList(2)
            if (typedArray.hasValue(3)) view.imageTintMode = DrawableUtils.parseTintMode(typedArray.getInt(3, -1), null)
        } finally {
            tintArray.recycle()
        }
    }

    /**
     * Runs event for each listener through that listener's own handler: it is posted to the
     * handler, or run at once when already on that handler's thread. The copy-on-write list means
     * each loop sees the listeners as they were when it began.
     */
    fun notifyListeners(event: Consumer<DrmSessionEventListener>) {
        for (entry in extra as CopyOnWriteArrayList<DrmSessionEventListener.EventDispatcher.ListenerAndHandler>) {
            val listener = entry.listener
            Util.postOrRun(entry.handler, Runnable { event.accept(listener) })
        }
    }

    fun getNode(index: Int): IntervalList.Interval<*> {
        // index must be below count, which is the number of items and not the number of intervals.
        if (index < 0 || index >= count) {
            throwIndexOutOfBoundsException(StringBuilder("Index ").append(index).append(", size ").append(count).toString())
        }
        val cached = extra as IntervalList.Interval<*>?
        if (cached != null) {
            val start = cached.startIndex
            // The cached interval from the last lookup is reused when index is its start index.
            // Otherwise a binary search runs and the result replaces the cache.
            if (index < start + 1 && start <= index) {
                return cached
            }
        }
        val intervals = payload as MutableVector<IntervalList.Interval<Any?>>
        // Finds the position in the vector of the interval that contains index.
        val found = intervals.binarySearch(index)
        val interval = intervals.content[found] as IntervalList.Interval<*>
        extra = interval
        return interval
    }

    /** From the record that root describes, adds the offset (dx, dy) to the coordinates of all its descendant records; [extra] is the stack of records still to visit. */
    fun propagateOffset(dx: Int, dy: Int, root: Long) {
        // Each record is three longs starting at a multiple of 3: two packed int pairs, then the
        // control word. The stack in extra starts with root, so it must hold at least one entry
        // plus one per nested level that has children.
        val items = payload as LongArray
        val stack = extra as LongArray
        // Like the words pushed later, root must carry a start index in bits 25-49 where its
        // children's scan begins, not a parent id.
        stack[0] = root
        var stackSize = 1
        while (stackSize > 0) {
            stackSize--
            val current = stack[stackSize]
            // The low 25 bits hold the id that a child must name as its parent.
            val id = current.toInt() and 0x1ffffff
            var index = (current shr 25).toInt() and 0x1ffffff
            val childCount = (current shr 50).toInt() and 0x3ff
            // 1023 means the child count saturated, so the scan falls back to the end of all
            // records in count. Otherwise it stops after childCount records, e.g. childCount = 2 and
            // index = 9 gives a bound of 15.
            val end = if (childCount == 1023) count else childCount * 3 + index
            if (index < 0) break
            while (index < items.size - 2 && index < end) {
                val metaIndex = index + 2
                val meta = items[metaIndex]
                // A record is a child when its parent field matches id: both of its coordinate
                // pairs are shifted, and bit 60 is set if bit 63 is set, otherwise left as it was.
                if (((meta shr 25).toInt() and 0x1ffffff) == id) {
                    val first = items[index]
                    val secondIndex = index + 1
                    val second = items[secondIndex]
                    // The high half takes dx and the low half takes dy, the same layout appendEntry
                    // writes with (left, top) and (right, bottom). Each half wraps as a 32-bit int,
                    // so overflow cannot spill into the other half.
                    items[index] = ((first.toInt() + dy).toLong() and 0xffffffffL) or (((first shr 32).toInt() + dx).toLong() shl 32)
                    items[secondIndex] = ((second.toInt() + dy).toLong() and 0xffffffffL) or (((second shr 32).toInt() + dx).toLong() shl 32)
                    items[metaIndex] = (((meta shr 63) and 1L) shl 60) or meta
                    if (((meta shr 50).toInt() and 0x3ff) > 0) {
                        // A child that has children of its own is pushed with its start field
                        // replaced by the index of its first possible child, index + 3. It is then
                        // scanned on a later iteration of the outer loop.
                        stack[stackSize] = ((0x1ffffffL shl 25).inv() and meta) or (((index + 3) and 0x1ffffff).toLong() shl 25)
                        stackSize++
                    }
                }
                index += 3
            }
        }
    }

    /**
     * Finds the record whose id is [id] and hands the two pairs of ints that it holds to [block].
     */
    fun visitEntry(id: Int, block: QuaternaryFunction) {
        val maskedId = id and 0x1ffffff
        val items = payload as LongArray
        val size = count
        var index = 0
        // Scans records from the start in steps of 3, up to count, and hands over only the first
        // match; when no record matches, block is never called. Ids compare on their low 25 bits,
        // so id 0x2000001 matches the record for 1.
        while (index < items.size - 2 && index < size) {
            if ((items[index + 2].toInt() and 0x1ffffff) == maskedId) {
                val first = items[index]
                index++
                val second = items[index]
                // The arguments are left, top, right and bottom, in the order appendEntry packed
                // them.
                block.invoke((first shr 32).toInt(), first.toInt(), (second shr 32).toInt(), second.toInt())
                return
            }
            index += 3
        }
    }

    /**
     * For a Collection, the array grows once for all of its entries before the puts; any other
     * Iterable grows as put needs. Each element must be a Map.Entry, or the cast fails.
     */
    fun putAll(iterable: Iterable<*>): MultiTypeHolder {
        if (iterable is Collection<*>) {
            val size = count
            val needed = (iterable.size + size) * 2
            val entries = payload as Array<Any?>
            if (needed > entries.size) {
                payload = Arrays.copyOf(entries, ImmutableCollection.Builder.expandedCapacity(entries.size, needed))
            }
        }
        for (entry in iterable as Iterable<Map.Entry<*, *>>) put(entry.key, entry.value)
        return this
    }

    fun splitToList(sequence: CharSequence): List<String> {
        // (The splitting strategy and its iterator are private in Guava's Splitter: the
        // separator is kept here, and the public splitter on it iterates.)
        val separator = extra as CharMatcher
        val iterator = Splitter.on(separator).split(sequence).iterator()
        val list = ArrayList<String>()
        while (iterator.hasNext()) {
            list.add(iterator.next() as String)
        }
        // Only the separator shapes the result, and empty pieces are kept; for example, "a,,b"
        // split on ',' gives [a, , b].
        return Collections.unmodifiableList(list)
    }

    fun setFlag(id: Int, value: Boolean) {
        val maskedId = id and 0x1ffffff
        val items = payload as LongArray
        val size = count
        var index = 0
        // Only the first record with the masked id changes; when there is none, the array is left
        // as it was.
        while (index < items.size - 2 && index < size) {
            val metaIndex = index + 2
            val meta = items[metaIndex]
            if ((meta.toInt() and 0x1ffffff) == maskedId) {
                val bit = if (value) 1L else 0L
                // Bit 63 and bit 60 are both set to value. The mask 0x6fff… clears exactly those
                // two bits, and 1152921504606846976 is 1 shl 60. All other fields, including the id
                // and counts, keep their values.
                items[metaIndex] = bit * Long.MIN_VALUE or (0x6fffffffffffffffL and meta or 1152921504606846976L * bit)
                return
            }
            index += 3
        }
    }
}
