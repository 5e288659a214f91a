/*
 * Acts as a traversal callback over InsetsConsumingModifierNode trees, with mode choosing the
 * direction. In mode 0, each visited descendant whose ancestorConsumedInsets differ from insets'
 * consumedInsets is re-attached and its insets invalidated. Any other mode visits an ancestor,
 * re-attaches insets itself and stops.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.lambda

import androidx.compose.foundation.layout.InsetsConsumingModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import app.functions.UnaryFunction

class InsetsConsumeFunction(@JvmField val insets: InsetsConsumingModifierNode, @JvmField val mode: Int) : UnaryFunction {
    override fun invoke(arg: Any?): Any? {
        return when (mode) {
            0 -> {
                val traversable = arg as TraversableNode
                val node = traversable as InsetsConsumingModifierNode
                val consumed = insets.consumedInsets
                if (node.ancestorConsumedInsets != consumed) {
                    // The setter is private: onAttach takes the nearest ancestor's (this node's)
                    // consumed insets and recalculates.
                    node.onAttach()
                    node.insetsInvalidated()
                }
                // The subtree is skipped whether or not the node changed, so only the nearest
                // consuming descendants are visited.
                TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            else -> {
                val traversable = arg as TraversableNode
                val ancestorInsets = (traversable as InsetsConsumingModifierNode).consumedInsets
                // The setter is private: onAttach takes the nearest ancestor's consumed insets,
                // ancestorInsets.
                insets.onAttach()
                // In an ancestor traversal, false ends the walk after the first matching ancestor.
                false
            }
        }
    }
}
