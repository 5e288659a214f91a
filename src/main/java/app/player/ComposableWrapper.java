package app.player;

import app.lambda.j0_2;
import app.lambda.l1_2;

import app.model.NowPlaying;
import app.ui.common.LabelText;
import ui.nowplaying.NowPlayingComposables;

import b2.d1_2;
import b2.p0_2;
import b2.s0_2;

import ui.compose.c1_2;
import ui.compose.k5_2;
import ui.compose.m5_2;

import p0.s2_2;

import pb.r_2;

import v.v0_2;

// Three-argument lambdas (composable content, layout and completion handlers) selected by kind.
public final class ComposableWrapper implements ac.f_2 {
    public final int kind;
    public final Object other;

    public ComposableWrapper(int kind, Object other) {
        this.kind = kind;
        this.other = other;
    }

    @Override
    public final Object h(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                {
                    s2_2 nowPlayingState = (s2_2) this.other;
                    c0.c_2 itemScope = (c0.c_2) p1;
                    p0.q_2 composer = (p0.q_2) p2;
                    int changed = (Integer) p3;
                    bc.j.e(itemScope, "$this$item");
                    // For three-argument lambdas the skip test uses mask 0x11; the value 16 means
                    // the scope is unchanged and nothing else is dirty.
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        NowPlayingComposables.nowPlayingHeader((NowPlaying) nowPlayingState.getValue(), composer, 0);
                    } else {
                        composer.R();
                    }
                    return ob.n_2.a;
                }
            case 1:
                {
                    c1_2 state = (c1_2) this.other;
                    s0_2 measureScope = (s0_2) p1;
                    // The single measurable is measured with the incoming constraints, and the
                    // layout takes exactly the placeable's size.
                    d1_2 placeable = ((p0_2) p2).e(((y2.a_2) p3).a);
                    int width = placeable.n;
                    int height = placeable.o;
                    l1_2 placement = new l1_2(placeable, state);
                    return measureScope.O(width, height, r_2.n, placement);
                }
            case 2:
                {
                    String label = (String) this.other;
                    m5_2 scope = (m5_2) p1;
                    p0.q_2 composer = (p0.q_2) p2;
                    int changed = (Integer) p3;
                    // When the scope's bits are unset, they are computed here: 4 if the scope
                    // changed, 2 if it did not; bit 8 decides which comparison is used.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.f(scope) : composer.h(scope)) ? 4 : 2;
                    }
                    if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                        k5_2.a(scope, null, 0.0F, null, 0L, 0L, 0.0F, 0.0F,
                                x0.i_2.c(435848468, new LabelText(label, 1), composer),
                                composer, changed & 0xe | 0x30000000);
                    } else {
                        composer.R();
                    }
                    return ob.n_2.a;
                }
            case 3:
                {
                    j0_2 handler = (j0_2) this.other;
                    Throwable error = (Throwable) p1;
                    sb.h_2 coroutineContext = (sb.h_2) p3;
                    // Only the error reaches the handler; the coroutine context argument is
                    // ignored.
                    handler.b(error);
                    return ob.n_2.a;
                }
            case 4:
                {
                    uc.c_2 mutex = (uc.c_2) this.other;
                    Throwable error = (Throwable) p1;
                    ob.n_2 unit = (ob.n_2) p2;
                    sb.h_2 coroutineContext = (sb.h_2) p3;
                    // The owner is cleared before unlock; this constructor drops the owner
                    // argument, so the mutex is unlocked with a null owner.
                    uc.c_2.g.set(mutex, null);
                    mutex.f(null);
                    return ob.n_2.a;
                }
            case 5:
                {
                    uc.g_2 semaphore = (uc.g_2) this.other;
                    Throwable error = (Throwable) p1;
                    ob.n_2 unit = (ob.n_2) p2;
                    sb.h_2 coroutineContext = (sb.h_2) p3;
                    // Case 5 releases one semaphore permit when the guarded block finishes,
                    // whether it succeeded or threw.
                    semaphore.b();
                    return ob.n_2.a;
                }
            default:
                {
                    ac.a_2 onClick = (ac.a_2) this.other;
                    d1.q_2 modifier = (d1.q_2) p1;
                    p0.q_2 composer = (p0.q_2) p2;
                    ((Integer) p3).getClass();
                    composer.W(-756081143);
                    v0_2 indication = (v0_2) composer.j(v.s0_2.a);
                    y.i_2 interactionSource;
                    // When an indication is provided, no interaction source is remembered and null
                    // is passed instead; otherwise one source is created once and kept across
                    // recompositions.
                    if (indication != null) {
                        composer.W(-1604682242);
                        composer.p(false);
                        interactionSource = null;
                    } else {
                        composer.W(-1604549624);
                        Object remembered = composer.L();
                        // The empty sentinel marks the first composition, so a new source is
                        // allocated only then.
                        if (remembered == p0.m_2.a) {
                            remembered = new y.i_2();
                            composer.g0(remembered);
                        }
                        interactionSource = (y.i_2) remembered;
                        composer.p(false);
                    }
                    d1.q_2 result = v.p_2.e(d1.n_2.a, interactionSource, indication, true, null, onClick);
                    // This closes the group opened by W(-756081143); every path through the case
                    // must reach it exactly once.
                    composer.p(false);
                    return result;
                }
        }
    }

    /**
     * The owner argument is not stored; kind is always 4.
     */
    public ComposableWrapper(uc.c_2 mutex, uc.b_2 owner) {
        kind = 4;
        this.other = mutex;
    }
}
