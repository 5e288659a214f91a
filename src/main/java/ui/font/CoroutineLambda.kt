package ui.font

import d7.h0_2
import app.frame.d2_2
import app.frame.e1_2
import ui.compose.b3_2
import ui.compose.o5_2
import n2.a0_2
import app.media.d1_2
import v.i0_2
import v.j0_2
import v.n0_2
import w.t1_2

// One class shared by several suspend blocks; [kind] selects which body runs.
class CoroutineLambda private constructor(
    @JvmField val kind: Int,
    arity: Int,
    completion: sb.c_2<Any?>?,
) : ub.i_2(arity, completion), ac.e_2<Any?, Any?, Any?> {

    @JvmField
    var receiver: Any? = null

    /**
     * Resume state for most kinds: 0 on the first run, 1 after a suspension (kind 14 uses 2).
     * Kinds 0 and 5 keep an argument here instead.
     */
    @JvmField
    var label: Int = 0

    constructor(receiver: Any?, label: Int, completion: sb.c_2<Any?>?, caseIndex: Int)
        : this(caseIndex, 2, completion) {
            this.receiver = receiver
            this.label = label
    }

    constructor(receiver: Any?, completion: sb.c_2<Any?>?, caseIndex: Int)
        : this(caseIndex, 2, completion) {
            this.receiver = receiver
    }

    /**
     * Always kind 10; the receiver is supplied later from the value passed to m.
     */
    constructor(arity: Int, completion: sb.c_2<Any?>?)
        : this(10, arity, completion)

    @Suppress("UNCHECKED_CAST")
    override fun i(a: Any?, b: Any?): Any? {
        return when (kind) {
            0 -> {
                (m(a, b as sb.c_2<Any?>) as CoroutineLambda).o(Unit)
                Unit
            }
            1 -> (m(a, b as sb.c_2<Any?>) as CoroutineLambda).o(Unit)
            2 -> (m(a, b as sb.c_2<Any?>) as CoroutineLambda).o(Unit)
            3 -> (m(a, b as sb.c_2<Any?>) as CoroutineLambda).o(Unit)
            4 -> (m(a, b as sb.c_2<Any?>) as CoroutineLambda).o(Unit)
            5 -> {
                (m(a, b as sb.c_2<Any?>) as CoroutineLambda).o(Unit)
                Unit
            }
            6 -> (m(a, b as sb.c_2<Any?>) as CoroutineLambda).o(Unit)
            7 -> (m(a, b as sb.c_2<Any?>) as CoroutineLambda).o(Unit)
            8 -> (m(a, b as sb.c_2<Any?>) as CoroutineLambda).o(Unit)
            9 -> (m(a, b as sb.c_2<Any?>) as CoroutineLambda).o(Unit)
            10 -> (m(a, b as sb.c_2<Any?>) as CoroutineLambda).o(Unit)
            11 -> (m(a, b as sb.c_2<Any?>) as CoroutineLambda).o(Unit)
            12 -> (m(a, b as sb.c_2<Any?>) as CoroutineLambda).o(Unit)
            13 -> {
                (m(a, b as sb.c_2<Any?>) as CoroutineLambda).o(Unit)
                tb.a_2.COROUTINE_SUSPENDED
            }
            else -> (m(a, b as sb.c_2<Any?>) as CoroutineLambda).o(Unit)
        }
    }

    /**
     * The copy keeps receiver, and label for kinds 0 and 5 where it carries data; kind 10 takes
     * value as its receiver. Any kind above 13 becomes 14.
     */
    override fun m(value: Any?, completion: sb.c_2<Any?>): sb.c_2<Any?> {
        return when (kind) {
            0 -> CoroutineLambda(this.receiver as c0.x_2, this.label, completion, 0)
            1 -> CoroutineLambda(this.receiver as h0_2, completion, 1)
            2 -> CoroutineLambda(this.receiver as b3_2, completion, 2)
            3 -> CoroutineLambda(this.receiver as t.c_2, completion, 3)
            4 -> CoroutineLambda(this.receiver as o5_2, completion, 4)
            5 -> CoroutineLambda(this.receiver as ac.c_2<*, *>, this.label, completion, 5)
            6 -> CoroutineLambda(this.receiver as q2.c_2, completion, 6)
            7 -> CoroutineLambda(this.receiver as i0_2, completion, 7)
            8 -> CoroutineLambda(this.receiver as j0_2, completion, 8)
            9 -> CoroutineLambda(this.receiver as n0_2, completion, 9)
            10 -> CoroutineLambda(2, completion).apply { this.receiver = value }
            11 -> CoroutineLambda(this.receiver as j7.a_2, completion, 11)
            12 -> CoroutineLambda(this.receiver as t1_2, completion, 12)
            13 -> CoroutineLambda(this.receiver as w4.o_2, completion, 13)
            else -> CoroutineLambda(this.receiver as x1.y_2, completion, 14)
        }
    }

    /**
     * label 0 runs a body from the start, label 1 continues after a suspension, and any other
     * label throws. COROUTINE_SUSPENDED is returned when the awaited call suspended.
     */
    override fun o(result: Any?): Any? {
        var dirty: Any? = Unit
        val suspendReturn: Any? = tb.a_2.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                od.h_2.O(result)
                val receiver = this.receiver as c0.x_2
                // Here label is the target index, not a resume state, so no state check is made.
                val targetIndex = this.label

                val mht = receiver.e
                val armedIndex = mht.b as d1_2
                // The cache is cleared only when the armed index differs from the target or mht.c
                // is nonzero.
                if ((armedIndex.h() != targetIndex) || ((mht.c as d1_2).h() != 0)) {
                    val cache = receiver.n
                    cache.c()
                    cache.b = null
                }

                mht.g(targetIndex, 0)
                mht.d = null

                val job = receiver.k
                if (job != null) {
                    job.k()
                }
            }
            1 -> {
                if (label == 0) {
                    od.h_2.O(result)
                    val p = (receiver as h0_2).p as t.k
                    // label is set before the call so a later resume enters the label 1 branch.
                    label = 1
                    val h = a0_2(6)
                    if (t.d_2.g(p, 0.0f, t.d_2.n(0.0f, 400.0f, 0.5f, 1), true, h, this) == suspendReturn) return suspendReturn
                } else if (label == 1) {
                    od.h_2.O(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            2, 3 -> {
                if (label == 0) {
                    od.h_2.O(result)
                    // Kinds 2 and 3 share this body: kind 2 takes b3_2.e, kind 3 uses the receiver
                    // itself.
                    val animatable = if (kind == 2) (receiver as b3_2).e
                    else receiver as t.c_2
                    label = 1
                    if (t.c_2.c(animatable, 0.0f, null, this, 14) == suspendReturn) return suspendReturn
                } else if (label == 1) {
                    od.h_2.O(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            4 -> {
                if (label == 0) {
                    od.h_2.O(result)
                    label = 1
                    if ((receiver as o5_2).b(this) == suspendReturn) return suspendReturn
                } else if (label == 1) {
                    od.h_2.O(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            5 -> {
                // label is passed to b as an argument; this kind never suspends.
                od.h_2.O(result)
                @Suppress("UNCHECKED_CAST")
                (receiver as ac.c_2<Any?, Any?>).b(label)
            }
            6 -> {
                if (label == 0) {
                    od.h_2.O(result)
                    label = 1
                    if ((receiver as q2.c_2).a(this) == suspendReturn) return suspendReturn
                } else if (label == 1) {
                    od.h_2.O(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            7 -> {
                val disposableReference = receiver as i0_2
                if (label == 0) {
                    od.h_2.O(result)
                    label = 1
                    if (lc.x_2.d(
                            (d2.l_2.h(disposableReference, e1_2.s) as d2_2).c(),
                            this,
                        ) == suspendReturn
                    ) return suspendReturn
                } else if (label == 1) {
                    od.h_2.O(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs both when the call returned at once and after a resume.
                disposableReference.Y?.a()
            }
            8 -> {
                if (label == 0) {
                    od.h_2.O(result)
                    label = 1
                    val clientIdRef = bc.q_2<Any?>()
                    val linkTypeRef = bc.q_2<Any?>()
                    val debugMessageRef = bc.q_2<Any?>()
                    pc.j(
                        clientIdRef,
                        linkTypeRef,
                        debugMessageRef,
                        receiver as j0_2,
                        1,
                    ).let {
                        oc.r_2.i(
                            (receiver as j0_2).B.a,
                            it,
                            this,
                        )
                    }
                    // Reports suspension whatever oc.r_2.i returned; its value is dropped.
                    dirty = suspendReturn
                } else if (label == 1) {
                    od.h_2.O(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            9 -> {
                if (label == 0) {
                    od.h_2.O(result)
                    label = 1
                    if (dc.a_2.k(receiver as n0_2, null, this) == suspendReturn) return suspendReturn
                } else if (label == 1) {
                    od.h_2.O(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            10 -> {
                val block: lc.u_2
                if (label == 0) {
                    od.h_2.O(result)
                    block = receiver as lc.u_2
                } else if (label == 1) {
                    block = this.receiver as lc.u_2
                    od.h_2.O(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // When the condition is false at once, the body finishes without suspending.
                var controlledRun = lc.x_2.o(block.h())
                while (controlledRun) {
                    val h = v7.b_2(8)
                    // Stored before each wait so a resume through label 1 finds block and rechecks
                    // the loop condition.
                    this.receiver = block
                    label = 1
                    // Throws if this.o is null.
                    p0.r_2.q(this.o!!).a(h, this).let {
                        if (it == suspendReturn) return suspendReturn
                    }
                    controlledRun = lc.x_2.o(block.h())
                }
            }
            11 -> {
                if (label == 0) {
                    od.h_2.O(result)
                    label = 1
                    // The result is the call's return value, or on resume the value it resumed
                    // with.
                    dirty = lc.x_2.c(b3.m_2((receiver as j7.a_2).f as nc.c_2, null, 12), this)
                    if (dirty == suspendReturn) return suspendReturn
                } else if (label == 1) {
                    od.h_2.O(result)
                    dirty = result
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            12 -> {
                if (label == 0) {
                    od.h_2.O(result)
                    label = 1
                    if ((receiver as t1_2).e(this) == suspendReturn) return suspendReturn
                } else if (label == 1) {
                    od.h_2.O(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            13 -> {
                val disposableReference = receiver as w4.o_2
                if (label == 0) {
                    od.h_2.O(result)
                    label = 1
                    // Always suspends after handing itself to a; a resume never completes normally
                    // but throws a9.b_2.
                    disposableReference.a(this)
                    return suspendReturn
                } else if (label == 1) {
                    od.h_2.O(result)
                    throw a9.b_2()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> /* 14 */ {
                val disposableReference = receiver as x1.y_2
                when (label) {
                    0 -> {
                        od.h_2.O(result)
                        // Uses label 2 rather than 1; a resume with label 1 or 2 just finishes.
                        label = 2
                        if (disposableReference.D(disposableReference, this) == suspendReturn) return suspendReturn
                    }
                    1 -> {
                        od.h_2.O(result)
                    }
                    2 -> {
                        od.h_2.O(result)
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
        }
        // Unit unless kind 8 or 11 set a value.
        return dirty
    }
}
