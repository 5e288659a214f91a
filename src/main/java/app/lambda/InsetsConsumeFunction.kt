package app.lambda

import app.functions.UnaryFunction
import app.node.SemanticsNode
import app.node.TraversalAction

class InsetsConsumeFunction(@JvmField val insets: InsetsConsumingNode, @JvmField val mode: Int) : UnaryFunction {
    override fun invoke(o: Any?): Any? {
        return when (mode) {
            0 -> {
                val m = o as SemanticsNode
                val p = m as InsetsConsumingNode
                val v = insets.consumedInsets
                // onInsetsChanged fires only on an actual change. Descendants of each visited node
                // are skipped.
                if (p.ancestorInsets != v) {
                    p.ancestorInsets = v
                    p.onInsetsChanged()
                }
                TraversalAction.SkipSubtreeAndContinueTraversal
            }
            else -> {
                val z = o as SemanticsNode
                val a = (z as InsetsConsumingNode).consumedInsets
                insets.ancestorInsets = a
                false
            }
        }
    }
}
