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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.restore
import app.functions.UnaryFunction
import kotlinx.serialization.json.JsonBuilder

/**
 * Each kind picks one fixed branch. The argument is cast to the type that branch expects, so a
 * mismatched argument throws ClassCastException.
 */
class DispatchFunction(@JvmField val kind: Int) : UnaryFunction {

    // This form always selects the spec branch.
    constructor(kind: Int, source: LazyListScope) : this(8)

    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val p = o as Placeable.PlacementScope
            Unit
        }
        1 -> {
            val h = o as LazyListInterval
            h.item
        }
        2 -> {
            val m = o as Map<*, *>
            @Suppress("UNCHECKED_CAST")
            SaveableStateRegistry(m as Map<String, List<Any?>>) { true }
        }
        3 -> o
        4 -> {
            // Observers run while the snapshot lock is held. The size is re-read on every pass
            // of the loop.
            synchronized(lock) {
                val l = listOfNotNull(Snapshot.global { Snapshot.current }.writeObserver) as List<*>
                var i = 0
                while (i < l.size) {
                    (l[i] as UnaryFunction).invoke(o)
                    i++
                }
            }
            Unit
        }
        5 -> {
            val s = o as SnapshotIdSet
            val r = lock
            Unit
        }
        6 -> {
            o as Int
            null
        }
        7 -> {
            val l = o as List<*>
            // The list needs at least two numeric entries. Any Number is accepted and truncated by
            // toInt().
            val a = (l[0] as Number).toInt()
            val b = (l[1] as Number).toInt()
            LazyListState(a, b)
        }
        8 -> {
            val l = o as LazyListScope
            Unit
        }
        9 -> {
            val b = o as JsonBuilder
            b.ignoreUnknownKeys = true
            Unit
        }
        10 -> {
            val b = o as JsonBuilder
            b.ignoreUnknownKeys = true
            Unit
        }
        11 -> {
            // This is true only when the night bits equal UI_MODE_NIGHT_YES. Both "no" and
            // "undefined" give false.
            val r = o as Resources
            (r.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }
        12 -> {
            val b = o as SemanticsPropertyReceiver
            b.set(SemanticsProperties.SelectableGroup, Unit)
            Unit
        }
        13 -> {
            val s = o as ReusableGraphicsLayerScope
            // Each property is written, and its bit in changedFlags set, only when the value
            // differs. Bit 15 tracks compositingStrategy and bit 19 tracks blendMode.
            if (s.compositingStrategy != CompositingStrategy.Offscreen) {
                s.mutatedFields = s.mutatedFields or (1 shl 15)
                s.compositingStrategy = CompositingStrategy.Offscreen
            }
            if (s.blendMode != BlendMode.Difference) {
                s.mutatedFields = s.mutatedFields or (1 shl 19)
                s.blendMode = BlendMode.Difference
            }
            Unit
        }
        14 -> {
            val t = o as Long
            t
        }
        15 -> {
            val s = o as SemanticsPropertyReceiver
            s.role = Role.Button
            Unit
        }
        16 -> {
            val c = o as SemanticsPropertyReceiver
            c.role = Role.Checkbox
            Unit
        }
        17 -> {
            val p = o as SemanticsPropertyReceiver
            p.popup()
            Unit
        }
        18 -> {
            val b = o as SemanticsPropertyReceiver
            b.set(SemanticsProperties.Selected, false)
            b.role = Role.RadioButton
            Unit
        }
        19 -> {
            val a = o as SheetValue
            true
        }
        20 -> {
            val k = o as SemanticsPropertyReceiver
            k.popup()
            Unit
        }
        21 -> {
            val b = o as SemanticsPropertyReceiver
            b.set(SemanticsProperties.IsDialog, Unit)
            Unit
        }
        22 -> {
            val b = o as KeyframesSpec.KeyframesSpecConfig<Float>
            // A 6000 ms cycle of four quarter turns, each a 300 ms move then a 1200 ms hold. For
            // example, 90 is reached at 300 and held until 1500. Only the first keyframe sets an
            // easing.
            b.durationMillis = 6000
            with(b) {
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
            val b = o as SemanticsPropertyReceiver
            b.set(SemanticsProperties.IsTraversalGroup, true)
            Unit
        }
        24 -> {
            val q = o as TraversableNode
            // The argument is returned only when it is a ParentSemanticsNode, otherwise null.
            if (q is ParentSemanticsNode) {
                q
            } else {
                null
            }
        }
        25 -> {
            val b = o as SemanticsPropertyReceiver
            Unit
        }
        26 -> {
            val u = o as TraversableNode
            val k = u as ParentSemanticsNode
            // The semantics are released (which clears the consumed flag) before the invalidation call,
            // so the flag is already false when that call runs.
            k.releaseSemantics()
            k.invalidateSemantics()
            false
        }
        27 -> {
            val t = o as TextRange
            // Builds half-open range text, e.g. start 2 and end 5 give "[2, 5)".
            val a = StringBuilder()
            a.append("[")
            a.append(t.start)
            a.append(", ")
            a.append(t.end)
            a.append(')')
            a.toString()
        }
        28 -> {
            val l = o as List<*>
            // Each of the four slots treats false or null as absent and leaves it null. Other
            // values go through the entry saver's restorer. The list needs at least four elements.
            val a0 = if (l[0] == false || l[0] == null) null else SpanStyleSaver.restore(l[0]!!)
            @Suppress("UNCHECKED_CAST")
            val a0c = a0 as SpanStyle?
            val a1 = if (l[1] == false || l[1] == null) null else SpanStyleSaver.restore(l[1]!!)
            @Suppress("UNCHECKED_CAST")
            val a1c = a1 as SpanStyle?
            val a2 = if (l[2] == false || l[2] == null) null else SpanStyleSaver.restore(l[2]!!)
            @Suppress("UNCHECKED_CAST")
            val a2c = a2 as SpanStyle?
            val a3 = if (l[3] == false || l[3] == null) null else SpanStyleSaver.restore(l[3]!!)
            @Suppress("UNCHECKED_CAST")
            val a3c = a3 as SpanStyle?
            TextLinkStyles(a0c, a1c, a2c, a3c)
        }
        else -> {
            // A false or null second element gives a null list. The first element must be a
            // non-null String, or this throws.
            val l = o as List<*>
            val l1 = if (l[1] == false || l[1] == null) null else restore<List<AnnotatedString.Range<out AnnotatedString.Annotation>>>(l[1])
            @Suppress("UNCHECKED_CAST")
            val l1c = l1 as List<AnnotatedString.Range<out AnnotatedString.Annotation>>?
            val s = l[0]
            AnnotatedString(l1c, (s as String?)!!)
        }
    }


}
