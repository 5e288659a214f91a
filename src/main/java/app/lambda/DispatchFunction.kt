package app.lambda

import android.content.res.Configuration
import android.content.res.Resources
import app.animation.TimingBuilder
import app.config.ConfigActions
import app.config.ConfigBuilder
import app.config.ConfigKeys
import app.easing.Easings
import app.functions.UnaryFunction
import app.graphics.LayerScope
import app.items.SpecHolder
import app.layout.LayoutSource
import app.layout.RangeHolder
import app.material.ParentSemanticsNode
import app.media.ScopeFunction
import app.node.SemanticsHelper
import app.node.SemanticsNode
import app.scope.ScopeNode
import app.state.FlagHolderLock
import app.state.ItemSpec
import app.text.RangeNode
import app.text.SaverBundle
import app.text.SaverEntry
import app.text.SlotHolder
import app.text.TextEntry
import app.ui.saveable.MapHolder
import app.widgets.ExtraHolder
import kotlinx.serialization.json.JsonBuilder
import ui.drawable.PlaceableScope

/**
 * Each kind picks one fixed branch. The argument is cast to the type that branch expects, so a
 * mismatched argument throws ClassCastException.
 */
class DispatchFunction(@JvmField val kind: Int) : UnaryFunction {

    // This form always selects the spec branch.
    constructor(kind: Int, source: LayoutSource) : this(8)

    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val p = o as PlaceableScope
            Unit
        }
        1 -> {
            val h = o as ItemHolder
            h.item
        }
        2 -> {
            val m = o as Map<*, *>
            @Suppress("UNCHECKED_CAST")
            MapHolder(m as Map<String, Any?>)
        }
        3 -> o
        4 -> {
            // Observers run while FlagHolderLock.lock is held. The size is re-read on every pass
            // of the loop.
            synchronized(FlagHolderLock.lock) {
                val l = FlagHolderLock.observers as List<*>
                var i = 0
                while (i < l.size) {
                    (l[i] as UnaryFunction).invoke(o)
                    i++
                }
            }
            Unit
        }
        5 -> {
            val s = o as ItemSpec
            val r = FlagHolderLock.defaultObserver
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
            RangeHolder(a, b)
        }
        8 -> {
            val l = o as SpecHolder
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
            val b = o as ConfigBuilder
            b.set(ConfigKeys.markerKey, Unit)
            Unit
        }
        13 -> {
            val s = o as LayerScope
            // Each property is written, and its bit in changedFlags set, only when the value
            // differs. Bit 15 tracks layerKind and bit 19 tracks layerStyle.
            if (s.layerKind != 1) {
                s.changedFlags = s.changedFlags or (1 shl 15)
                s.layerKind = 1
            }
            if (s.layerStyle != 22) {
                s.changedFlags = s.changedFlags or (1 shl 19)
                s.layerStyle = 22
            }
            Unit
        }
        14 -> {
            val t = o as Long
            t
        }
        15 -> {
            val s = o as ConfigBuilder
            ConfigActions.setKind(s, 0)
            Unit
        }
        16 -> {
            val c = o as ConfigBuilder
            ConfigActions.setKind(c, 1)
            Unit
        }
        17 -> {
            val p = o as ConfigBuilder
            ConfigActions.mark(p)
            Unit
        }
        18 -> {
            val b = o as ConfigBuilder
            b.set(ConfigKeys.toggleKey, false)
            ConfigActions.setKind(b, 3)
            Unit
        }
        19 -> {
            val a = o as ExtraHolder
            true
        }
        20 -> {
            val k = o as ConfigBuilder
            ConfigActions.mark(k)
            Unit
        }
        21 -> {
            val b = o as ConfigBuilder
            b.set(ConfigKeys.flagKey, Unit)
            Unit
        }
        22 -> {
            val b = o as TimingBuilder
            // A 6000 ms cycle of four quarter turns, each a 300 ms move then a 1200 ms hold. For
            // example, 90 is reached at 300 and held until 1500. Only the first keyframe sets an
            // easing.
            b.durationMillis = 6000
            b.at(90.0f, 300).easing = Easings.standard
            b.at(90.0f, 1500)
            b.at(180.0f, 1800)
            b.at(180.0f, 3000)
            b.at(270.0f, 3300)
            b.at(270.0f, 4500)
            b.at(360.0f, 4800)
            b.at(360.0f, 6000)
            Unit
        }
        23 -> {
            val b = o as ConfigBuilder
            b.set(ConfigKeys.stateKey, true)
            Unit
        }
        24 -> {
            val q = o as ScopeFunction
            // The argument is returned only when it is a ScopeNode, otherwise null.
            if (q is ScopeNode) {
                q
            } else {
                null
            }
        }
        25 -> {
            val b = o as ConfigBuilder
            Unit
        }
        26 -> {
            val u = o as SemanticsNode
            val k = u as ParentSemanticsNode
            // isActive is cleared before the invalidation call, so it is already false when that
            // call runs.
            k.isActive = false
            SemanticsHelper.invalidateSemantics(k)
            false
        }
        27 -> {
            val t = o as RangeNode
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
            val a0 = if (l[0] == false || l[0] == null) null else (SlotHolder.entrySaver.restorer as UnaryFunction).invoke(l[0])
            @Suppress("UNCHECKED_CAST")
            val a0c = a0 as SaverEntry?
            val a1 = if (l[1] == false || l[1] == null) null else (SlotHolder.entrySaver.restorer as UnaryFunction).invoke(l[1])
            @Suppress("UNCHECKED_CAST")
            val a1c = a1 as SaverEntry?
            val a2 = if (l[2] == false || l[2] == null) null else (SlotHolder.entrySaver.restorer as UnaryFunction).invoke(l[2])
            @Suppress("UNCHECKED_CAST")
            val a2c = a2 as SaverEntry?
            val a3 = if (l[3] == false || l[3] == null) null else (SlotHolder.entrySaver.restorer as UnaryFunction).invoke(l[3])
            @Suppress("UNCHECKED_CAST")
            val a3c = a3 as SaverEntry?
            SaverBundle(a0c, a1c, a2c, a3c)
        }
        else -> {
            // A false or null second element gives a null list. The first element must be a
            // non-null String, or this throws.
            val l = o as List<*>
            val l1 = if (l[1] == false || l[1] == null) null else (SlotHolder.listSaver.restorer as UnaryFunction).invoke(l[1])
            @Suppress("UNCHECKED_CAST")
            val l1c = l1 as List<SaverEntry>?
            val s = l[0]
            TextEntry(l1c, (s as String?)!!)
        }
    }


}
