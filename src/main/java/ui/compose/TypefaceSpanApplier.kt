package ui.compose

import android.graphics.Typeface
import android.text.Spannable

class TypefaceSpanApplier(private val target: Any, private val handler: Function4<*, *, *, *, *>) {
    fun provide(scope: a0.r0_2, composer: p0.q_2, changed: Int) {
        val value = target as y2.l_2
        val content = handler as x0.d_2
        // When the composer reports nothing changed, the content is skipped through R().
        if (composer.O(changed and 1, (changed and 0x11) != 16)) {
            p0.r_2.a(e2.e1_2.n.a(value), content, composer, 8)
        } else {
            composer.R()
        }
    }

    fun applySpan(spanStyle: n2.c0_2, start: Int, end: Int) {
        val spannable = target as Spannable
        val holder = handler as c0.g_2
        val fontFamily = spanStyle.f
        // When weight, style or synthesis is missing, it falls back to q2.s_2.s, 0 or 65535.
        val fontWeight = spanStyle.c ?: q2.s_2.s
        val fontStyle = spanStyle.d?.a ?: 0
        val fontSynthesis = spanStyle.e?.a ?: 65535
        val factory = holder.o as u2.c_2
        val resolvedFont = (factory.r as q2.j).b(fontFamily, fontWeight, fontStyle, fontSynthesis)

        val typeface = if (resolvedFont !is q2.c0_2) {
            // The result is kept in factory.w so the next resolution can reuse it.
            val cached = o8.e_2(resolvedFont, factory.w)
            factory.w = cached
            cached.q_3 as Typeface
        } else {
            resolvedFont.n as Typeface
        }

        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not given the
        // typeface.
        spannable.setSpan(p2.b_2(1, typeface), start, end, 33)
    }
}
