/*
 * Drives inset protections during window-insets animations whose type mask overlaps 0x207. onStart
 * records which sides (1 left, 2 top, 4 right, 8 bottom) change between the lower and upper bounds
 * of each animation. onPrepare and onEnd count running animations per ProtectionGroup, so each
 * group learns when the last one ends. onProgress turns each running animation's fraction into
 * alpha for protections on its sides, and scales their inset amount by current over base insets.
 * The owner's listeners list and the animationSides map are the shared state; a map entry lives
 * from onStart to onEnd.
 */
package app.dispatch;

import android.graphics.RectF;
import android.view.View;

import power.WakeLockHolder;

import androidx.core.graphics.Insets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.core.view.WindowInsetsAnimationCompat.Callback;

import androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.view.insets.Protection;
import androidx.core.view.insets.ProtectionGroup;

public final class OverlayInsetsCallback extends Callback {
    public final ViewInsetsHolder owner;

    /**
     * Maps each animation accepted in onStart to its side bit flags; onProgress ignores animations
     * absent from it, and onEnd drops the entry.
     */
    public final HashMap animationSides = new HashMap();

    public OverlayInsetsCallback(ViewInsetsHolder owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final void onEnd(WindowInsetsAnimationCompat insetsAnimation) {
        ArrayList entries = this.owner.listeners;

        // Only animations matching the 0x207 mask were counted in onPrepare, so only they are
        // uncounted here, keeping each group's counter balanced.
        if ((insetsAnimation.getTypeMask() & 0x207) != 0) {

            this.animationSides.remove(insetsAnimation);

            for (int lastIndex = entries.size() - 1; lastIndex >= 0; lastIndex--) {

                ProtectionGroup listener = (ProtectionGroup) entries.get(lastIndex);

                // onAnimationsFinished fires only on the step from a positive count to zero; e.g.
                // a count of 2 drops to 1 silently, and the next end takes it to 0 and notifies.
                int count = listener.activeAnimations;
                boolean wasActive = count > 0;
                count = count - 1;
                listener.activeAnimations = count;

                if (wasActive && count == 0) {

                    listener.onAnimationsFinished();

                }
            }
        }
    }

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat insetsAnimation) {
        ArrayList listeners = this.owner.listeners;

        if ((insetsAnimation.getTypeMask() & 0x207) != 0) {

            for (int lastIndex = listeners.size() - 1; lastIndex >= 0; lastIndex--) {
                ProtectionGroup listener = (ProtectionGroup) listeners.get(lastIndex);

                // Each matching animation adds one to every group, so two overlapping animations
                // leave activeAnimations at 2 until both end.
                listener.activeAnimations++;
            }
        }
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
        ArrayList listeners = this.owner.listeners;
        // Sides with no running animation keep fraction 1, which becomes full alpha below.
        RectF sideFractions = new RectF(1.0F, 1.0F, 1.0F, 1.0F);

        int runningSideFlags = 0;

        // When several animations move the same side, the one nearest the start of the list wins,
        // since the loop runs backwards and later writes overwrite earlier ones.
        for (int index = runningAnimations.size() - 1; index >= 0; index--) {
            WindowInsetsAnimationCompat insetsAnimation = (WindowInsetsAnimationCompat) runningAnimations.get(index);
            Integer flags = (Integer) this.animationSides.get(insetsAnimation);

            if (flags != null) {

                float animatedValue = insetsAnimation.getFraction();

                if ((flags & 1) != 0) {
                    sideFractions.left = animatedValue;
                }

                if ((flags & 2) != 0) {
                    sideFractions.top = animatedValue;
                }

                if ((flags & 4) != 0) {
                    sideFractions.right = animatedValue;
                }

                if ((flags & 8) != 0) {
                    sideFractions.bottom = animatedValue;
                }

                // runningSideFlags gathers every side touched by any recorded animation; a
                // protection is updated only if its side shares a bit with it.
                runningSideFlags |= flags;
            }
        }

        // 519 equals the 0x207 mask; the current inset on each side is the smaller of those insets
        // and the type-64 insets.
        Insets current = Insets.min(insets.getInsets(519), insets.getInsets(64));

        for (int index = listeners.size() - 1; index >= 0; index--) {
            ProtectionGroup listener = (ProtectionGroup) listeners.get(index);
            Insets baseInsets = listener.baseInsets;
            ArrayList overlays = listener.entries;
            for (int j = overlays.size() - 1; j >= 0; j--) {

                Protection insetOverlay = (Protection) overlays.get(j);
                int side = insetOverlay.side;

                if ((side & runningSideFlags) != 0) {
                    InsetState state = insetOverlay.state;
                    // A protection is made visible the first time one of its sides animates; shown
                    // stays true, so its view is set VISIBLE only once, and only when a holder
                    // exists.
                    if (!state.shown) {
                        state.shown = true;
                        WakeLockHolder holder = state.holder;
                        if (holder != null) {
                            View view = (View) holder.value;
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                    // Only single-side values match a case; a protection whose side combines
                    // several bits is shown but gets no amount or alpha update.
                    switch (side) {
                        case 1:
                            int baseLeft = baseInsets.left;
                            // The amount is current over base inset, e.g. a base top of 80 with a
                            // current top of 40 gives 0.5; a base of 0 or less skips the amount to
                            // avoid dividing by zero, while alpha is still set.
                            if (baseLeft > 0) {
                                insetOverlay.setSystemInsetAmount((float) current.left / baseLeft);
                            }
                            insetOverlay.setSystemAlpha(sideFractions.left);
                        break;
                        case 2:
                            int baseTop = baseInsets.top;
                            if (baseTop > 0) {
                                insetOverlay.setSystemInsetAmount((float) current.top / baseTop);
                            }
                            insetOverlay.setSystemAlpha(sideFractions.top);
                        break;
                        case 4:
                            int baseRight = baseInsets.right;
                            if (baseRight > 0) {
                                insetOverlay.setSystemInsetAmount((float) current.right / baseRight);
                            }
                            insetOverlay.setSystemAlpha(sideFractions.right);
                        break;
                        case 8:
                            int baseBottom = baseInsets.bottom;
                            if (baseBottom > 0) {
                                insetOverlay.setSystemInsetAmount((float) current.bottom / baseBottom);
                            }
                            insetOverlay.setSystemAlpha(sideFractions.bottom);
                    }
                }
            }
        }
        // Insets are returned unchanged, so this callback consumes none of them.
        return insets;
    }

    @Override
    public final BoundsCompat onStart(WindowInsetsAnimationCompat insetsAnimation, BoundsCompat boundsCompat) {
        // A flag is set for each edge whose value differs between the bounds, e.g. only the bottom
        // changing gives 8; an animation with no changing edge is stored with 0 and moves nothing
        // in onProgress.
        if ((insetsAnimation.getTypeMask() & 0x207) != 0) {
            Insets fromInsets = boundsCompat.getLowerBound();
            Insets toInsets = boundsCompat.getUpperBound();
            int side = 0;

            if (fromInsets.left != toInsets.left) {
                side |= 1;
            }

            if (fromInsets.top != toInsets.top) {
                side |= 2;
            }

            if (fromInsets.right != toInsets.right) {

                side |= 4;
            }

            if (fromInsets.bottom != toInsets.bottom) {

                side |= 8;
            }

            this.animationSides.put(insetsAnimation, side);
        }
        // The bounds pass through unchanged.
        return boundsCompat;
    }
}
