@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.lambda

import androidx.compose.foundation.layout.InsetsConsumingModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import app.functions.UnaryFunction

class InsetsConsumeFunction(@JvmField val insets: InsetsConsumingModifierNode, @JvmField val mode: Int) : UnaryFunction {
    override fun invoke(o: Any?): Any? {
        return when (mode) {
            0 -> {
                val m = o as TraversableNode
                val p = m as InsetsConsumingModifierNode
                val v = insets.consumedInsets
                // onInsetsChanged fires only on an actual change. Descendants of each visited node
                // are skipped.
                if (p.ancestorConsumedInsets != v) {
                    // The setter is private: onAttach takes the nearest ancestor's (this node's)
                    // consumed insets and recalculates.
                    p.onAttach()
                    p.insetsInvalidated()
                }
                TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            else -> {
                val z = o as TraversableNode
                val a = (z as InsetsConsumingModifierNode).consumedInsets
                // The setter is private: onAttach takes the nearest ancestor's consumed insets, a.
                insets.onAttach()
                false
            }
        }
    }
}
