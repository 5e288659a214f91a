package ui.font

import android.graphics.Typeface

// Shared four-argument lambda; [kind] selects which body runs.
class TypefaceLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : ac.g_2<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Kind 0 calls drawer.h or context.R() and yields Unit; any other kind resolves and returns a
     * Typeface.
     */
    override fun k(a: Any?, b: Any?, c: Any?, d: Any?): Any? {
        when (kind) {
            0 -> {
                val drawer = target as x0.d_2
                val familyResolver = a as c0.c_2
                val context = c as p0.q_2
                var changed = d as Int
                // With bits 1 and 2 of changed clear, they are filled from
                // context.f(familyResolver): 4 when true, 2 when false.
                if (changed and 6 == 0) {
                    changed = changed or (if (context.f(familyResolver)) 4 else 2)
                }
                if (context.O(changed and 1, changed and 0x83 != 130)) {
                    drawer.h(familyResolver, context, changed and 14)
                } else {
                    context.R()
                }
            }
            else -> {
                val fontCache = target as u2.c_2
                val request = a as q2.i_2
                val style = b as q2.s_2
                val weight = c as q2.o_2
                val flags = d as q2.p_2
                val result: q2.d0_2 = (fontCache.r as q2.j).b(
                    request,
                    style,
                    weight.a,
                    flags.a,
                )
                // A result that is not q2.c0_2 goes into a new o8.e_2 built with the previous
                // fontCache.w, which it then replaces.
                return if (result !is q2.c0_2) {
                    val holder = o8.e_2(result, fontCache.w)
                    fontCache.w = holder
                    holder.q_3 as Typeface
                } else {
                    result.n as Typeface
                }
            }
        }
        return Unit
    }
}
