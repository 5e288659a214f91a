package app.player;

import app.lambda.c1_2;
import app.lambda.f0_2;
import app.lambda.s_2;
import app.lambda.u_2;
import app.lambda.v_2;

import android.media.AudioManager;

import app.radio.RadioService;

import ui.compose.o2_2;
import ui.compose.w2_2;

import o0.z_2;

import p0.l1_2;
import p0.r_2;

import t.e1_2;

import v.h1_2;

import w.m2_2;

// Two-argument lambdas of the player screen; the captured values depend on kind.
public final class PlayerLambda implements ac.e_2 {
    public final int kind;
    public final Object target;
    public final Object holder;
    public final Object audioManager;

    public PlayerLambda(Object target, Object holder, Object audioManager, int kind) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
        this.audioManager = audioManager;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        // Each case casts target, holder and audioManager to its own types, so the constructor's
        // kind must match the order the captured values were passed in.
        switch (kind) {
            case 0:
                {
                    // Case 0 takes p2 only to check that it is an Integer and then ignores it; the
                    // trailing argument to d is always the value built from 1.
                    RadioService viewModel = (RadioService) this.target;
                    ShaderViewModel shaderViewModel = (ShaderViewModel) this.holder;
                    AudioManager manager = (AudioManager) this.audioManager;
                    p0.q_2 composer = (p0.q_2) p1;
                    ((Integer) p2).getClass();
                    pb.m_2.d(viewModel, shaderViewModel, manager, composer, r_2.B(1));
                    break;
                }
            case 1:
                {
                    z_2 textStyle = (z_2) this.target;
                    x0.d_2 content = (x0.d_2) this.holder;
                    e1_2 colorState = (e1_2) this.audioManager;
                    p0.q_2 composer = (p0.q_2) p1;
                    int changed = (Integer) p2;
                    // Bit 0 of changed is forwarded, and the other bit pair equal to 2 means
                    // nothing changed; only then can the body be skipped through R.
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // The colour is read from colorState on every recomposition, so a change
                        // in that state recomposes this block.
                        o2_2.b(((k1.q_2) colorState.u.getValue()).a, textStyle, content, composer, 48);
                    } else {
                        composer.R();
                    }
                    return ob.n_2.a;
                }
            case 2:
                {
                    d1.q_2 modifier = (d1.q_2) this.target;
                    h1_2 scrollState = (h1_2) this.holder;
                    x0.d_2 content = (x0.d_2) this.audioManager;
                    p0.q_2 composer = (p0.q_2) p1;
                    int changed = (Integer) p2;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // The column modifier is built in a fixed order: v, then E, then scrolling
                        // with scrollState on top.
                        d1.q_2 columnModifier = v.p_2.n(c1_2.E(c1_2.v(modifier, 0.0F, w2_2.e, 1)), scrollState);
                        u_2 measurePolicy = s_2.a(a0.h_2.c, composer, 0);
                        int compositeKey = Long.hashCode(composer.T);
                        l1_2 localMap = composer.l();
                        d1.q_2 materialized = d1.a_2.b(columnModifier, composer);
                        d2.h_2.a.getClass();
                        d2.f_2 factory = d2.g_2.b;
                        composer.Z();
                        // S true means the node is being inserted, so a new node is created from
                        // factory; otherwise the existing node is reused through j0.
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.j0();
                        }
                        r_2.z(d2.g_2.f, measurePolicy, composer);
                        r_2.z(d2.g_2.e, localMap, composer);
                        d2.e_2 setCompositeKey = d2.g_2.g;
                        // The composite key is written when inserting, or when the remembered key
                        // differs, so an unchanged key causes no update.
                        if (composer.S || !bc.j.a(composer.L(), compositeKey)) {
                            f0_2.u(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        r_2.z(d2.g_2.d, materialized, composer);
                        // The value 6 is passed to content as its changed flags.
                        Integer changedFlags = 6;
                        content.h(v_2.a, composer, changedFlags);
                        // p(true) closes the node that Z opened; the two must stay paired or the
                        // slot table goes out of balance.
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return ob.n_2.a;
                }
            default:
                {
                    bc.p_2 offset = (bc.p_2) this.target;
                    w.o2_2 logic = (w.o2_2) this.holder;
                    m2_2 scope = (m2_2) this.audioManager;
                    // Default case: p1 is the new value and p2 is only checked to be a Float.
                    float value = (Float) p1;
                    ((Float) p2).getClass();
                    // Only the difference from the last applied offset is turned into a delta, so
                    // repeated calls with the same value yield a zero delta.
                    long delta = logic.h(logic.d(value - offset.n));
                    w.o2_2 inner = scope.a;
                    float consumed = logic.d(logic.g(inner.c(inner.k, delta, 1)));
                    // offset advances by the amount actually consumed, not by the amount
                    // requested, so any part that was not consumed is asked for again on the next
                    // call.
                    offset.n += consumed;
                    break;
                }
        }
        return ob.n_2.a;
    }

    /**
     * This overload ignores variant and always sets kind to 0.
     */
    public PlayerLambda(RadioService target, ShaderViewModel holder, AudioManager audioManager, int variant) {
        kind = 0;
        this.target = target;
        this.holder = holder;
        this.audioManager = audioManager;
    }
}
