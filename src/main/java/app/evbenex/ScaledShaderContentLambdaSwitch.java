/*
 * Lets one class stand for four single-float composables. Each invoke casts its first argument to
 * Composer, turns the stored flags into a changed mask with updateChangedFlags, and calls the
 * composable picked by kind with scale. kind and scale are final, so an instance repeats the same
 * call every time.
 */
package app.evbenex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.util.UiUtils;

import collections.RangeFactory;

import common.Common;

import support.Helpers;

/**
 * Recomposition callback for scale-only composables, picked by kind. Any value other than 0, 1 or
 * 2 calls warpSpeed.
 */
public final class ScaledShaderContentLambdaSwitch implements Function2 {
    public final int kind;
    public final float scale;
    public final int flags;

    /**
     * The argument order is (scale, changed, kind), and changed is stored as flags.
     */
    public ScaledShaderContentLambdaSwitch(float scale, int changed, int kind) {
        this.kind = kind;
        this.scale = scale;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // kind 0 calls RangeFactory.ether, 1 calls UiUtils.RandomGradientBlobs and 2 calls
        // Helpers.smoothMidiDualBlobs. A kind of 7 or -1 reaches Common.warpSpeed rather than
        // failing.
        switch (kind) {

            case 0: {
                // Bit 0 of the flags is forced on before updateChangedFlags in every branch.
                int i = flags | 1;
                // No branch reads the second invoke argument.
                Composer c = (Composer) first;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(i);
                RangeFactory.ether(scale, c, $changed);
                break;
            }
            
            case 1: {
                int i = flags | 1;
                Composer c = (Composer) first;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(i);
                UiUtils.RandomGradientBlobs(scale, c, $changed);
                break;
            }
            
            case 2: {
                int i = flags | 1;
                Composer c = (Composer) first;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(i);
                Helpers.smoothMidiDualBlobs(scale, c, $changed);
                break;
            }
            
            default: {
                int i = flags | 1;
                Composer c = (Composer) first;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(i);
                Common.warpSpeed(scale, c, $changed);
            }
        }
        return Unit.INSTANCE;
    }
}
