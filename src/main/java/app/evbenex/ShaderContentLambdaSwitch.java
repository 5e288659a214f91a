/*
 * Replays one of thirteen width-and-height composables, chosen by the kind field set at
 * construction. Each invoke casts its first argument to Composer, sets bit 0 on a copy of the
 * stored flags, converts that copy with RecomposeScopeImplKt.updateChangedFlags, and calls the
 * selected composable with width, height, the composer and the mask. The fields are final and hold
 * no mutable state, so one instance always repeats the same call.
 */
package app.evbenex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.backdrop.BackdropShaders;
import app.cache.CacheHelpers;
import app.motion.MotionShaders;
import app.patterns.PatternShaders;

import common.Common;

import curvature.CurvatureShaders;

import fonts.FontLoadCallback;

import support.Helpers;

public final class ShaderContentLambdaSwitch implements Function2 {

    public final int kind;
    /**
     * Width and height are passed unchanged to whichever composable kind selects. This class does
     * no scaling or range check on them.
     */
    public final float width;
    public final float height;
    /**
     * These are the caller's changed bits. Only a local copy gets bit 0 set; the field itself is
     * never altered.
     */
    public final int flags;

    /**
     * The argument order is (width, height, changed, kind), which differs from the field order.
     */
    public ShaderContentLambdaSwitch(float width, float height, int changed, int kind) {
        this.kind = kind;
        this.width = width;
        this.height = height;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kinds 0 to 11 map to the explicit cases. Any other value, such as 12 or -1, reaches
        // BackdropShaderPanel in the default branch, so a kind out of range draws that panel
        // instead of failing.
        switch (kind) {
            
            case 0: {
                // Here and in every case below, bit 0 is OR-ed in before conversion; for stored
                // flags of 6, the value passed on is 7.
                int i = flags | 1;
                // Only the first invoke argument is used. The second is never read in any branch.
                Composer c = (Composer) first;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(i);
                CacheHelpers.mandelbulb(width, height, c, $changed);
                break;
            }
            
            case 1: {
                int i = flags | 1;
                Composer c = (Composer) first;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(i);
                // Cases 1, 2 and 10 all call into FontLoadCallback, and cases 0 and 9 call into
                // CacheHelpers. The cases are not grouped by host class, so check the target
                // before renumbering.
                FontLoadCallback.curvature2(width, height, c, $changed);
                break;
            }
            
            case 2: {
                int i = flags | 1;
                Composer c = (Composer) first;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(i);
                FontLoadCallback.photoIsosurface(width, height, c, $changed);
                break;
            }
            
            case 3: {
                int i = flags | 1;
                Composer c = (Composer) first;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(i);
                CurvatureShaders.curvature(width, height, c, $changed);
                break;
            }
            
            case 4: {
                int i = flags | 1;
                Composer c = (Composer) first;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(i);
                PatternShaders.PatternShaderLayer(width, height, c, $changed);
                break;
            }
            
            case 5: {
                int i = flags | 1;
                Composer c = (Composer) first;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(i);
                Helpers.isoSurface(width, height, c, $changed);
                break;
            }
            
            case 6: {
                int i = flags | 1;
                Composer c = (Composer) first;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(i);
                // MotionShaders serves kind 6 with its Layer variant and kind 11 with its Panel
                // variant. BackdropShaders is split the same way between kind 8 and the default
                // branch.
                MotionShaders.MotionShaderLayer(width, height, c, $changed);
                break;
            }
            
            case 7: {
                int i = flags | 1;
                Composer c = (Composer) first;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(i);
                Common.isoSurfaceErrorDiff(width, height, c, $changed);
                break;
            }
            
            case 8: {
                int i = flags | 1;
                Composer c = (Composer) first;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(i);
                BackdropShaders.BackdropShaderLayer(width, height, c, $changed);
                break;
            }
            
            case 9: {
                int i = flags | 1;
                Composer c = (Composer) first;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(i);
                CacheHelpers.blobs(width, height, c, $changed);
                break;
            }
            
            case 10: {
                int i = flags | 1;
                Composer c = (Composer) first;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(i);
                FontLoadCallback.FontShaderPanel(width, height, c, $changed);
                break;
            }
            
            case 11: {
                int i = flags | 1;
                Composer c = (Composer) first;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(i);
                MotionShaders.MotionShaderPanel(width, height, c, $changed);
                break;
            }
            
            default: {
                int i = flags | 1;
                Composer c = (Composer) first;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(i);
                BackdropShaders.BackdropShaderPanel(width, height, c, $changed);
            }
        }
        return Unit.INSTANCE;
    }
}
