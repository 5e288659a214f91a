/*
 * A single UnaryFunction class whose kind, fixed at construction, picks one of thirty branches in
 * invoke. Most branches cast the argument to the type they expect, then do one of three things:
 * configure it (semantics, a graphics layer, a JSON builder, keyframes), rebuild a value from a
 * saved list (LazyListState, TextLinkStyles, AnnotatedString, SaveableStateRegistry), or return a
 * fixed or passed-through value. A mismatched argument throws ClassCastException. Any kind outside
 * 0 to 28 reaches the AnnotatedString branch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.lambda

import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.lock
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Fields
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.restore
import app.functions.UnaryFunction
import kotlinx.serialization.json.JsonBuilder

/**
 * The secondary constructor ignores both of its arguments and always builds kind 8.
 */
class DispatchFunction(@JvmField val kind: Int) : UnaryFunction {

    // This form always selects the spec branch.
    constructor(kind: Int, source: LazyListScope) : this(8)

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            arg as Placeable.PlacementScope
            Unit
        }
        1 -> {
            val interval = arg as LazyListInterval
            interval.item
        }
        2 -> {
            // The map is cast unchecked, and the canBeSaved lambda accepts every value.
            val map = arg as Map<*, *>
            @Suppress("UNCHECKED_CAST")
            SaveableStateRegistry(map as Map<String, List<Any?>>) { true }
        }
        // Identity, with no cast, so any argument, null included, comes back unchanged.
        3 -> arg
        4 -> {
            // Observers run while the snapshot lock is held. The size is re-read on every pass
            // of the loop.
            synchronized(lock) {
                // writeObserver may be null, so listOfNotNull gives an empty or a one-element list
                // and the loop runs at most once.
                val observers = listOfNotNull(Snapshot.global { Snapshot.current }.writeObserver)
                var i = 0
                while (i < observers.size) {
                    (observers[i] as UnaryFunction).invoke(arg)
                    i++
                }
            }
            Unit
        }
        5 -> {
            arg as SnapshotIdSet
            Unit
        }
        6 -> {
            // The cast only checks the argument type, and the branch then yields null.
            arg as Int
            null
        }
        7 -> {
            val list = arg as List<*>
            // The list holds index then offset, for example [3, 40] gives a state at item 3
            // scrolled by 40. A list shorter than two throws IndexOutOfBoundsException.
            val firstVisibleItemIndex = (list[0] as Number).toInt()
            val firstVisibleItemScrollOffset = (list[1] as Number).toInt()
            LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset)
        }
        8 -> {
            arg as LazyListScope
            Unit
        }
        9 -> {
            // Kinds 9 and 10 do the same thing.
            val builder = arg as JsonBuilder
            builder.ignoreUnknownKeys = true
            Unit
        }
        10 -> {
            val builder = arg as JsonBuilder
            builder.ignoreUnknownKeys = true
            Unit
        }
        11 -> {
            // Masking uiMode keeps only the night bits, so only UI_MODE_NIGHT_YES yields true, and
            // NO or UNDEFINED yield false.
            val resources = arg as Resources
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }
        12 -> {
            val semantics = arg as SemanticsPropertyReceiver
            semantics.set(SemanticsProperties.SelectableGroup, Unit)
            Unit
        }
        13 -> {
            val scope = arg as ReusableGraphicsLayerScope
            // Each property is written, and its bit in changedFlags set, only when the value
            // differs. Bit 15 tracks compositingStrategy and bit 19 tracks blendMode.
            if (scope.compositingStrategy != CompositingStrategy.Offscreen) {
                // Because each flag is only added on a change, a second call on an already-updated
                // scope leaves mutatedFields unchanged.
                scope.mutatedFields = scope.mutatedFields or Fields.CompositingStrategy
                scope.compositingStrategy = CompositingStrategy.Offscreen
            }
            if (scope.blendMode != BlendMode.Difference) {
                scope.mutatedFields = scope.mutatedFields or Fields.BlendMode
                scope.blendMode = BlendMode.Difference
            }
            Unit
        }
        14 -> {
            // The cast value itself is returned, so a Long comes back as is.
            arg as Long
        }
        15 -> {
            val semantics = arg as SemanticsPropertyReceiver
            semantics.role = Role.Button
            Unit
        }
        16 -> {
            val semantics = arg as SemanticsPropertyReceiver
            semantics.role = Role.Checkbox
            Unit
        }
        17 -> {
            val semantics = arg as SemanticsPropertyReceiver
            semantics.popup()
            Unit
        }
        18 -> {
            val semantics = arg as SemanticsPropertyReceiver
            // The radio button is exposed as unselected.
            semantics.set(SemanticsProperties.Selected, false)
            semantics.role = Role.RadioButton
            Unit
        }
        19 -> {
            arg as SheetValue
            // Every SheetValue is accepted.
            true
        }
        20 -> {
            val semantics = arg as SemanticsPropertyReceiver
            // Same as kind 17.
            semantics.popup()
            Unit
        }
        21 -> {
            val semantics = arg as SemanticsPropertyReceiver
            semantics.set(SemanticsProperties.IsDialog, Unit)
            Unit
        }
        22 -> {
            val config = arg as KeyframesSpec.KeyframesSpecConfig<Float>
            // Over 6000 ms the value rises 90 in 300 ms and then holds for 1200 ms, four times: 90
            // at 300 to 1500, 180 at 1800 to 3000, 270 at 3300 to 4500, 360 at 4800 to 6000.
            // Easing is attached only to the 300 ms keyframe.
            config.durationMillis = 6000
            with(config) {
            90.0f.at(300).easing = FastOutSlowInEasing
            90.0f.at(1500)
            180.0f.at(1800)
            180.0f.at(3000)
            270.0f.at(3300)
            270.0f.at(4500)
            360.0f.at(4800)
            360.0f.at(6000)
            }
            Unit
        }
        23 -> {
            val semantics = arg as SemanticsPropertyReceiver
            semantics.set(SemanticsProperties.IsTraversalGroup, true)
            Unit
        }
        24 -> {
            val node = arg as TraversableNode
            // The argument is returned only when it is a ParentSemanticsNode, otherwise null.
            if (node is ParentSemanticsNode) {
                node
            } else {
                null
            }
        }
        25 -> {
            arg as SemanticsPropertyReceiver
            Unit
        }
        26 -> {
            val node = arg as TraversableNode
            // Unlike kind 24, this cast throws when the node is not a ParentSemanticsNode.
            val parent = node as ParentSemanticsNode
            // The semantics are released (which clears the consumed flag) before the invalidation call,
            // so the flag is already false when that call runs.
            parent.releaseSemantics()
            parent.invalidateSemantics()
            // The branch always answers false after invalidating.
            false
        }
        27 -> {
            val range = arg as TextRange
            // This builds half-open notation, for example TextRange(2, 5) gives "[2, 5)".
            val builder = StringBuilder()
            builder.append("[")
            builder.append(range.start)
            builder.append(", ")
            builder.append(range.end)
            builder.append(')')
            builder.toString()
        }
        28 -> {
            val list = arg as List<*>
            // The four slots are style, focused, hovered and pressed. A false or null slot becomes
            // a null style, and anything else goes through SpanStyleSaver. The list needs four
            // entries.
            val style = if (list[0] == false || list[0] == null) null else SpanStyleSaver.restore(list[0]!!)
            val focusedStyle = if (list[1] == false || list[1] == null) null else SpanStyleSaver.restore(list[1]!!)
            val hoveredStyle = if (list[2] == false || list[2] == null) null else SpanStyleSaver.restore(list[2]!!)
            val pressedStyle = if (list[3] == false || list[3] == null) null else SpanStyleSaver.restore(list[3]!!)
            TextLinkStyles(style, focusedStyle, hoveredStyle, pressedStyle)
        }
        else -> {
            val list = arg as List<*>
            // list[0] is the text and list[1] the annotations, for example ["hi", false] gives
            // "hi" with no annotations. A null text throws at the !! operator.
            val annotations = if (list[1] == false || list[1] == null) null else restore<List<AnnotatedString.Range<out AnnotatedString.Annotation>>>(list[1])
            val text = list[0]
            AnnotatedString(annotations, (text as String?)!!)
        }
    }


}
